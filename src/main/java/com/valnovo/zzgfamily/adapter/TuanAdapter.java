/*
 * Binds group-buy items to group_buy_item rows. A non-oval rounded image view shows the item's
 * cover image, text views show the name, tags and two prices, and a checkbox shows and updates the
 * item's own checked flag through TuanCheckedListener. The cover is fetched with Glide from the
 * base download URL. When the device is off Wi-Fi in save-data mode, a placeholder is drawn
 * instead.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.net.Uri;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.ImgInfo;
import com.valnovo.zzgfamily.bean.Tuan;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public final class TuanAdapter extends ArrayAdapter<Tuan> {

    public TuanAdapter(Context context, List<Tuan> objects) {
        super(context, 0, objects);
        AnimationUtils.loadAnimation(getContext(), R.anim.tuijian_animotion1);
        AnimationUtils.loadAnimation(getContext(), R.anim.shake_x);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        List<String> imageUrls = new ArrayList<>();

        if(null == convertView){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.group_buy_item, parent, false);
        }

        // Every bind resets the oval flag and FIT_XY scaling, so the image is stretched to the
        // view's bounds.
        RoundedImageView img = (RoundedImageView) convertView.findViewById(R.id.cover_img);
        img.setOval(false);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        TextView wares = (TextView) convertView.findViewById(R.id.tv_warename);
        TextView tag = (TextView) convertView.findViewById(R.id.tv_tag);
        TextView dayNum = (TextView) convertView.findViewById(R.id.tv_daynum);
        TextView wareDate = (TextView) convertView.findViewById(R.id.tv_waredate);
        CheckBox choose = (CheckBox) convertView.findViewById(R.id.chkb_choose);

        Tuan item = getItem(position);

        List<ImgInfo> imgInfos = item.getImgInfos();
        // Any pending load into the recycled view is cancelled and its old picture removed, so a
        // previous item's image cannot show in this row.
        com.bumptech.glide.Glide.clear(img);
        img.setImageDrawable(null);
        // Only a list that contains a cover image ("Y") loads an image. The URL is built
        // from the cover entry.
        if(null != imgInfos && imgInfos.size()>0)
        {
            String[] urls = null;
            ImgInfo cover = null;
            // The loop does not stop at the first match, so the last entry marked Y becomes the
            // cover.
            for (ImgInfo imgInfo : imgInfos) {
                if("Y".equals(imgInfo.getIsCoverImg())) {
                    urls = imgInfo.getImgUrl().split("/");
                    cover = imgInfo;
                }
            }
            // With no cover image the view is left empty.
            if(null != urls && urls.length>0)
            {
                String baseUrl = Urls.base.getBaseDownloadUrl();
                // The image path is appended straight to the base URL, so base h/ and path
                // img/a.jpg load h/img/a.jpg.
                String url = baseUrl.concat(cover.getImgUrl());

                // only the placeholder is shown when images should not be downloaded
                if (!SystemUtils.isWifiConnected(getContext())
                        && CommonUtil
                        .isSaveDataMode(getContext())) {
                    com.bumptech.glide.Glide.with(this.getContext()).load(Integer.valueOf(R.drawable.image_thumb_placeholder)).into(img);
                } else {
                    com.bumptech.glide.Glide.with(this.getContext()).load(Uri.parse(url))
                            .error(R.drawable.image_thumb_placeholder)
                            .into(img);
                }
            }
        }

        wares.setText(item.getWaresName());
        tag.setText(item.getTags());
        // Both prices are turned into text with toString, so each item needs non-null prices. The
        // preferred price goes to the day-number view and the old price to the date view.
        dayNum.setText(item.getWaresPrefPrice().toString());
        wareDate.setText(item.getWaresOldPrice().toString());
        // The old listener is detached first, so showing this item's checked state does not write
        // into the previously shown item.
        choose.setOnCheckedChangeListener(null);
        choose.setChecked(item.isChecked());
        // The listener holds the item itself, so a tap updates that Tuan, and later binds read the
        // state back through isChecked.
        choose.setOnCheckedChangeListener(new TuanCheckedListener(item));

        return convertView;
    }
}
