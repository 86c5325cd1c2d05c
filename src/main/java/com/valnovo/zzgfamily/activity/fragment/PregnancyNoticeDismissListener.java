/*
 * Button handler for the notice about a pregnancy application that is still being processed; it
 * only closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

        final class PregnancyNoticeDismissListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        }
