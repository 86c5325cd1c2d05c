/*
 * Adapts a list of TypeAttrVal objects to grid cells, showing one text label per value. Rows are
 * inflated through the activity of the CoursewareListFragment it is given. The adapter keeps its
 * own reference to the same list it passes to the superclass, and getView reads labels from that
 * list by position.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.TypeAttrVal;

import java.util.List;

public final class AttrValueAdapter extends ArrayAdapter<TypeAttrVal> {

    /**
     * Same list handed to the superclass; getView indexes it directly instead of calling getItem.
     */
    private List<TypeAttrVal> values;
    private CoursewareListFragment fragment;

    public AttrValueAdapter(CoursewareListFragment fragment, List<TypeAttrVal> values) {
        super(fragment.activity, 0, values);
        this.fragment = fragment;
        this.values = values;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already holds the inflated layout, so inflation happens only for a new
        // cell.
        if (convertView == null) {
            convertView = this.fragment.activity.getLayoutInflater().inflate(R.layout.ccm_category_val_row, parent, false);
        }

        TextView p_txt = (TextView)convertView.findViewById(R.id.ccm_category_val_name);
        p_txt.setText(this.values.get(position).getAttrVal());

        return convertView;
    }

}
