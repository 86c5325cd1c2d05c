/*
 * Binds a headline row: title, summary, creation time and a thumbnail whose size and source depend
 * on the stored image URL. A row with no image URL collapses the image to zero size. For a URL
 * with a slash, the thumbnail path is built by inserting "s/" before the file name. The remote
 * image loads only under the network and data-saving conditions checked below.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.net.Uri;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.datingbean.HtmlDoc;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class HtmlDocAdapter extends BaseQuickAdapter {

    @Override
    protected final void convert(BaseViewHolder helper, Object item) {
        HtmlDoc htmlDoc = (HtmlDoc) item;
        RoundedImageView iv = (RoundedImageView) helper.getView(R.id.item_media_img);
        iv.setOval(false);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        TextView tv1 = (TextView) helper.getView(R.id.item_media_tv1);
        TextView tv2 = (TextView)helper.getView(R.id.item_media_tv2);
        TextView tv3 = (TextView)helper.getView(R.id.item_media_tv3);
        CheckBox cb1 = (CheckBox)helper.getView(R.id.item_media_cb1);
        String url = htmlDoc.getImgUrl();
        // A null URL becomes "" and other URLs are trimmed, so whitespace-only URLs take the
        // no-image branch.
        url = url == null?"":url.trim();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINESE);
        if (url.length() > 0) {
            int x = CommonUtil.dpToPx(mContext, 30.0f);
            String baseLoadUrl = Urls.baseLoad.getImageValue();
            // Splits at the last slash so "s/" goes between the directory and the file name. For
            // example, "a/b/pic.jpg" becomes the load base plus "a/b/s/pic.jpg". A URL with no
            // slash leaves the image view as it was.
            int http = url.lastIndexOf("/");
            if (http >= 0) {
                String emailBase = url.substring(0, http + 1);
                String urlPrefix = url.substring(http + 1);
                String diskUrl = baseLoadUrl.concat(emailBase).concat("s/").concat(urlPrefix);
                // The remote image is loaded on Wi-Fi or when CommonUtil.isSaveDataMode(mContext) is false; otherwise
                // only the local placeholder is shown.
                if (SystemUtils.isWifiConnected(mContext) || !CommonUtil.isSaveDataMode(mContext)) {
                    Glide.with(mContext).load(Uri.parse(diskUrl)).error(R.drawable.ad).into(iv);
                } else {
                    Glide.with(mContext).load(Integer.valueOf(R.drawable.ad)).into(iv);
                }
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                // The width is 4x and the height is 3x, where x is 30dp in pixels, giving a 4:3
                // box. At x = 90 the box is 360 by 270.
                layoutParams.width = (x << 2);
                layoutParams.height = (x * 3);
                iv.setLayoutParams(layoutParams);
            }
        } else {
            // With no URL, the image is cleared and sized 0 by 0 so the text takes the row.
            iv.setImageDrawable(null);
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            iv.setLayoutParams(layoutParams);
        }
        tv1.setText(htmlDoc.getHtmlTitle());
        tv2.setText(htmlDoc.getRoundup());
        // When the creation date is null, the time text keeps its previous value.
        if (htmlDoc.getCreateDate() != null) {
            tv3.setText(sdf.format(htmlDoc.getCreateDate()));
        }
        // Each bind unchecks the box and gives it a do-nothing listener.
        cb1.setChecked(false);
        EmptyCheckedChangeListener listener = new EmptyCheckedChangeListener();
        cb1.setOnCheckedChangeListener(listener);
    }

    public HtmlDocAdapter(Context mContext, List<HtmlDoc> mDatas) {
        super(R.layout.item_headline_list_1,mDatas);
        this.mContext = mContext;
    }
}
