/*
 * Dialog button handler that turns the fragment's save button back on and then closes the dialog,
 * so the user can press save again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

        final class EnableSubmitOnDismissListener implements DialogInterface.OnClickListener {
            private WomenRecordDetailFragment fragment;


            EnableSubmitOnDismissListener(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {

                fragment.saveButton.setEnabled(true);
                dialog.dismiss();
            }
        }
