package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.SwitchButton;

final class FlagSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private SettingFragment fragment;

    FlagSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(SwitchButton button, boolean checked) {
        android.support.graphics.drawable.f.b(this.fragment.getActivity(), checked);
    }
}
