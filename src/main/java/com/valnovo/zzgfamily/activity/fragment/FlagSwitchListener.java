/*
 * Stores the switch position as the save-data-mode setting through CommonUtil each time the
 * SwitchButton is toggled, with no other effect in this class.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.SwitchButton;

final class FlagSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private SettingFragment fragment;

    FlagSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean checked) {
        CommonUtil.setSaveDataMode(this.fragment.getActivity(), checked);
    }
}
