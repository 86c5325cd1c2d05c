/*
 * List adapter that turns each BkLiber into a liber_item row with a cover image, title, author and
 * a content-summary line. The cover URL is built from the loadImage base value plus the first
 * attached file's store place and link name, and Glide loads it asynchronously into the row.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class LiberAdapter extends ArrayAdapter<BkLiber> {
    /**
     * Kept for Glide and for resource lookups; inflation uses the base class's getContext()
     * instead.
     */
    private Context context;

    public LiberAdapter(Context context, List<BkLiber> libers) {
        super(context, 0, libers);
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.liber_item,
                parent, false);
        BkLiber liber = getItem(position);

        ViewHolder holder = ViewHolder.from(convertView);
        ImageView mImageView = (ImageView) holder.findView(R.id.liber_image);
        TextView mTitle = (TextView) holder.findView(R.id.record_ebook_name);
        TextView mAuthor = (TextView) holder.findView(R.id.liber_author);
        TextView mContent = (TextView) holder.findView(R.id.liber_content);

        if (liber.getBookFileList() != null && liber.getBookFileList().size() > 0) {
            // Example: with storeplace "books/2" and linkname "c.jpg", the URL is the base value
            // followed directly by "books/2/c.jpg". Only the separator before linkname is added.
            String imgUrl = Urls.loadImage.getImageValue()
                    .concat(liber.getBookFileList().get(0).getStoreplace())
                    .concat("/" + liber.getBookFileList().get(0).getLinkname());

            // The system sync icon shows while the image loads, and book_cover_error replaces it
            // if the load fails.
            Glide.with(context).load(imgUrl)
                    .placeholder(android.R.drawable.stat_notify_sync)
                    .error(R.drawable.book_cover_error)
                    .into(mImageView);
        } else {
            // A liber with no files shows the error cover at once, without any network request.
            mImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.book_cover_error));
        }
        // A null title becomes an empty string, while a null author or null content gets the
        // placeholder text, so the summary prefix always appears.
        mTitle.setText(liber.getName() != null ? liber.getName() : "");
        mAuthor.setText(liber.getAuthor() != null ? liber.getAuthor() : "暂无");
        mContent.setText(liber.getContent() != null ? "内容简介: " + liber.getContent() : "内容简介: 暂无");

        return convertView;
    }
}
