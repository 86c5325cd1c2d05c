/*
 * Empty action for the ID card denial Snackbar; pressing it only dismisses the Snackbar.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.view.View;

final class IdCardSnackbarNoOpListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
