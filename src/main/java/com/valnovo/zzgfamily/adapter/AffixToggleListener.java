/*
 * Handles a click on one column row's radio icon: when the column has at least one affix group
 * number, the click flips the column's select flag and swaps the icon between the selected and
 * unselected drawables. A column whose list is null or empty ignores clicks. The drawables come
 * from the host adapter's context.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.TableColumnDesc;

final class AffixToggleListener implements View.OnClickListener {
    private TableColumnDesc column;
    private TableColumnDescAdapter host;
    private ImageView icon;

    AffixToggleListener(TableColumnDescAdapter host, TableColumnDesc column, ImageView icon)
    {
        this.host = host;
        this.column = column;
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        if (column.getAffixGroupNoList() != null && column.getAffixGroupNoList().size() > 0) {
            if (column.isSelect()) {
                icon.setImageDrawable(host.context.getResources().getDrawable(
                        R.drawable.radiobutton_unselected2));
                column.setSelect(false);
            } else {
                icon.setImageDrawable(host.context.getResources().getDrawable(
                        R.drawable.radiobutton_selected2));
                column.setSelect(true);
            }
        }
    }
}
