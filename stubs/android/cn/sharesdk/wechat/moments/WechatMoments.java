// Stand-in for the share SDK's WechatMoments platform (cn.sharesdk.wechat.moments.WechatMoments): a share target named "WechatMoments".
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
