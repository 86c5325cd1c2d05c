/*
 * Backs a RecyclerView grid of menu entries, and the list can be reordered and edited. Each bind
 * loads the menu image and name and attaches a click listener and a remove listener. Taps open the
 * menu through MenuNavigator, but only outside edit mode. Removal works on the shared menus list
 * and then reports to the optional MenuRemoveListener. The ItemTouchCallback methods swap entries
 * during a drag and scale the dragged item.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Menu;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.MenuNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter implements ItemTouchCallback {

    private LayoutInflater inflater;
    private Context context;
    /**
     * The caller's list is kept as is, not copied, so swaps and removals here also change the
     * caller's list. It stays empty when the constructor gets null.
     */
    List<Menu> menus = new ArrayList<>();
    /**
     * This flag is read by the click listeners at tap time and by bind to decide whether the
     * delete icon shows.
     */
    boolean editable;
    /**
     * The navigator is built from the context and the container id passed in, and
     * MenuItemClickListener uses it to open a tapped menu.
     */
    MenuNavigator menuManager;
    /**
     * This field is optional. MenuRemoveClickListener checks it for null before calling it.
     */
    MenuRemoveListener removeListener;
    public MenuAdapter(Context context, List<Menu> data, boolean editable,int menuContainer){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        if(data != null) {
            this.menus = data;
        }
        this.editable = editable;
        this.menuManager = new MenuNavigator(context,menuContainer);

    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the parent for layout params but not attached, as
        // RecyclerView requires.
        View convertView = inflater.inflate(R.layout.menu_item, parent, false);
        return new MenuViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder vh = (MenuViewHolder) holder;
        Menu menu = menus.get(position);

        // The stored image path is relative, and it is appended to the base download URL.
        String imgUrl = Urls.base.getBaseDownloadUrl() + menu.getImgUrl();
        // Any exception from starting the Glide load is printed and ignored, so the name and
        // listeners below are still bound.
        try {
            com.bumptech.glide.Glide.with(context).load(imgUrl).error(R.drawable.default_article).into(vh.imageView);
        } catch (Exception e){
            e.printStackTrace();
        }
        vh.nameView.setText(menu.getMenuName());

        if(editable) {
            vh.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            vh.deleteIcon.setVisibility(View.GONE);
        }

        // New listeners are made on every bind. The remove listener captures this bind's position,
        // so it stays correct only until the list changes and the rows are bound again.
        vh.container.setOnClickListener(new MenuItemClickListener(this,menu));
        vh.deleteIcon.setImageResource(R.drawable.delete1);
        vh.deleteIcon.setOnClickListener(new MenuRemoveClickListener(this,position));

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only the upper bound is checked, and an index equal to or past the size is ignored. A
        // valid pair has its entries swapped, and the view animates the single move.
        if (fromPosition < menus.size() && toPosition < menus.size()) {
            Collections.swap(menus, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);

        }
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder itemView) {
        // The held item is shrunk to 80% while dragged, and onItemClear sets it back to full size.
        itemView.itemView.setScaleX(0.8f);
        itemView.itemView.setScaleY(0.8f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder itemView) {
        itemView.itemView.setScaleX(1.0f);
        itemView.itemView.setScaleY(1.0f);
    }

    public void setRemoveListener(MenuRemoveListener removeListener) {
        this.removeListener = removeListener;
    }
    public void setEditable(boolean editable) {
        this.editable = editable;
        // Every row is rebound so that delete icons appear or hide and click behaviour follows the
        // new mode.
        this.notifyDataSetChanged();
    }
}
