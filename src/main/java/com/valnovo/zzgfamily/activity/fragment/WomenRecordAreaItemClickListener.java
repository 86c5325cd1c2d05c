/*
 * Drives the area, loft and floor cascade of WomenRecordDetailFragment. A tap marks the area row,
 * rebuilds the loft and floor adapters from the tapped area, and writes the chosen names and
 * numbers to the fragment. Lofts come from the area, and floors always come from its first loft,
 * so after an area tap the floor list matches the loft that is preselected.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import com.valnovo.zzgfamily.bean.Area;
import com.valnovo.zzgfamily.bean.Floor;
import com.valnovo.zzgfamily.bean.Loft;

        /**
         * Handles a tap in the area list by cascading the choice down to the loft and floor lists
         * and recording the chosen area, plus the first loft and floor as defaults.
         */
        final  class WomenRecordAreaItemClickListener implements AdapterView.OnItemClickListener {
            /**
             * The fragment whose lists, list views and selection fields this listener rewrites on
             * every tap.
             */
            private WomenRecordDetailFragment fragment;

            WomenRecordAreaItemClickListener(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public final void onItemClick(AdapterView<?> adapterview, View view, int j, long id) {
                // The tapped row is marked through the fragment's static helper before any data
                // changes.
                WomenRecordDetailFragment.selectChild(this.fragment.areaListView, j);
                // Position j indexes areaList directly, so areaList must stay in the same order as
                // the adapter on areaListView.
                this.fragment.loftList = (this.fragment.areaList.get(j)).getLoftList();

                // When the new area has no lofts, the floor list and the loft and floor choices
                // from the previous area are cleared.
                if (this.fragment.loftList != null && this.fragment.loftList.size() > 0) {
                    // Floors come from the first loft, which is the loft preselected further down.
                    this.fragment.floorList = (this.fragment.loftList.get(0)).getFloorList();
                } else {
                    this.fragment.floorList = new ArrayList<>();
                    this.fragment.loftName = null;
                    this.fragment.loftNo = null;
                    this.fragment.floorName = null;
                    this.fragment.floorNo = null;
                }
                // New adapters replace the old ones on every tap, even when the lists are empty,
                // and each row shows its item's toString.
                this.fragment.loftListView.setAdapter(new ArrayAdapter(this.fragment.getActivity(), android.R.layout.simple_list_item_1, this.fragment.loftList));
                this.fragment.floorListView.setAdapter(new ArrayAdapter(this.fragment.getActivity(), android.R.layout.simple_list_item_1, this.fragment.floorList));
                // Name and number are read from the adapter, not from areaList, so both sources
                // must hold the same Area objects in the same order.
                this.fragment.areaName = ((Area) this.fragment.areaListView.getAdapter().getItem(j)).getAreaName();
                this.fragment.areaNo = ((Area) this.fragment.areaListView.getAdapter().getItem(j)).getAreaNo();
                // Preselect the first loft and floor so a confirm without further taps still has a
                // complete location.
                if (this.fragment.loftList != null && this.fragment.loftList.size() > 0) {
                    this.fragment.loftName = ((Loft) this.fragment.loftListView.getAdapter().getItem(0)).getLoftName();
                    this.fragment.loftNo = ((Loft) this.fragment.loftListView.getAdapter().getItem(0)).getLoftNo();
                }
                // When the first loft has no floors this block is skipped and floorName and
                // floorNo keep their earlier values; they are cleared only in the no-loft branch
                // above.
                if (this.fragment.floorList != null && this.fragment.floorList.size() > 0) {
                    this.fragment.floorName = ((Floor) this.fragment.floorListView.getAdapter().getItem(0)).getFloorName();
                    this.fragment.floorNo = ((Floor) this.fragment.floorListView.getAdapter().getItem(0)).getFloorNo();
                }
            }
        }
