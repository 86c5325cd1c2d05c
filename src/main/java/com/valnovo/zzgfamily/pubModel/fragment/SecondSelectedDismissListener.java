/*
 * Closes the second-level selection fragment when a spinner item is picked, but only after the
 * user has touched the second spinner. This way, selection events that Android fires while
 * adapters are being set do not dismiss it.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;
import android.widget.AdapterView;

final class SecondSelectedDismissListener implements AdapterView.OnItemSelectedListener {
    private SecondSelectedFragment fragment;

    SecondSelectedDismissListener(SecondSelectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.fragment.touched) {
            this.fragment.dismiss();
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
