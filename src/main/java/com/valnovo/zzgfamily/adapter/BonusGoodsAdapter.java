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

/**
 * Binds one BonusOrderInfo row to bonus_goods_item, showing the goods name, number, total and
 * quantity.
 */
public final class BonusGoodsAdapter extends ArrayAdapter<BonusOrderInfo> {

    public BonusGoodsAdapter(Context context, List<BonusOrderInfo> objects) {
        super(context, 0, objects);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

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

        ImageView portrait = (ImageView) vh.findView(2131691880);
        TextView goodsname = (TextView) vh.findView(2131691881);
        TextView goodsno = (TextView) vh.findView(2131691882);
        TextView totalnum = (TextView) vh.findView(2131691883);
        TextView personnum = (TextView) vh.findView(R.id.tv_num_sell);
        TextView button = (TextView) vh.findView(2131691885);
        // These lookups discard their result; they only make the ViewHolder resolve these views.
        vh.findView(2131691886);
        vh.findView(2131691887);
        vh.findView(2131691888);
        vh.findView(2131691889);

        com.bumptech.glide.Glide.with(this.getContext()).load(Uri.parse(Urls.baseLoad.getValue() + portraitPath)).error(2130838053).placeholder(android.R.drawable.stat_notify_sync).into(portrait);

        goodsname.setText(null == goodsName ? "" : goodsName);
        // The prefix and the "人次" suffix are added only when a value exists, so a null field
        // leaves the text empty rather than showing a bare label.
        goodsno.setText(null == goodsNo ? "" : "期号: " + goodsNo.toString());
        totalnum.setText(null == totalNum ? "" : totalNum.toString() + "人次");
        personnum.setText(null == pNum ? "" : pNum.toString());

        // A fresh listener replaces whichever one the recycled row had.
        button.setOnClickListener(new BonusGoodsClickListener());

        return convertView;
    }
}
