/*
 * Persists the state of mChecknoSwitch as the notice filter with type "B": unchecked becomes "Y"
 * in isFilterNotice, and checked becomes "N". An existing checkNoFilter on NoticeSettingActivity
 * is updated in place. If none was loaded, a new one is created with the activity's noticeType as
 * its notice way, and either way the filter goes to saveFilter.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.SignNoticeFilter;
import com.valnovo.zzgfamily.view.SwitchButton;
import com.valnovo.zzgfamily.view.SwitchButton.OnCheckedChangeListener;

final class NoSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private NoticeSettingActivity activity;

    NoSwitchListener(NoticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean checked) {
        String isFilter;
        if (!checked) {
            isFilter = "Y";
            activity.mChecknoSwitch.setChecked(false);
        } else {
            isFilter = "N";
            activity.mChecknoSwitch.setChecked(true);
        }

        if (activity.checkNoFilter != null) {
            activity.checkNoFilter.setIsFilterNotice(isFilter);
        } else {
            activity.checkNoFilter = new SignNoticeFilter();
            activity.checkNoFilter.setIsFilterNotice(isFilter);
            activity.checkNoFilter.setNoticeType("B");
            activity.checkNoFilter.setNoticeWay(activity.noticeType);
        }

        activity.saveFilter(activity.checkNoFilter);
    }
}
