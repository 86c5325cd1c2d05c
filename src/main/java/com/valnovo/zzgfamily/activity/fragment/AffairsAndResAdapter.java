/*
 * Binds each RestaInfo row of the item_affairs_response layout, filling its nested dish list with
 * a new DishAdapter built from that item's dishes. A DishItemClickListener is attached only when
 * the dish list has entries.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.RestaInfo;
import com.valnovo.zzgfamily.view.ListViewForScrollView;

import java.util.List;

public final class AffairsAndResAdapter extends BaseQuickAdapter {

    final AffairsAndResFragment fragment;

    public AffairsAndResAdapter(AffairsAndResFragment fragment, final List datas) {
        super(R.layout.item_affairs_response, datas);
        this.fragment = fragment;
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object o) {
        RestaInfo restaInfo = (RestaInfo) o;
        String time = restaInfo.getAreaName();
        ListViewForScrollView listView = baseViewHolder.getView(R.id.lv_dishes);

        // A new DishAdapter is built on every bind, so rows share no adapter state; the area name
        // goes in as the fourth argument.
        DishAdapter dishAdapter = new DishAdapter(fragment, fragment.context, restaInfo.getDishes(), time);
        listView.setAdapter(dishAdapter);

        // With null or empty dishes, no click listener is attached, although the adapter above is
        // still replaced.
        if (restaInfo.getDishes() != null && restaInfo.getDishes().size() > 0){
            listView.setOnItemClickListener(new DishItemClickListener(this, restaInfo));
        }
    }
}
