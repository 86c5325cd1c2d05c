/*
 * Dialog button handler that sets the title of the fragment's first menu item to the cancel label.
 * It then puts the fragment into edit mode through startEdit and closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

        final class CancelSubmitListener implements DialogInterface.OnClickListener {
            private WomenRecordDetailFragment fragment;

            CancelSubmitListener(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                fragment.menu.getItem(0).setTitle("取消");
                fragment.startEdit();
                dialog.dismiss();
            }
        }
