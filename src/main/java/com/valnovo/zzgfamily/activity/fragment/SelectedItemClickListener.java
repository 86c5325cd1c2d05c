/*
 * Confirms the sex picker: it closes the popup and shows the sex option at wheelIndex, the last
 * wheel position recorded by WheelSelectionListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SelectedItemClickListener implements View.OnClickListener {
        private DatingSearchFragment fragment;
        SelectedItemClickListener(DatingSearchFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public final void onClick(View v) {
            fragment.popupWindow.dismiss();
            fragment.sexView.setText(fragment.sexOptions[fragment.wheelIndex]);
        }
    }
