// Stand-in for the share SDK (cn.sharesdk.framework.ShareSDK), an outside service: nothing is sent; each share
// is recorded here with its platform's name under "platform", and getShares gives them.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ShareSDK {

    private static final List<Platform.ShareParams> shares = new ArrayList<Platform.ShareParams>();

    private ShareSDK() {
    }

    /** Nothing to set up: this stand-in needs no key. */
    public static void initSDK(Context context) {
    }

    public static synchronized void share(Platform platform, Platform.ShareParams params) {
        params.values().put("platform", platform.getName());
        shares.add(params);
    }

    public static synchronized List<Platform.ShareParams> getShares() {
        return new ArrayList<Platform.ShareParams>(shares);
    }
}
