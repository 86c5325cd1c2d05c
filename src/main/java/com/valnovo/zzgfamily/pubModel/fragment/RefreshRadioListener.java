/*
 * Radio group listener that submits the fragment's current selection on every change, whatever the
 * level or the button checked.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.widget.RadioGroup;

final class RefreshRadioListener implements RadioGroup.OnCheckedChangeListener {
    private SelectedFragment fragment;

    RefreshRadioListener (SelectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        this.fragment.submit();
    }
}
