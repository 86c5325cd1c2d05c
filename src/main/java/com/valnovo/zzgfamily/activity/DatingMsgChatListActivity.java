/*
 * Shows a chat list in one of two modes, picked by the intent extra heart0_or_stranger1. It keeps
 * a static reference to itself so that other code can refresh the list and mark the result as
 * RESULT_OK.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingMsgChatListFragment;

public class DatingMsgChatListActivity extends SingleFragmentActivity {
    private int listMode = 0;
    private static DatingMsgChatListActivity ins;
    private DatingMsgChatListFragment fragment;

    @Override
    protected final Fragment createFragment() {
        ins = this;
        // Extra 1 gives listMode 1 and the second title. Extra 0 or a missing extra gives listMode
        // 0 and the first title, while any other value keeps listMode 0 and sets no title.
        switch (getIntent().getIntExtra("heart0_or_stranger1", 0)) {
            case 0:
                setTitle("心动对象");
                listMode = 0;
                break;
            case 1:
                listMode = 1;
                setTitle("陌生人");
                break;
        }
        fragment = DatingMsgChatListFragment.newInstance(listMode);
        return fragment;
    }

    public static DatingMsgChatListActivity getInstance() {
        return ins;
    }

    public final void refreshList() {
        if (fragment != null) {
            fragment.refreshList();
            // RESULT_OK is set only when the refresh actually reached a fragment.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ins = null;
    }
}
