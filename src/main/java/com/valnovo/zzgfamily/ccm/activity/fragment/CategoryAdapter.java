/*
 * Renders each TypeAttrItem as a row holding its name and a nested grid of its values. The grid is
 * wired to an AttrValueAdapter and a CategoryValueClickListener for that item. Each getView call
 * builds a new grid adapter and listener for the row's current item, so a recycled row never keeps
 * the previous item's values or click handler.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.TypeAttrItem;
import com.valnovo.zzgfamily.util.ViewHolder;
import com.valnovo.zzgfamily.view.GridViewForScrollView;

import java.util.List;

public final class CategoryAdapter extends ArrayAdapter<TypeAttrItem> {

    private List<TypeAttrItem> items;
    /**
     * Package-visible so CategoryValueClickListener can reach the fragment's selectedAttrVals
     * through this adapter.
     */
    final CoursewareListFragment fragment;

    public CategoryAdapter(CoursewareListFragment fragment, List<TypeAttrItem> items) {
        super(fragment.activity, 0, items);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
             convertView = this.fragment.activity.getLayoutInflater().inflate(R.layout.ccm_category_cate_row, parent, false);
        }

        ViewHolder viewHolder = ViewHolder.from(convertView);

        TextView p_txt = (TextView)viewHolder.findView(R.id.ccm_category_cate_name);
        final GridViewForScrollView p_gridView = (GridViewForScrollView) viewHolder.findView(R.id.ccm_category_val_gridView);

        final TypeAttrItem typeAttrItem = items.get(position);

        p_txt.setText(items.get(position).getAttrItemName());
        p_gridView.setAdapter(new AttrValueAdapter(this.fragment, items.get(position).getTypeAttrValList()));
        // Runs after setAdapter so the grid already holds this row's values.
        CoursewareListFragment.adjustGridHeight(p_gridView);
        // The listener captures typeAttrItem, which names the attribute group that a tapped value
        // belongs to.
        p_gridView.setOnItemClickListener(new CategoryValueClickListener(this, typeAttrItem));

        return convertView;
    }

}
