/*
 * Reacts to a notice checkbox being toggled. It records the new state on the item and updates the
 * host fragment's select-all label, read-view colour and edit mode. The host is the adapter's
 * noticeFragment when that is non-null, and otherwise its datingFragment. The adapter's
 * selectedNotices and hasChecked fields are shared state that this listener overwrites on every
 * change.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CompoundButton;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Notice;

final class NoticeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private int position;
    private NoticeAdapter adapter;
    NoticeCheckedListener(NoticeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The new state is stored on the item first, so the all-checked test and the scan below
        // already see it.
        adapter.getItem(position).setCheck(b);
        // 判断是否是全选状态
        if (adapter.isAllChecked()) {
            if (adapter.noticeFragment != null) {
                adapter.noticeFragment.getDeleteView().setText("取消全选");
            } else {
                adapter.datingFragment.getDeleteView().setText("取消全选");
            }
        } else {
            if (adapter.noticeFragment != null) {
                adapter.noticeFragment.getDeleteView().setText("全选");
            } else {
                adapter.datingFragment.getDeleteView().setText("全选");
            }
        }
        // selectedNotices is replaced with the fragment's current list on every toggle.
        if (adapter.noticeFragment != null) {
            adapter.selectedNotices = adapter.noticeFragment.getNotices();
        } else {
            adapter.selectedNotices = adapter.datingFragment.getNotices();
        }

        // With a null or empty list, the read-view colour and edit mode are left as they were.
        if (null != adapter.selectedNotices && adapter.selectedNotices.size() > 0) { // 判断有上面有没有数据

            // 一般情况 判断有没有选中
            for (int i = 0; i < adapter.selectedNotices.size(); i++) {
                if (adapter.selectedNotices.get(i).isCheck()) {
                    adapter.hasChecked = true;
                }
            }

            // 再次判断
            if (adapter.hasChecked) {

                if (adapter.noticeFragment != null) {
                    adapter.noticeFragment.getReadView().setTextColor(
                            adapter.context.getResources().getColor(R.color.color_red));
                    adapter.noticeFragment.getReadView().setTextColor(
                            adapter.context.getResources().getColor(R.color.color_red));
                    adapter.noticeFragment.setEditMode(true);
                } else {
                    adapter.datingFragment.getReadView().setTextColor(
                            adapter.context.getResources().getColor(R.color.color_red));
                    adapter.datingFragment.getReadView().setTextColor(
                            adapter.context.getResources().getColor(R.color.color_red));
                    adapter.datingFragment.setEditMode(true);
                }
                adapter.hasChecked = false;
            } else {

                // When no notice is checked, the read view turns grey and edit mode is switched
                // off.
                if (adapter.noticeFragment != null) {
                    adapter.noticeFragment.getReadView().setTextColor(
                            adapter.context.getResources().getColor(R.color.grey_6));
                    adapter.noticeFragment.setEditMode(false);
                } else {
                    adapter.datingFragment.getReadView().setTextColor(
                            adapter.context.getResources().getColor(R.color.grey_6));
                    adapter.datingFragment.setEditMode(false);
                }
            }
        }
    }
}
