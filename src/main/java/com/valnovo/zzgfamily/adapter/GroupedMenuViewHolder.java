/*
 * Caches the four views of a menu tile for GroupedMenuAdapter, which refills their content and
 * listeners on each bind.
 */
package com.valnovo.zzgfamily.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

/**
 * Tile views are looked up once per inflate. The layout must contain all four ids, or the matching
 * fields are null.
 */
final class GroupedMenuViewHolder
        extends RecyclerView.ViewHolder {

    LinearLayout clickArea;
    ImageView imageView;
    TextView nameView;
    ImageView selectIcon;

    public GroupedMenuViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.iv_icon);
        this.nameView = (TextView) view.findViewById(R.id.name);
        this.selectIcon = (ImageView) view.findViewById(R.id.select_icon);
        // Cast to LinearLayout, so click_area in grid_item must be one or the cast throws.
        this.clickArea = (LinearLayout) view.findViewById(R.id.click_area);
    }
}
