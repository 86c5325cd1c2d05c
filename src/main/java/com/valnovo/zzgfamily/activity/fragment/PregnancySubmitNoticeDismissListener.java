/*
 * Closes the notice shown when submit is blocked by a pregnancy application still being processed;
 * it changes nothing else.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

        final class PregnancySubmitNoticeDismissListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        }
