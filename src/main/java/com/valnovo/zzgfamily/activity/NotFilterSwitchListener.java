/*
 * Maps the mChecknossSwitch toggle to the type "E" notice filter held in
 * NoticeSettingActivity.checkNossFilter and saves it. For example, switching it off yields
 * isFilterNotice "Y" and switching it on yields "N". When no such filter came from the server, one
 * is built here with type "E" and notice way activity.noticeType before saveFilter is called.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.SignNoticeFilter;
import com.valnovo.zzgfamily.view.SwitchButton;
import com.valnovo.zzgfamily.view.SwitchButton.OnCheckedChangeListener;

final class NotFilterSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private NoticeSettingActivity activity;

    NotFilterSwitchListener(NoticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean checked) {
        String isFilter;
        if (!checked) {
            isFilter = "Y";
            activity.mChecknossSwitch.setChecked(false);
        } else {
            isFilter = "N";
            activity.mChecknossSwitch.setChecked(true);
        }

        if (activity.checkNossFilter != null) {
            activity.checkNossFilter.setIsFilterNotice(isFilter);
        } else {
            activity.checkNossFilter = new SignNoticeFilter();
            activity.checkNossFilter.setIsFilterNotice(isFilter);
            activity.checkNossFilter.setNoticeType("E");
            activity.checkNossFilter.setNoticeWay(activity.noticeType);
        }

        activity.saveFilter(activity.checkNossFilter);
    }
}
