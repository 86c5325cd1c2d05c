/*
 * Hosts a FragmentWorkflowFragment built either from one JSON string or from separate form extras.
 * It watches the decor view's layout passes to track the soft keyboard. The home button, the
 * submit menu item and the Back key are all routed to the fragment.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.FragmentWorkflowFragment;

public class FragmentWorkflowActivity extends SingleFragmentActivity {

    /**
     * Null until createFragment runs; the handlers below check it before use.
     */
    FragmentWorkflowFragment fragment;
    /**
     * Starts false and has package visibility, so other classes in this package can read or set
     * it.
     */
    boolean layoutReady = false;

    @Override
    protected final Fragment createFragment() {
        WorkflowKeyboardHandler handler = new WorkflowKeyboardHandler(this);
        View contentView = getWindow().getDecorView();
        KeyboardVisibilityListener listener = new KeyboardVisibilityListener(this, contentView, handler);
        ViewTreeObserver vto = contentView.getViewTreeObserver();
        // The listener fires on each global layout pass of the decor view; it holds this activity,
        // that view and the keyboard handler.
        vto.addOnGlobalLayoutListener(listener);

        String nextTreeStr = getIntent().getStringExtra("jsonStr");
        // A jsonStr extra takes precedence, and the individual extras are read only when it is
        // absent.
        if (nextTreeStr != null) {
            fragment = FragmentWorkflowFragment.newFromJson(nextTreeStr);
        } else {
            String orderNo = getIntent().getStringExtra("OrderNo");
            String hId = getIntent().getStringExtra("HId");
            String employeeStr = getIntent().getStringExtra("EmployeeStr");
            fragment = FragmentWorkflowFragment.newInstance(getIntent().getStringExtra("FormNo"), orderNo, employeeStr, hId,
                    getIntent().getStringExtra("type"),
                    getIntent().getStringExtra("status"),
                    getIntent().getStringExtra("isMoreday"),
                    getIntent().getStringExtra("communityer"),
                    getIntent().getStringExtra("leaveType")
            );
        }
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (fragment != null) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    fragment.handleBack();
                    break;
                case R.id.menu_workflow_submit:
                    // Submit runs only when the item's title equals one of the two confirm
                    // spellings; any other title ignores the tap.
                    if (item.getTitle().equals("确认") || item.getTitle().equals("確認")) {
                        fragment.submitProcess();
                    }
                    break;
            }
        } else {
            Toast.makeText(FragmentWorkflowActivity.this, "程式出现问题，请退出重新进入", Toast.LENGTH_SHORT).show();
        }
        // Returns true for every item, so no selection reaches default handling, even when
        // fragment is null and only the toast appears.
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (fragment != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    fragment.handleBack();
                    break;
            }
        }
        // Consumes every key-up without calling super, so Back only reaches fragment.handleBack
        // and does nothing when fragment is null.
        return true;
    }
}
