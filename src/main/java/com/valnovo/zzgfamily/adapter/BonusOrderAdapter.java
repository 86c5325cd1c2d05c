/*
 * Binds each bonus order to a bonus_order_item row. The portrait is loaded through Glide. The
 * goods name, number, total, sold count and the order's quantity fill text views, and a progress
 * bar shows the sold share of the total. The buy and info buttons each get a fresh click listener
 * on every bind. Views come from the ViewHolder tied to the reused or newly inflated row.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.BonusGoodsInfo;
import com.valnovo.zzgfamily.bean.BonusOrderInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class BonusOrderAdapter extends ArrayAdapter<BonusOrderInfo> {

    public BonusOrderAdapter(Context context, List<BonusOrderInfo> objects) {
        super(context, 0, objects);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        if(null == convertView){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.bonus_order_item, parent, false);
        }

        ViewHolder vh = ViewHolder.from(convertView);

        BonusOrderInfo item = getItem(position);

        String portraitPath = item.getPortraitPath();
        // The goods info is read without a null check, so every order must carry one.
        BonusGoodsInfo goodsInfo = item.getBonusGoodsInfo();
        String goodsName = goodsInfo.getBonusGoodsName();
        Long goodsNo = goodsInfo.getBonusGoodsNo();
        Integer totalNum = goodsInfo.getTotalNeedSell();
        Integer soldNum = goodsInfo.getHaveSell();
        // If soldNum or totalNum is null, or totalNum is 0, the divisor or dividend becomes -1, so
        // the result is zero or negative and the bar falls back to 0. With 30 sold of 120 this
        // gives 0.25, which is scaled to 25 percent for the bar.
        Float per = (null == soldNum ? -1f : soldNum.floatValue()) / (null == totalNum || totalNum == 0 ? -1f : totalNum.floatValue());
        Integer pNum = item.getQuantity();

        ImageView portrait = (ImageView) vh.findView(R.id.portrait_0972);
        TextView buy = (TextView) vh.findView(R.id.bt_buy);
        TextView goodsname = (TextView) vh.findView(R.id.goodsname_0974);
        TextView goodsno = (TextView) vh.findView(R.id.goodsno_0975);
        ProgressBar progressBar = (ProgressBar) vh.findView(R.id.pb_sale_total);
        TextView totalnum = (TextView) vh.findView(R.id.totalnum_0977);
        TextView soldnum = (TextView) vh.findView(R.id.tv_num_sole);
        TextView personnum = (TextView) vh.findView(R.id.tv_num_personal);
        TextView info = (TextView) vh.findView(R.id.bt_info);

        // A failed load shows the thumbnail placeholder, and the system sync icon shows while
        // loading.
        com.bumptech.glide.Glide.with(this.getContext()).load(Uri.parse(Urls.baseLoad.getValue() + portraitPath)).error(R.drawable.image_thumb_placeholder).placeholder(android.R.drawable.stat_notify_sync).into(portrait);

        goodsname.setText(null == goodsName ? "" : goodsName);
        // Unlike the goods list, the number is shown here without a prefix.
        goodsno.setText(null == goodsNo ? "" : goodsNo.toString());
        // Casting to int drops the fraction: 1 sold of 3 gives 0.333, then 33.33, shown as 33.
        progressBar.setProgress(per > 0 ? (int) (per * 100) : 0);
        totalnum.setText(null == totalNum ? "" : totalNum.toString());
        soldnum.setText(null == soldNum ? "" : soldNum.toString());
        personnum.setText(null == pNum ? "" : pNum.toString());

        // Both listeners are created anew on each bind and replace those of the row's previous
        // item.
        buy.setOnClickListener(new BonusOrderFirstClickListener());
        info.setOnClickListener(new BonusOrderSecondClickListener());

        return convertView;
    }
}
