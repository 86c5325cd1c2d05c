/*
 * Swallows clicks on the popup's background layout without doing anything.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.view.View;

final class BackgroundClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {}
}
