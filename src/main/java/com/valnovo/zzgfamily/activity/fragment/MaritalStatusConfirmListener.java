/*
 * Turns the confirmed marital-status choices into display text and a dash-joined index string
 * stored on the search condition.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class MaritalStatusConfirmListener implements DialogInterface.OnClickListener {
        private MaritalStatusClickListener owner;
        MaritalStatusConfirmListener(final MaritalStatusClickListener o){
            this.owner = o;
        }
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            StringBuilder textStr = new StringBuilder();
            String indexStr = "";
            // Example: with indexes 1 and 3 checked, indexStr becomes "1-3" and the text is the
            // two option names, each followed by a space.
            for(int i = 0; i < owner.fragment.maritalStatusChecked.length; i++) {
                if(owner.fragment.maritalStatusChecked[i]) {
                    textStr.append(owner.fragment.maritalStatusOptions.get(i) +" ");
                    if("".equals(indexStr)) {
                        indexStr +=  i;
                    } else {
                        indexStr +=  "-"+i;
                    }
                }
            }
            owner.fragment.onMultiChoiceConfirmed();
            // Only index 0 alone, the "不限" entry, clears the condition, and nothing checked also
            // stores an empty string.
            if(!"0".equals(indexStr)) {
                owner.fragment.searchCondition.setMaritalStatusStr(indexStr);
            } else {
                owner.fragment.searchCondition.setMaritalStatusStr("");
            }
            owner.fragment.maritalStatusText.setText(textStr.toString());
        }


    }
