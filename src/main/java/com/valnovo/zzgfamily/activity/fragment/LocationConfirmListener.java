/*
 * Confirms the location picker. An area must be chosen; then the static locationChanged flag is
 * set to "1" and the area, loft and floor names are joined into the location text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.widget.Toast;

        final  class LocationConfirmListener implements DialogInterface.OnClickListener {
            private WomenRecordDetailFragment fragment;

            LocationConfirmListener(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public final void onClick(DialogInterface dialoginterface, int j) {
                // If no area is chosen, a toast asks the user to pick a building, and the flag and
                // the text keep their old values.
                if (this.fragment.areaName == null) {
                    Toast.makeText(this.fragment.getActivity(), "请选择所在楼栋！", Toast.LENGTH_SHORT).show();
                }
                else {
                    WomenRecordDetailFragment.locationChanged = "1";
                    // An empty loft name ends the path at the area, and an empty floor name ends
                    // it at the loft. For example, area A, loft B and floor "" show as "A - B".
                    if ("".equals(fragment.loftName)) {
                        fragment.locationText.setText(fragment.areaName);
                    } else if ("".equals(fragment.floorName)) {
                        fragment.locationText.setText(fragment.areaName + " - " + fragment.loftName);
                    } else {
                        fragment.locationText.setText(fragment.areaName + " - " + fragment.loftName + " - " + fragment.floorName);
                    }
                }
            }
        }
