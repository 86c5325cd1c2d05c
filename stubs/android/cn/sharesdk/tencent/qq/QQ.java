// Stand-in for the share SDK's QQ platform (cn.sharesdk.tencent.qq.QQ): a share target named "QQ".
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
