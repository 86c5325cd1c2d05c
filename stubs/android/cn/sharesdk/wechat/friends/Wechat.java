// Stand-in for the share SDK's Wechat platform (cn.sharesdk.wechat.friends.Wechat): a share target named "Wechat".
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
