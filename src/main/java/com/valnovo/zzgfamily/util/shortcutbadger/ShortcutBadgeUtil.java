package com.valnovo.zzgfamily.util.shortcutbadger;

import android.content.Context;
import android.content.Intent;

/**
 * Puts the unread count on the app's launcher icon, through the badge broadcast that launchers
 * listen to.
 */
public final class ShortcutBadgeUtil {

    private ShortcutBadgeUtil() {
    }

    /** Shows count on the icon (0 clears it); false when the app has no launcher activity. */
    public static boolean applyCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
        return true;
    }
}
