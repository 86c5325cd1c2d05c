/*
 * Binds each ActivityInfo to the hot_activity_info row layout. For each row, convert fills in the
 * name, a sign-up date range, the enter limit and the enter count, each count with a 人 suffix. It
 * then loads the cover image through Glide and shows the enrolled marker only when isEnter is "Y".
 * The fragment's activity is the context Glide uses.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.ActivityInfo;
import com.valnovo.zzgfamily.bean.Urls;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ActivityListAdapter extends BaseQuickAdapter {

    private HotSignUpFragment fragment;

    public ActivityListAdapter(HotSignUpFragment fragment, List data) {
        super(R.layout.hot_activity_info, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        ActivityInfo info = (ActivityInfo) o;
        String aName = info.getActivityName();
        Date sTime = info.getSignStartTime();
        Date eTime = info.getSignEndTime();
        // aLimit is a boxed Long, so the concatenation below prints "null" when the limit is
        // missing.
        Long aLimit = info.getEnterLimit();
        int aCount = info.getEnterCount();
        // The pattern gives a four-digit year, two-digit month and two-digit day joined by dots. A
        // formatter is built for every bound row.
        String timeFormat = "yyyy.MM.dd";
        SimpleDateFormat format = new SimpleDateFormat(timeFormat, Locale.CHINA);
        // The end time is formatted only when both a start time and an end time
        // exist.
        baseViewHolder.setText(R.id.activity_name, aName == null ? "" : aName)
                .setText(R.id.activity_time, sTime != null ? format.format(sTime) + (eTime != null ? " - " + format.format(eTime) : "") : "")
                .setText(R.id.activity_limit, aLimit + "人")
                .setText(R.id.activity_count, String.valueOf(aCount) + "人");
        ImageView coverView = (ImageView) baseViewHolder.getView(R.id.activity_cover);
        // The URL is the image base from Urls.baseLoad followed by the item's cover path. The same
        // drawable is shown while loading and on error.
        Glide.with(fragment.getActivity()).load(Uri.parse(Urls.baseLoad.getImageValue() + info.getCoverImgPath()))
                .placeholder(R.drawable.cczj_icon_nomal)
                .error(R.drawable.cczj_icon_nomal)
                .into(coverView);
        ImageView isEnterView = (ImageView) baseViewHolder.getView(R.id.activity_is_enter);
        // "Y".equals(...) treats a null flag as not enrolled. Both branches set visibility because
        // RecyclerView rows are reused, and GONE also gives up the view's layout space.
        if ("Y".equals(info.getIsEnter())) {
            isEnterView.setVisibility(View.VISIBLE);
        } else {
            isEnterView.setVisibility(View.GONE);
        }
    }
}
