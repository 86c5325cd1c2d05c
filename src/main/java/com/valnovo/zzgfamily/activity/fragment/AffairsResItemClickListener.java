/*
 * Handles a tap on the area list. It highlights the tapped row and shows that area's children in
 * the child list. When the area has children, it also records the area name and the first child's
 * area number on the fragment as the current choice.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valnovo.zzgfamily.bean.RestaInfo;

import java.util.List;

final class AffairsResItemClickListener implements AdapterView.OnItemClickListener {
    private AffairsAndResFragment fragment;
    private List items;

    AffairsResItemClickListener(AffairsAndResFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AffairsAndResFragment.highlightListItem(fragment, fragment.areaListView, position);
        // The child list is replaced outright, and its adapter is rebuilt on every tap rather than
        // updated.
        fragment.children = ((RestaInfo) this.items.get(position)).getChildren();
        fragment.childListView.setAdapter(new ArrayAdapter(fragment.context, android.R.layout.simple_list_item_1, fragment.children));
        // With no children, areaName and areaNo keep the values set by an earlier tap.
        if (fragment.children != null && fragment.children.size() > 0) {
            fragment.areaName = ((RestaInfo) fragment.areaListView.getAdapter().getItem(position)).getAreaName();
            fragment.areaNo = ((RestaInfo) fragment.childListView.getAdapter().getItem(0)).getAreaNo();
        }
    }
}
