/*
 * Binds each DishInfo to a row from the dish item layout. The picture is loaded through Glide from
 * the image base URL joined with the item's relative path. The row also shows the name, praise
 * count, restaurant and type labels. A passed-in row is reused, so every view is set again on each
 * call, with fallback text when a value is null.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DishInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.util.List;

public final class DishInfoAdapter extends ArrayAdapter<DishInfo> {

    /**
     * Used for the Glide request; it is the same context given to the superclass.
     */
    private Context context;

    public DishInfoAdapter(Context context, List<DishInfo> objects) {
        super(context, 0, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only a null convertView causes inflation; otherwise the recycled row is refilled.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.dishinfo_item, parent, false);
        }
        ImageView ivImage = (ImageView) convertView.findViewById(R.id.dish_pic);
        TextView tvDishName = (TextView) convertView.findViewById(R.id.dish_name);
        TextView tvPrise = (TextView) convertView.findViewById(R.id.dishinfo_praise);
        TextView tvResta = (TextView) convertView.findViewById(R.id.dishinfo_resta_name);
        TextView tvType = (TextView) convertView.findViewById(R.id.dishinfo_dish_type);

        DishInfo dishInfo = getItem(position);
        // With a null URL any pending load is cleared and the default dish picture is shown.
        if (dishInfo.getImgUrl() != null) {
            // The placeholder shows while the image loads, and the default dish drawable replaces
            // it if the load fails.
            Glide.with(context).load(Urls.loadImage.getImageValue() + dishInfo.getImgUrl()).placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.ic_default_dish).into(ivImage);
        } else {
            Glide.clear(ivImage);
            ivImage.setImageResource(R.drawable.ic_default_dish);
        }
        tvDishName.setText(dishInfo.getDishName() != null ? dishInfo.getDishName() : "暫無");
        // The praise count is rounded to one decimal through LoginUserStore.round and then turned
        // into text; a null count shows 0.
        tvPrise.setText(dishInfo.getPriseCount() != null ? LoginUserStore.round(dishInfo.getPriseCount(), 1) + "" : "0");
        tvResta.setText(dishInfo.getRestaName() != null ? dishInfo.getRestaName() : "暫無");
        // Starts empty, so an empty type string shows no labels. For a two-character type "AB" the
        // text becomes a space, label(A), a space, label(B).
        String typString = "";
        // getDishType() must not be null; each character is mapped separately through CommonUtil.dishTypeLabel and
        // joined with a leading space before each.
        if (dishInfo.getDishType().length() > 0){
            char[] c = dishInfo.getDishType().toCharArray();
            for (int i = 0; i < c.length; i ++){
                typString = typString + " " + CommonUtil.dishTypeLabel(String.valueOf(c[i]));
            }
        }
        tvType.setText(typString);

        return convertView;
    }

}
