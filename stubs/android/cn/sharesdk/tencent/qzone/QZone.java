// Stand-in for the share SDK's QZone platform (cn.sharesdk.tencent.qzone.QZone): a share target named "QZone".
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    public QZone() {
        super(NAME);
    }
}
