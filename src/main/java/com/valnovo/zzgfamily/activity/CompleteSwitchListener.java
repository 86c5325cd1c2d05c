/*
 * Turns a change of mCompleteSwitch into a saved notice filter of type "C". An unchecked switch
 * stores "Y" in the filter's isFilterNotice, and a checked one stores "N". The filter is kept on
 * NoticeSettingActivity as completeFilter, so one loaded by NoticeFiltersCallback is reused when
 * present. If none is present, one is created here, and in both cases it is then handed to
 * saveFilter.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.SignNoticeFilter;
import com.valnovo.zzgfamily.view.SwitchButton;
import com.valnovo.zzgfamily.view.SwitchButton.OnCheckedChangeListener;

final class CompleteSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private NoticeSettingActivity activity;

    CompleteSwitchListener(NoticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean checked) {
        String isFilter;
        if (!checked) {
            isFilter = "Y";
            // Re-applies the reported state to mCompleteSwitch so the widget matches the value
            // about to be saved.
            activity.mCompleteSwitch.setChecked(false);
        } else {
            isFilter = "N";
            activity.mCompleteSwitch.setChecked(true);
        }

        if (activity.completeFilter != null) {
            activity.completeFilter.setIsFilterNotice(isFilter);
        } else {
            activity.completeFilter = new SignNoticeFilter();
            activity.completeFilter.setIsFilterNotice(isFilter);
            activity.completeFilter.setNoticeType("C");
            activity.completeFilter.setNoticeWay(activity.noticeType);
        }

        activity.saveFilter(activity.completeFilter);
    }
}
