/*
 * Hosts NoticeFragment and exposes the activity through a static instance, so other code can call
 * refreshNotices to reload the fragment's unread count.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.NoticeFragment;

public class NoticeActivity extends SingleFragmentActivity {

    /**
     * Set in createFragment and cleared in onDestroy, so getInstance returns null before the
     * fragment is created and after destruction.
     */
    private static NoticeActivity instance;
    private NoticeFragment fragment;


    public static NoticeActivity getInstance() {
        return instance;
    }

    @Override
    protected final Fragment createFragment() {
        instance = this;
        fragment = new NoticeFragment();
        return fragment;
    }

    public final void refreshNotices() {
        // fragment stays null until createFragment runs, so an earlier call does nothing.
        if (fragment != null) {
            fragment.loadUnreadCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
