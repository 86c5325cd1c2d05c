/*
 * RecyclerView holder for a title row; it caches the TextView with id name so that binding doesn't
 * search the view again.
 */
package com.valnovo.zzgfamily.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

final class MenuTitleViewHolder
        extends RecyclerView.ViewHolder {

    TextView titleView;

    public MenuTitleViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.name);
    }
}
