/*
 * Broadcast receiver that forwards a notice total from the intent to the main activity's badge.
 */
package com.valnovo.zzgfamily.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NoticeCountReceiver extends BroadcastReceiver {
    private MainActivity activity;

    private NoticeCountReceiver(MainActivity a){
        this.activity = a;
    }

    /**
     * The byte argument is ignored and only provides a package-visible path to the private
     * constructor.
     */
    NoticeCountReceiver(MainActivity a, byte b){
        this(a);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {

            int totalCount = intent.getIntExtra("totalCountNotice", -1);
            // -1 is the default for a missing extra, so only a count of zero or more updates the
            // badge.
            if (totalCount >= 0) {
                activity.updateBadgeCount(totalCount);
            }
            intent.getIntExtra("type", -1);
        }
    }

}
