/*
 * Persists mTaskSwitch as the notice filter of type "A" kept in NoticeSettingActivity.taskFilter,
 * then calls saveFilter.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.SignNoticeFilter;
import com.valnovo.zzgfamily.view.SwitchButton;
import com.valnovo.zzgfamily.view.SwitchButton.OnCheckedChangeListener;

final class TaskSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private NoticeSettingActivity activity;

    TaskSwitchListener(NoticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean checked) {
        String isFilter;
        if (!checked) {
            isFilter = "Y";
            // Trace: turning the switch off sets isFilterNotice to "Y" and marks the switch
            // unchecked again. When taskFilter is null, a new filter is made with type "A" and
            // notice way activity.noticeType.
            activity.mTaskSwitch.setChecked(false);
        } else {
            isFilter = "N";
            activity.mTaskSwitch.setChecked(true);
        }

        if (activity.taskFilter != null) {
            activity.taskFilter.setIsFilterNotice(isFilter);
        } else {
            activity.taskFilter = new SignNoticeFilter();
            activity.taskFilter.setIsFilterNotice(isFilter);
            activity.taskFilter.setNoticeType("A");
            activity.taskFilter.setNoticeWay(activity.noticeType);
        }

        activity.saveFilter(activity.taskFilter);
    }
}
