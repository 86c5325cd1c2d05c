/*
 * Opens the marital-status multi-choice dialog from the fragment's options and checked array, with
 * a confirm listener and a cancel button that only closes it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

final class MaritalStatusClickListener implements View.OnClickListener{
        final DatingSearchFragment fragment;
        MaritalStatusClickListener(DatingSearchFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public final void onClick(View v) {
            final AlertDialog maritalStatusListDialog = new AlertDialog.Builder(fragment.getActivity())
                    .setTitle("婚姻狀況")
                    .setMultiChoiceItems(fragment.maritalStatusOptions.toArray(new String[0]), fragment.maritalStatusChecked, new MaritalStatusChoiceListener(this))
                    .setPositiveButton("确定", new MaritalStatusConfirmListener(this))
                    .setNegativeButton("取消", null)
                    .create();
            // Stored before show() so MaritalStatusChoiceListener can change the checked state of
            // other rows while the dialog is open.
            fragment.maritalStatusListView = maritalStatusListDialog.getListView();
            maritalStatusListDialog.show();
        }

    }
