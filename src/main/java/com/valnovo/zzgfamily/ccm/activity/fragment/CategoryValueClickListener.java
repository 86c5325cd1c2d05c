/*
 * Handles a tap on a value in a category grid. It moves the highlight to the tapped cell and
 * records the value in the fragment's selectedAttrVals, keeping at most one value per attribute
 * item. The item given at construction names the attribute group the grid belongs to.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.TypeAttrItem;
import com.valnovo.zzgfamily.ccm.bean.TypeAttrVal;

import java.util.ArrayList;

final class CategoryValueClickListener implements AdapterView.OnItemClickListener {

    private CategoryAdapter adapter;
    private TypeAttrItem item;

    CategoryValueClickListener(CategoryAdapter adapter, TypeAttrItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The "clicked" tag marks the highlighted cell, and the search covers only this grid, so
        // other groups keep their highlights.
        View _view = parent.findViewWithTag("clicked");
        if (_view != null) {
            _view.setBackgroundResource(R.drawable.ccm_category_val_unclk);
            _view.setTag("");
        }
        view.setTag("clicked");
        view.setBackgroundResource(R.drawable.ccm_category_row_clk_background);

        // Read from the grid's adapter, so this is the TypeAttrVal shown in the tapped cell.
        TypeAttrVal typeAttrVal = (TypeAttrVal) parent.getItemAtPosition(position);

        // keep one selected value per attribute item
        if (this.adapter.fragment.selectedAttrVals != null) {
            // Stays true if no stored value has this item's id. Example: with selections A1 and
            // B1, tapping A2 gives B1, A2; then tapping C1 gives B1, A2, C1.
            boolean _flag = true;
            for (TypeAttrVal val : this.adapter.fragment.selectedAttrVals) {
                if (val.getTypeAttrItemId().equals(this.item.getTypeAttrItemId())) {
                    this.adapter.fragment.selectedAttrVals.remove(val);
                    this.adapter.fragment.selectedAttrVals.add(typeAttrVal);
                    _flag = false;
                    // Leaving the loop right after the list changes stops the for-each from going
                    // on over the modified list.
                    break;
                }
            }
            if (_flag) this.adapter.fragment.selectedAttrVals.add(typeAttrVal);
        } else {
            // A null list means nothing is selected yet; the list is reset to null when the popup
            // opens or the sort changes.
            this.adapter.fragment.selectedAttrVals = new ArrayList<>();
            this.adapter.fragment.selectedAttrVals.add(typeAttrVal);
        }
    }

}
