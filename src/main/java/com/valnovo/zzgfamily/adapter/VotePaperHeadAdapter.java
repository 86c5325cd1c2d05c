/*
 * Lists survey headers with an optional cover, an anonymity-labelled title, target, participant
 * count, date range and a status icon. getView reuses recycled rows and resets the cover on each
 * bind. It then compares the current time with the start and end dates to decide between not
 * started, running and ended. That result picks the icon and is also stored as "0", "1" or "2" on
 * the PaperHead, which is why the adapter keeps the list for getItems. Rows lacking either date
 * keep whatever icon the recycled view had and get no status.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Binds survey headers (PaperHead) and writes each row's computed status back into the shared
 * list, so status is set only for rows that have been displayed.
 */
public final class VotePaperHeadAdapter extends ArrayAdapter<PaperHead> {

    /**
     * This is the same list passed to super, so changes are visible through getItems.
     */
    private List<PaperHead> items;

    /**
     * Resource 0 is passed because getView always inflates fragment_paper_head_item itself.
     */
    public VotePaperHeadAdapter(Context context, List<PaperHead> objects) {
        super(context, 0, objects);
        items = objects;
    }

    public final List<PaperHead> getItems() {
        return items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        if(null == convertView){
            // Only a missing row is inflated; everything below is reset on each bind.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_paper_head_item, parent, false);
        }
        
        RoundedImageView coverImg = (RoundedImageView) convertView.findViewById(R.id.cover_img);
        coverImg.setOval(false);
        // FIT_CENTER keeps the cover's aspect ratio inside its 4:3 box.
        coverImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        TextView paperTitle = (TextView) convertView.findViewById(R.id.tv_paperTitle);
        TextView target = (TextView) convertView.findViewById(R.id.tv_target);
        TextView startDate = (TextView) convertView.findViewById(R.id.tv_startDate);
        TextView endDate = (TextView) convertView.findViewById(R.id.tv_endDate);
        TextView attendance = (TextView) convertView.findViewById(R.id.tv_attendance);

        PaperHead item = getItem(position);
        // Null becomes empty, so the branch below treats it like no image.
        String imageUrl = item.getImageUrl() == null ? "" : item.getImageUrl().trim();
        // A new formatter is created per bind; SimpleDateFormat is not thread-safe, so sharing one
        // instance would need care.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);

        // The trimmed length decides, so a URL of only spaces counts as empty and collapses the
        // cover.
        if (imageUrl.length() > 0) {
            // The cover is sized 4:3 from a 30-unit base. For example, if the base converts to 90
            // px, the cover is 360 × 270.
            int temp = CommonUtil.dpToPx(getContext(), 30);
            String pictureUrl = Urls.baseLoad.getValue();
            int index = imageUrl.lastIndexOf("/");
            // A URL with no "/" loads nothing and keeps the recycled image and size.
            if (index >= 0)
            {
                String directory = imageUrl.substring(0, index+1);
                String subPath2 = imageUrl.substring(index+1);
                // Splitting at the last "/" and joining again rebuilds the same string, so the
                // path is loadImage plus the trimmed URL.
                String path = Urls.loadImage.getImageValue() + "" + directory.concat(subPath2);
                // The placeholder alone is shown only when off Wi-Fi and CommonUtil.isSaveDataMode
                // returns true; otherwise the full image is requested.
                if (!SystemUtils.isWifiConnected(getContext())
                        && CommonUtil
                        .isSaveDataMode(getContext())) {
                    com.bumptech.glide.Glide.with(this.getContext()).load(Integer.valueOf(R.drawable.image_thumb_placeholder)).into(coverImg);
                } else {
                    // A failed download falls back to the same placeholder.
                    com.bumptech.glide.Glide.with(this.getContext()).load(Uri.parse(path))
                            .error(R.drawable.image_thumb_placeholder)
                            .into(coverImg);
                }
                ViewGroup.LayoutParams layoutParams = coverImg.getLayoutParams();
                layoutParams.width = temp*4;
                layoutParams.height = temp*3;
                coverImg.setLayoutParams(layoutParams);
            }
        }
        else
        {
            // With no image the cover collapses to 0×0 so it takes no space.
            coverImg.setImageDrawable(null);
            ViewGroup.LayoutParams layoutParams = coverImg.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            coverImg.setLayoutParams(layoutParams);
        }

        // Only the exact string "Y" counts as real-name; null, "N" or any other value gives the
        // anonymous label.
        String title = "Y".equals(item.getIsRealName()) ? "[实名调查]" : "[匿名调查]";
        SpannableString sp = new SpannableString(title + item.getPaperTitle());
        // AbsoluteSizeSpan measures in pixels here, so the label size does not scale with screen
        // density.
        int textSize = 25;

        // Only the bracketed anonymity label is styled; the title text follows the TextView
        // defaults.
        sp.setSpan(new AbsoluteSizeSpan(textSize), 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Both spans cover only the label's characters, for example the first 6 for "[实名调查]".
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#842F4F")), 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        paperTitle.setText(sp);
        target.setText(item.getTarget());
        // A null count shows as 已有0人参与.
        attendance.setText(new StringBuilder().append("已有").append(null == item.getAttendance() ? 0 : item.getAttendance()).append("人参与").toString());
        // A null date leaves the recycled text in place.
        if(null != item.getStartDate())
            startDate.setText(sdf.format(item.getStartDate()));
        if(null != item.getEndDate())
            endDate.setText(sdf.format(item.getEndDate()));

        ImageView status = (ImageView) convertView.findViewById(R.id.iv_status);
        // Now is read once per bind, so a row that stays on screen keeps its old status until it
        // is bound again.
        long current = new Date().getTime();
        Date startD = item.getStartDate();
        Date endD = item.getEndDate();

        // This mutates the item's own Date objects, so start moves to 00:00:00 and end to 23:59:59
        // of their days, making the end day count as active. Repeated binds give the same result.
        if(null != item.getStartDate()&& null != item.getEndDate())
        {
            // Milliseconds are untouched, so a start at 08:30:00.250 becomes 00:00:00.250; the end
            // likewise keeps its milliseconds.
            startD.setHours(0);
            startD.setMinutes(0);
            startD.setSeconds(0);
            endD.setHours(23);
            endD.setSeconds(59);
            endD.setMinutes(59);
            long s = item.getStartDate().getTime();
            long e = item.getEndDate().getTime();
            // Boundaries fall to the ended branch. A current time exactly equal to s is neither
            // below s nor above it, so it gets icon 03 and status "2", as does a time equal to e.
            if (current < s) {
                status.setImageResource(R.drawable.paperhead_icon01);
                // Written through items, which holds the same object getItem returned, so callers
                // see it through getItems.
                items.get(position).setStatus("0");
            } else if ( current > s && current < e) {
                status.setImageResource(R.drawable.paperhead_icon02);
                items.get(position).setStatus("1");
            } else {
                status.setImageResource(R.drawable.paperhead_icon03);
                items.get(position).setStatus("2");
            }
        }


        return convertView;
    }
}
