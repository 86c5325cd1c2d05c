// Stand-in for the share SDK's per-platform content hook (cn.sharesdk.onekeyshare.ShareContentCustomizeCallback):
// OnekeyShare calls it with the chosen platform before the share is recorded.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
