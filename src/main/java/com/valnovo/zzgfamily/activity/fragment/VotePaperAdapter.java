/*
 * Binds each PaperHead to a voteitem row with these parts: a 4:3 thumbnail loaded through Glide,
 * or a default picture; a title prefixed with a coloured tag marking it real-name or anonymous;
 * the target text; start and end dates, or 暂无 when absent; and the participant count. When both
 * dates exist, it also picks a status icon by comparing now with the paper's whole-day range and
 * writes a status code back into the bean.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.net.Uri;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.roundimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class VotePaperAdapter extends BaseQuickAdapter<PaperHead> {
    private ActivityVoteFragment fragment;

    public VotePaperAdapter(ActivityVoteFragment fragment, List data) {
        super(R.layout.voteitem, data);
        this.fragment = fragment;
    }

    protected final void convert(BaseViewHolder holder, PaperHead paperHead) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        RoundedImageView imageView = holder.getView(R.id.vote_image);
        String imgUrl = paperHead.getImageUrl();
        // Null and blank URLs take the else branch, which clears the image and collapses the view
        // to 0 by 0.
        imgUrl = imgUrl == null ? "" : imgUrl.trim();
        if (imgUrl.length() > 0) {
            int dpWidth = CommonUtil.dpToPx(fragment.getContext(), 30);
            String imageServer = Urls.baseLoad.getValue() + "qss/";
            // Splitting at the last slash and joining the halves reproduces the trimmed path, so
            // the URL becomes the server prefix plus that path. A path with no slash skips both
            // loading and sizing.
            int lastIndex = imgUrl.lastIndexOf("/");
            if (lastIndex >= 0) {
                String previous = imgUrl.substring(0, lastIndex + 1);
                String next = imgUrl.substring(lastIndex + 1);
                imgUrl = imageServer.concat(previous).concat(next);
                // The remote image is fetched when isWifiConnected is true or isSaveDataMode is
                // false; otherwise the bundled default picture is shown.
                if (SystemUtils.isWifiConnected(fragment.getContext()) || !CommonUtil.isSaveDataMode(fragment.getContext())) {
                    Glide.with(fragment.getContext()).load(Uri.parse(imgUrl)).error(R.drawable.default_vote_img).into(imageView);
                } else {
                    Glide.with(fragment.getContext()).load(Integer.valueOf(R.drawable.default_vote_img)).into(imageView);
                }
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Four units by three give the 4:3 thumbnail; if dpWidth is 60 the view becomes
                // 240 by 180.
                layoutParams.width = dpWidth * 4;
                layoutParams.height = dpWidth * 3;
                imageView.setLayoutParams(layoutParams);
            }
        } else {
            imageView.setImageDrawable(null);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            imageView.setLayoutParams(layoutParams);
        }

        String paperTitle;
        if ("Y".equals(paperHead.getIsRealName())) {
            paperTitle = "[实名调查]";
        } else {
            paperTitle = "[匿名调查]";
        }
        SpannableString spannableString = new SpannableString(paperTitle + paperHead.getPaperTitle());
        // Both spans cover only the prefix, so the tag is drawn at 25 px in the accent colour
        // while the title keeps the view's style.
        spannableString.setSpan(new AbsoluteSizeSpan(25), 0, paperTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#842F4F")), 0, paperTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        (holder.setText(R.id.paper_title, spannableString)).setText(R.id.paper_para, paperHead.getTarget() != null ? paperHead.getTarget() : "")
                .setText(R.id.start_date, paperHead.getStartDate() != null ? format.format(paperHead.getStartDate()) :"暂无")
                .setText(R.id.end_date, paperHead.getEndDate() != null ? format.format(paperHead.getEndDate()) : "暂无")
                .setText(R.id.vote_partake_count, "已有" + (paperHead.getAttendance() == null ? 0 : paperHead.getAttendance()) + "人参与");
        ImageView status = holder.getView(R.id.img_status);
        long time = new Date().getTime();
        Date startDate = paperHead.getStartDate();
        Date endDate = paperHead.getEndDate();
        // Without both dates, the icon and the bean's status are left unchanged.
        if (paperHead.getStartDate() != null && paperHead.getEndDate() != null) {
            // The paper runs from the start of its first day to the end of its last day
            startDate.setHours(0);
            startDate.setMinutes(0);
            startDate.setSeconds(0);
            endDate.setHours(23);
            endDate.setSeconds(59);
            endDate.setMinutes(59);

            long startTime = paperHead.getStartDate().getTime();
            long endTime = paperHead.getEndDate().getTime();
            // Codes: before the start gives 0, inside the range gives 1, otherwise 2.
            if (time < startTime) {
                status.setImageResource(R.drawable.undostart);
                paperHead.setStatus("0");
            } else if (time > startTime && time < endTime) {
                status.setImageResource(R.drawable.dostart);
                paperHead.setStatus("1");
            } else {
                status.setImageResource(R.drawable.dofinish);
                paperHead.setStatus("2");
            }
        }
    }

}
