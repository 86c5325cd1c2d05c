/*
 * Hosts NoticeDetailFragments, built from the intent's message type and title extras, and forwards
 * input to it. The up item and the back key call markAsRead, while the delete and edit items call
 * deleteMessages and toggleEdit. Every event is reported as handled.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.NoticeDetailFragments;

public class NoticeDetailActivity extends SingleFragmentActivity {

    private NoticeDetailFragments detailFragment;

    @Override
    protected final Fragment createFragment() {
        detailFragment = NoticeDetailFragments.newInstance(this.getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.messageType"),this.getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.title"));
        return detailFragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // detailFragment is assigned only in createFragment; while it is null, any item shows a
        // toast asking the user to leave and re-enter.
        if (null != detailFragment) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    detailFragment.markAsRead();
                    break;
                case R.id.delete:
                    detailFragment.deleteMessages();
                    break;
                case R.id.notice_detail_edit:
                    detailFragment.toggleEdit(item);
                    break;
            }
        } else {
            Toast.makeText(this, "程式出现问题，请退出重新进入", Toast.LENGTH_SHORT).show();
        }
        // Returns true for every item, unmatched ones included, so super.onOptionsItemSelected is
        // never reached.
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (null != detailFragment) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    detailFragment.markAsRead();
                    break;
            }
        }
        // Returns true for every key, so keys other than back are also consumed here and are not
        // passed to super.onKeyUp.
        return true;
    }
}
