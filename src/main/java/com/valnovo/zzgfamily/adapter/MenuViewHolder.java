/*
 * Holds the views of one menu_item row so that binding skips repeated lookups. It keeps the image,
 * the name, the delete icon, and the container that takes the open-menu clicks.
 */
package com.valnovo.zzgfamily.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    TextView nameView;
    ImageView deleteIcon;
    LinearLayout container;

    public MenuViewHolder(View convertView) {
        super(convertView);
        imageView = (ImageView) convertView.findViewById(R.id.menu_image);
        nameView = (TextView) convertView.findViewById(R.id.item_name);
        deleteIcon = (ImageView) convertView.findViewById(R.id.delete_image);
        // The container, not the whole item view, gets the open-menu click listener, so the delete
        // icon handles its own taps.
        container = (LinearLayout) convertView.findViewById(R.id.rl_itemContainer);
    }
}
