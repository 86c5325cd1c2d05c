/*
 * Dialog button handler that clears the form through resetContent, closes the dialog and then
 * finishes the hosting activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

        final class ResetFormAndFinishListener implements DialogInterface.OnClickListener {
            private WomenRecordDetailFragment fragment;

            ResetFormAndFinishListener(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                fragment.resetContent();
                dialog.dismiss();
                // getActivity() must not be null here, so the fragment must still be attached.
                fragment.getActivity().finish();
            }
        }
