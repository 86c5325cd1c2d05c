/*
 * Click listener that dismisses the given SelectedFragment, closing its selection dialog.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;

final class SelectedDismissListener implements View.OnClickListener {
    private SelectedFragment fragment;

    SelectedDismissListener(SelectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }
}
