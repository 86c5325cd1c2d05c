/*
 * Dialog button handler that clears the form through resetContent and closes the dialog. Unlike
 * the variant that also finishes the activity, it leaves the screen open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

        final class ResetFormListener implements DialogInterface.OnClickListener {
            private WomenRecordDetailFragment fragment;

            ResetFormListener(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                fragment.resetContent();
                dialog.dismiss();
            }
        }
