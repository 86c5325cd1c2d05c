/*
 * Enforces the marital-status multi-choice rule that index 0, the "不限" entry placed first by
 * MaritalStatusOptionsCallback, excludes every other option. Each click updates the fragment's
 * checked array and mirrors changes onto the dialog's list view through setItemChecked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class MaritalStatusChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
            private MaritalStatusClickListener owner;
            MaritalStatusChoiceListener(final MaritalStatusClickListener o){
                this.owner = o;
            }
            @Override
            public final void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
                owner.fragment.maritalStatusChecked[which] = isChecked;
                // Checking index 0 unchecks every other option, in both the array and the list
                // view.
                if (which == 0 && isChecked) {
                    owner.fragment.maritalStatusListView.getCheckedItemPositions();
                    for (int i = 1; i < owner.fragment.maritalStatusChecked.length; i++) {
                        owner.fragment.maritalStatusListView.setItemChecked(i, false);
                        owner.fragment.maritalStatusChecked[i] = false;
                    }
                } else if(which != 0 && isChecked) {
                    owner.fragment.maritalStatusListView.setItemChecked(0, false);
                    owner.fragment.maritalStatusChecked[0] = false;
                    // Once every specific option is checked, the selection collapses to index 0
                    // alone; with options 0..3, checking 1, 2 and 3 leaves only 0 checked.
                    boolean allChecked = true;
                    for(int i = 1; i < owner.fragment.maritalStatusChecked.length; i++) {
                        if(!owner.fragment.maritalStatusChecked[i]) {
                            allChecked = false;
                        }
                    }
                    // Unchecking an option only clears that flag and never re-checks index 0.
                    if(allChecked) {
                        owner.fragment.maritalStatusListView.setItemChecked(0, true);
                        owner.fragment.maritalStatusChecked[0] = true;
                        for (int i = 1; i < owner.fragment.maritalStatusChecked.length; i++) {
                            owner.fragment.maritalStatusListView.setItemChecked(i, false);
                            owner.fragment.maritalStatusChecked[i] = false;
                        }
                    }
                }
            }

        }
