package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.SwitchButton;

final class FlagSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private SettingFragment fragment;

    FlagSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(SwitchButton paramSwitchButton, boolean paramBoolean) {
        CommonUtil.setSaveDataMode(this.fragment.getActivity(), paramBoolean);
    }
}
