/*
 * Stateless dialog button handler. The which argument is ignored, so the same instance can serve
 * any button.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.DialogInterface;

/**
 * Closes the dialog without any other change.
 */
final class InjuredPartCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
