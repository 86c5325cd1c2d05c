/*
 * Saves the mSupportSwitch state as the type "D" notice filter in
 * NoticeSettingActivity.supportFilter: off means isFilterNotice "Y", and on means "N". The filter
 * is created only when none was loaded, and it is passed to saveFilter after every change.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.SignNoticeFilter;
import com.valnovo.zzgfamily.view.SwitchButton;
import com.valnovo.zzgfamily.view.SwitchButton.OnCheckedChangeListener;

final class SupportSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private NoticeSettingActivity activity;

    SupportSwitchListener(NoticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean checked) {
        String isFilter;
        if (!checked) {
            isFilter = "Y";
            activity.mSupportSwitch.setChecked(false);
        } else {
            isFilter = "N";
            activity.mSupportSwitch.setChecked(true);
        }

        if (activity.supportFilter != null) {
            activity.supportFilter.setIsFilterNotice(isFilter);
        } else {
            // A new filter carries type "D" and the activity's noticeType as its notice way, and
            // it has no id yet.
            activity.supportFilter = new SignNoticeFilter();
            activity.supportFilter.setIsFilterNotice(isFilter);
            activity.supportFilter.setNoticeType("D");
            activity.supportFilter.setNoticeWay(activity.noticeType);
        }

        activity.saveFilter(activity.supportFilter);
    }
}
