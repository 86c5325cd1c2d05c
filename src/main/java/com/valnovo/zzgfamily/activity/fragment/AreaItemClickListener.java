/*
 * Handles a tap in the fragment's child list: highlights the tapped row, then stores that row's
 * RestaInfo area name and area number on the fragment as the chosen sub-area.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.RestaInfo;

final class AreaItemClickListener implements AdapterView.OnItemClickListener {
    private AffairsAndResFragment fragment;

    AreaItemClickListener(AffairsAndResFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AffairsAndResFragment.highlightListItem(this.fragment, this.fragment.childListView, position);
        // The adapter item at position is read once for each field; both reads assume the child
        // list's adapter holds RestaInfo items.
        this.fragment.subAreaName = ((RestaInfo) this.fragment.childListView.getAdapter().getItem(position)).getAreaName();
        this.fragment.areaNo = ((RestaInfo) this.fragment.childListView.getAdapter().getItem(position)).getAreaNo();
    }
}
