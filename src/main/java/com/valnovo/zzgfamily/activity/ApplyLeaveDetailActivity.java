/*
 * Screen hosting the leave form, built from two optional extras: the request JSON and an agent
 * number. It also routes the form's toolbar actions: the home arrow goes to the fragment's exit
 * check, and one menu item switches the form in and out of edit mode.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.valnovo.zzgfamily.R;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew;

/**
 * The leave form: a new request, or the request passed as JSON in the LeaveApplyBStr extra.
 */
public class ApplyLeaveDetailActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        // Either extra may be absent; each is then passed as null.
        return ApplyLeaveDetailFragmentNew.newInstance(
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.LeaveApplyBStr"),
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.AgentNo"));
    }

    /** The form's menu item: "编辑" opens the request for editing, "取消" leaves the edits; back asks before leaving them. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Casts whatever sits in fragmentContainer, so it relies on the base class placing
        // createFragment's result there.
        ApplyLeaveDetailFragmentNew form = (ApplyLeaveDetailFragmentNew) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (item.getItemId() == android.R.id.home) {
            // Home does not navigate up by default; the fragment decides whether and how to leave.
            form.onExitClick();
        } else if ("编辑".equals(item.getTitle())) {
            item.setTitle("取消");
            form.refreshEditState();
        } else if ("取消".equals(item.getTitle())) {
            item.setTitle("编辑");
            form.onCancelEdit();
        } else {
            // Any other item falls through to the default handling, whose result is returned.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
