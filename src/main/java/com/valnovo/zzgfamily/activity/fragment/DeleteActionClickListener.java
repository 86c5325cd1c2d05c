/*
 * Toggles select-all for the notices of a NoticeDetailFragments, using the button's own label as
 * the current state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.Notice;

/**
 * The select-all button of the message list's edit bar: its text is the state, as
 * NoticeCheckedListener sets it.
 */
final class DeleteActionClickListener implements View.OnClickListener {
    private NoticeDetailFragments fragments;

    DeleteActionClickListener(NoticeDetailFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public final void onClick(View v) {
        // The label "全选" means this click checks every notice; any other label unchecks them all.
        // After a select-all the label becomes "取消全选", so the next click clears every notice and
        // turns edit mode off.
        boolean check = "全选".equals(fragments.deleteView.getText().toString());
        for (Notice notice : fragments.notices) {
            notice.setCheck(check);
        }
        ((NoticeAdapter) fragments.listView.getAdapter()).notifyDataSetChanged();
        fragments.deleteView.setText(check ? "取消全选" : "全选");
        fragments.setEditMode(check);
    }
}
