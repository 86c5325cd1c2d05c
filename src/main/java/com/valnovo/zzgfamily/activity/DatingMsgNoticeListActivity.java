/*
 * Hosts the fragment returned by DatingMsgNoticeListFragments.newInstance, which takes no intent
 * data.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingMsgNoticeListFragments;

public class DatingMsgNoticeListActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return DatingMsgNoticeListFragments.newInstance();
    }
}
