/*
 * Rebuilds a notice detail fragment from seven intent extras and skips saving the activity's
 * state.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PubNoticeDetailFragment;

public class PubNoticeDetailActivity extends SingleFragmentActivity {

    /**
     * Extras use the "com.valnovo.fujinfamily.acitivity" prefix with that spelling; senders must use
     * the identical key strings.
     */
    @Override
    protected final Fragment createFragment() {
        Intent intent = getIntent();
        // Missing numeric extras fall back to 0: id through getLongExtra and open_type through
        // getIntExtra. Absent string extras come back null.
        Long id = intent.getLongExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id",0);
        String title = intent.getStringExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title");
        String source = intent.getStringExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source");
        String date = intent.getStringExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date");
        String url = intent.getStringExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url");
        String img_url = intent.getStringExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url");
        // Arguments go in the order id, title, source, date, url, open type, image URL, which
        // differs from the read order above. Keep this order matched to the factory's parameters
        // when adding extras.
        return PubNoticeDetailFragment.newInstance(id, title, source, date, url, getIntent().getIntExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.open_type", 0), img_url);
    }
    //不调用super，不保存Activity的状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
