/*
 * Binds each TableColumnDesc to a row inflated from affix_item_simple_list_item, reusing recycled
 * views. Each row shows the value description and a down arrow when the item has affix group
 * numbers, or a right arrow otherwise. Taps on the row container go to an AffixToggleListener
 * built from this adapter, the item and the arrow image.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class TableColumnDescAdapter extends ArrayAdapter<TableColumnDesc>{

    /**
     * Kept to load the arrow drawables; it is the same context passed to the superclass.
     */
    Context context;
    public TableColumnDescAdapter(Context context, List<TableColumnDesc> tableColumnDescList) {
        super(context, 0, tableColumnDescList);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.affix_item_simple_list_item, parent,false);
        }
        final TableColumnDesc item = getItem(position);
        String valueDesc = item.getValueDesc();

        ViewHolder viewHolder = ViewHolder.from(convertView);
        LinearLayout affixLin = (LinearLayout) viewHolder.findView(R.id.affix_lin);
        TextView columnName = (TextView) viewHolder.findView(R.id.columnName);
        ImageView imgDown = (ImageView) viewHolder.findView(R.id.imgDown);

        // A null list and an empty list both fall to the right-arrow branch.
        if (item.getAffixGroupNoList() != null && item.getAffixGroupNoList().size() > 0) {
            // 下拉选择
            imgDown.setImageDrawable(context.getResources().getDrawable(R.drawable.down_img));
            // Both branches clear the selection flag, so each time a row is rebound, for example
            // after scrolling off and back, its item is unselected again.
            item.setSelect(false);
        } else {
            item.setSelect(false);
            imgDown.setImageDrawable(context.getResources().getDrawable(R.drawable.right_img));
        }
        // A fresh listener is set on every bind and replaces the one left on a recycled view, so a
        // click acts on the item now shown.
        affixLin.setOnClickListener(new AffixToggleListener(this,item,imgDown));
        columnName.setText(valueDesc);
        return convertView;
    }
}
