/*
 * Toggles the check state of every notice in the adapter and uses the button's own text as the
 * state. The select-all text checks every notice and switches the button to the deselect text, and
 * the deselect text does the reverse. Any other text leaves everything unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.Notice;

import java.util.List;

final class SelectAllClickListener implements View.OnClickListener {
    private DatingMsgNoticeListFragments fragments;

    SelectAllClickListener(DatingMsgNoticeListFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public final void onClick(View v) {
        List<Notice> noticesList = ((NoticeAdapter) fragments.listView.getAdapter()).getNotices();
        if ("取消全选".equals(fragments.selectAllButton.getText())) {
            for (Notice notice : noticesList) {
                notice.setCheck(false);
            }
            ((NoticeAdapter) fragments.listView.getAdapter()).notifyDataSetChanged();
            fragments.selectAllButton.setText("全选");
        } else if ("全选".equals(fragments.selectAllButton.getText())) {
            for (Notice notice : noticesList) {
                notice.setCheck(true);
            }
            ((NoticeAdapter) fragments.listView.getAdapter()).notifyDataSetChanged();
            fragments.selectAllButton.setText("取消全选");
        }
    }
}
