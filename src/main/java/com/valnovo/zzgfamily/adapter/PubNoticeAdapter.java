/*
 * Fills a ListView with public notices, each shown as a rounded cover image and a title. Rows are
 * recycled through a tag holder, and the cover is loaded by Glide.
 */
package com.valnovo.zzgfamily.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.util.List;

public final class PubNoticeAdapter extends ArrayAdapter<PubNotice>{

    /**
     * This field holds the holder of whichever row getView last handled. It is reassigned on every
     * call.
     */
    private PubNoticeViewHolder holder;
    private Context context;

    public PubNoticeAdapter(Context context, List<PubNotice> contracts) {
        super(context, 0, contracts);
        this.context = context;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated and its holder is tagged onto it. A recycled row gives back the
        // holder it was tagged with.
        if (convertView == null) {
            holder = new PubNoticeViewHolder();
            // The row is inflated with a null parent, and the lint warning is suppressed above.
            convertView = LayoutInflater.from(context).inflate(R.layout.contract_item, null);
            holder.image= (RoundedImageView) convertView.findViewById(R.id.pic_cover);
            holder.title= (TextView) convertView.findViewById(R.id.contract_title);
            convertView.setTag(holder);
        } else {
            holder = (PubNoticeViewHolder) convertView.getTag();
        }

        PubNotice pubNotice = getItem(position);

        // The cover URL is the baseLoad value with the notice's small image path appended. A
        // failed load shows the attachment drawable.
        com.bumptech.glide.Glide.with(context).load(Uri.parse(Urls.baseLoad
                .getValue() + pubNotice.getSmallImgUrl()))
                .error(R.drawable.article_attachment).into(holder.image);
        holder.title.setText(pubNotice.getHtmlTitle());

        return convertView;
    }
}
