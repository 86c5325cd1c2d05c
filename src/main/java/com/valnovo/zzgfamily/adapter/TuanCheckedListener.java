/*
 * Copies each checkbox change into the bound Tuan's checked flag, which TuanAdapter reads back
 * when the row is shown again.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CompoundButton;

import com.valnovo.zzgfamily.bean.Tuan;

final class TuanCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private Tuan tuan;

    TuanCheckedListener(Tuan tuan) {
        this.tuan = tuan;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        tuan.setChecked(isChecked);

    }
}
