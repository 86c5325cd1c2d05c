/*
 * Finds the app's launcher activity and broadcasts the badge count with its package and class
 * names. The method returns true once the broadcast is sent, whether or not any launcher reacts.
 */
package com.valnovo.zzgfamily.util.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标：以启动器通用的 BADGE_COUNT_UPDATE 广播设置应用图标上的未读数。
 */
public final class ShortcutBadgeUtil {

    private ShortcutBadgeUtil() {
    }

    /** 设置角标数（0 清除）；没有启动界面时返回 false。 */
    public static boolean applyCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher == null) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped, so -3 is sent as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
        return true;
    }
}
