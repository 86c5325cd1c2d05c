/*
 * Opens a notice list fragment, passing the intent's "showTitle" string extra to its factory; the
 * extra is null when the sender omits it.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PubNoticeFragment;

public class PubNoticeActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        String typeStr = getIntent().getStringExtra("showTitle");
        return PubNoticeFragment.newInstance(typeStr);
    }
}
