/*
 * Fills each row of a list of bonus orders, reusing a recycled row or inflating bonus_goods_item.
 * The order's portrait is loaded by Glide from a base URL plus the portrait path. The goods name,
 * issue number, total count and the order's quantity are written into text views, and each is
 * blank when its value is null. Views are looked up through the ViewHolder helper tied to the row.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.BonusGoodsInfo;
import com.valnovo.zzgfamily.bean.BonusOrderInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class BonusGoodsAdapter extends ArrayAdapter<BonusOrderInfo> {

    public BonusGoodsAdapter(Context context, List<BonusOrderInfo> objects) {
        super(context, 0, objects);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // ListView passes a recycled row when it has one. Inflating with attachToRoot false leaves
        // it to the list to add the new row.
        if(null == convertView){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.bonus_goods_item, parent, false);
        }

        ViewHolder vh = ViewHolder.from(convertView);

        BonusOrderInfo item = getItem(position);

        String portraitPath = item.getPortraitPath();
        BonusGoodsInfo goodsInfo = item.getBonusGoodsInfo();
        String goodsName = goodsInfo.getBonusGoodsName();
        Long goodsNo = goodsInfo.getBonusGoodsNo();
        Integer totalNum = goodsInfo.getTotalNeedSell();
        Integer pNum = item.getQuantity();

        ImageView portrait = (ImageView) vh.findView(R.id.portrait);
        TextView goodsname = (TextView) vh.findView(R.id.goodsname);
        TextView goodsno = (TextView) vh.findView(R.id.goodsno);
        TextView totalnum = (TextView) vh.findView(R.id.totalnum);
        TextView personnum = (TextView) vh.findView(R.id.tv_num_sell);
        TextView button = (TextView) vh.findView(R.id.button);
        // These four lookups are made through the holder, but their results are not kept.
        vh.findView(R.id.bonus_goods_extra1);
        vh.findView(R.id.bonus_goods_extra2);
        vh.findView(R.id.bonus_goods_extra3);
        vh.findView(R.id.bonus_goods_extra4);

        // A failed load shows the thumbnail placeholder, and the system sync icon shows while
        // loading. A null portrait path is joined into the URL as the text null.
        com.bumptech.glide.Glide.with(this.getContext()).load(Uri.parse(Urls.baseLoad.getValue() + portraitPath)).error(R.drawable.image_thumb_placeholder).placeholder(android.R.drawable.stat_notify_sync).into(portrait);

        goodsname.setText(null == goodsName ? "" : goodsName);
        // For example, issue 42 is shown as 期号: 42, and a total of 100 is shown as 100人次.
        goodsno.setText(null == goodsNo ? "" : "期号: " + goodsNo.toString());
        totalnum.setText(null == totalNum ? "" : totalNum.toString() + "人次");
        personnum.setText(null == pNum ? "" : pNum.toString());

        // A new listener is attached on each bind and replaces the one left by the row's previous
        // item.
        button.setOnClickListener(new BonusGoodsClickListener());

        return convertView;
    }
}
