/*
 * Handles a tap on a floor row. It marks that row as selected and stores the floor's name and
 * number on the fragment, where LocationConfirmListener later reads the name to build the location
 * text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.Floor;

        final  class FloorItemClickListener implements AdapterView.OnItemClickListener {
            private WomenRecordDetailFragment fragment;

            FloorItemClickListener(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public final void onItemClick(AdapterView<?> adapterview, View view, int j, long id) {
                // Position j is used as the index into the floor adapter.
                WomenRecordDetailFragment.selectChild(this.fragment.floorListView, j);
                this.fragment.floorName = ((Floor) this.fragment.floorListView.getAdapter().getItem(j)).getFloorName();
                this.fragment.floorNo = ((Floor) this.fragment.floorListView.getAdapter().getItem(j)).getFloorNo();
            }
        }
