/*
 * Click listener that dismisses the ShowHtmlTextFragment and then notifies the class through its
 * static onDialogDismissed hook.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;

final class ShowHtmlDismissClickListener implements View.OnClickListener {

    private ShowHtmlTextFragment fragment;

    ShowHtmlDismissClickListener(ShowHtmlTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
        ShowHtmlTextFragment.onDialogDismissed();
    }
}
