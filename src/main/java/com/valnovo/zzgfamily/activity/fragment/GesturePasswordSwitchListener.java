/*
 * Reacts to the gesture-lock switch in the settings fragment. When the new state already matches
 * the flag stored by CommonUtil, nothing happens, so programmatic setChecked calls that agree with
 * the stored flag are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.GesturePointPasswordActivity;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.SwitchButton;
import com.valnovo.zzgfamily.view.SwitchButton.OnCheckedChangeListener;

final class GesturePasswordSwitchListener implements OnCheckedChangeListener {
    private SettingFragment fragment;

    GesturePasswordSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
        if (checked != CommonUtil.isGestureLockOn(fragment.getActivity())) {
            // Switching on stores the flag straight away, with no screen shown.
            if (checked) {
                CommonUtil.setGestureLockOn(fragment.getActivity(), checked);
            } else {
                // Switching off stores nothing here. It opens GesturePointPasswordActivity for a
                // result with request code 1 and sets soundSwitch back to checked, because checked
                // is false in this branch.
                Intent intent = new Intent(fragment.getActivity(), GesturePointPasswordActivity.class);
                fragment.startActivityForResult(intent, 1);
                this.fragment.soundSwitch.setChecked(checked ? false : true);
            }
        }

    }
}
