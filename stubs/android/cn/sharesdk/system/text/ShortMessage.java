// Stand-in for the share SDK's ShortMessage platform (cn.sharesdk.system.text.ShortMessage): a share target named "ShortMessage".
package cn.sharesdk.system.text;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {

    public static final String NAME = "ShortMessage";

    public ShortMessage() {
        super(NAME);
    }
}
