/*
 * Clears the sex filter: it closes the popup, empties the shown sex text and sets the search
 * condition's sex to an empty string.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ClearSexClickListener implements View.OnClickListener {
        private DatingSearchFragment fragment;
        ClearSexClickListener(DatingSearchFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public final void onClick(View v) {
            fragment.popupWindow.dismiss();
            fragment.sexView.setText(null);
            fragment.searchCondition.setSex("");
        }

    }
