/*
 * Feeds a RecyclerView with one flat Menu list in which each level-2 entry becomes a section title
 * and every other entry becomes a tile. Tiles load their image from the base download URL and show
 * the name. In edit mode they also show a select icon that reflects Menu.isSelect. Tile taps go to
 * MenuClickListener with the Menu, and icon taps go to MenuSelectListener with the position; both
 * listeners are given this adapter. The list, flag, callback and navigator are package-private, so
 * those listeners can reach them.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Menu;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.MenuNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter that mixes section-title rows and menu tiles. View type 0 is a title row and 1 is a
 * tile.
 */
public final class GroupedMenuAdapter
        extends RecyclerView.Adapter {

    private Context context;

    private LayoutInflater inflater;

    List<Menu> items = new ArrayList<>();

    /**
     * Read on every tile bind; change it through setEditable so that visible rows refresh.
     */
    boolean editable;

    /**
     * Null until setSelectionCallback is called.
     */
    MenuSelectCallback selectionCallback;

    /**
     * Built once from the constructor's context and appType.
     */
    MenuNavigator selectionHelper;

    /**
     * A null list keeps the empty default, so the item count is zero. A non-null list is used as
     * is, so later changes to it by the caller appear after a notify.
     */
    public GroupedMenuAdapter(Context context, List<Menu> list, boolean editable, int appType) {
        this.context = context;
        if (list != null) {
            this.items = list;
        }

        this.editable = editable;
        this.selectionHelper = new MenuNavigator(context, appType);
        // One inflater is kept and shared by every holder created later.
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Type 0 inflates the title layout and any other type inflates the tile layout. This must stay
     * in step with getItemViewType.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? new MenuTitleViewHolder(this.inflater.inflate(R.layout.menu_item_title, parent, false)) :
                new GroupedMenuViewHolder(this.inflater.inflate(R.layout.grid_item, parent, false));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder casts below depend on getItemViewType and onCreateViewHolder agreeing on the
        // type.
        if (this.getItemViewType(position) == 0) {
            ((MenuTitleViewHolder) holder).titleView.setText(this.items.get(position).getMenuName());
        } else {
            GroupedMenuViewHolder menuHolder = (GroupedMenuViewHolder) holder;
            Menu menu = this.items.get(position);
            // The menu's image path is appended directly to the base download URL; no separator is
            // added here.
            String imageUrl = Urls.base.getBaseDownloadUrl() + menu.getImgUrl();
            ImageView imageView = menuHolder.imageView;
            // Image-load exceptions are caught and logged so one bad entry does not stop the row
            // from binding.
            try {
                // If the download fails, grid_item_default is shown instead.
                com.bumptech.glide.Glide.with(this.context).load(imageUrl).error(R.drawable.grid_item_default).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            menuHolder.nameView.setText(menu.getMenuName());
            ImageView selectIcon;
            // Set on every bind because a recycled holder keeps its previous visibility.
            if (this.editable) {
                menuHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                menuHolder.selectIcon.setVisibility(View.GONE);
            }

            // Fresh listeners on each bind capture this row's menu and position, replacing those
            // left on a recycled holder.
            menuHolder.clickArea.setOnClickListener(new MenuClickListener(this, menu));
            selectIcon = menuHolder.selectIcon;
            int iconRes;
            // The icon image is set on every bind, even when not editable, so a hidden icon
            // already matches the state when edit mode turns on.
            if (menu.isSelect()) {
                iconRes = R.drawable.menu_select_on;
            } else {
                iconRes = R.drawable.menu_select_off;
            }

            selectIcon.setImageResource(iconRes);
            // This listener is given the position bound now, while the tile listener above gets
            // the Menu object itself.
            selectIcon.setOnClickListener(new MenuSelectListener(this, position));
        }
    }

    /**
     * Level 2 entries render as section titles; every other level renders as a tile.
     */
    public final int getItemViewType(int position) {
        // For example, an entry of level 1 or 3 gives type 1, a tile; only level 2 gives 0.
        return this.items.get(position).getLevel() == 2 ? 0 : 1;
    }

    public final int getItemCount() {
        // Titles and tiles are counted together, since both live in the same list.
        return this.items.size();
    }

    public final void setSelectionCallback(MenuSelectCallback callback) {
        // Replaces any earlier callback; passing null clears it.
        this.selectionCallback = callback;
    }

    /**
     * A full refresh lets every visible tile update its select icon and click behaviour.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
        this.notifyDataSetChanged();
    }
}
