/*
 * Handles a tap on a loft row. It marks the row, loads that loft's floors into the floor list, and
 * stores the loft's name and number plus a default floor on the fragment for the location text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valnovo.zzgfamily.bean.Floor;
import com.valnovo.zzgfamily.bean.Loft;

        final  class LoftItemClickListener implements AdapterView.OnItemClickListener {
            private WomenRecordDetailFragment fragment;

            LoftItemClickListener(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public final void onItemClick(AdapterView<?> adapterview, View view, int j, long id) {
                WomenRecordDetailFragment.selectChild(this.fragment.loftListView, j);
                // The floors are taken from loftList at position j, so loftList must be in the
                // same order as the loft list view's adapter.
                this.fragment.floorList = (this.fragment.loftList.get(j)).getFloorList();
                // A new adapter drops any earlier floor selection, and setSelection(0) scrolls the
                // list back to the top.
                this.fragment.floorListView.setAdapter(new ArrayAdapter(this.fragment.getActivity(), android.R.layout.simple_list_item_1, this.fragment.floorList));
                this.fragment.floorListView.setSelection(0);
                this.fragment.loftName = ((Loft) this.fragment.loftListView.getAdapter().getItem(j)).getLoftName();
                this.fragment.loftNo = ((Loft) this.fragment.loftListView.getAdapter().getItem(j)).getLoftNo();
                // If the loft has no floors, floorName and floorNo are cleared; the empty name
                // ends the location path at the loft.
                if (this.fragment.floorList != null && this.fragment.floorList.size() > 0) {
                    // The first floor becomes the default, so confirming at once shows area - loft
                    // - first floor.
                    this.fragment.floorName = ((Floor) this.fragment.floorListView.getAdapter().getItem(0)).getFloorName();
                    this.fragment.floorNo =  ((Floor) this.fragment.floorListView.getAdapter().getItem(0)).getFloorNo();
                } else {
                    this.fragment.floorName = "";
                    this.fragment.floorNo = null;
                }
            }
        }
