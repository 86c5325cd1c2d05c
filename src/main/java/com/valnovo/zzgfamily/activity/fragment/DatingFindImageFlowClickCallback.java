/*
 * Opens the detail of a tapped image-flow item. The item's tag is parsed as a JSON object and
 * createDate becomes a 年月日 display string. The id, title, source, date and both URLs then go to
 * the fragment's intentToPubInfoDetail.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.view.ImageFlow.ImageFlowItem;
import com.valnovo.zzgfamily.view.ImageFlow.OnItemClickCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class DatingFindImageFlowClickCallback implements OnItemClickCallback {
    private DatingFindMainFragment fragment;

    DatingFindImageFlowClickCallback(DatingFindMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void click(Context context, int imageId, ImageFlowItem item) {
        JSONObject json = JSONObject.parseObject(item.getTag());

        String dateStr = json.getString("createDate");
        String createDate = null;
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINESE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        try {
            Date date;
            // A digits-only createDate is taken as epoch milliseconds. Anything else must match
            // the zone-less ISO pattern, which is read in the device's default time zone.
            if (dateStr.matches("^\\d+$")) {
                date = new Date(Long.valueOf(dateStr));
            } else {
                date = isoFormat.parse(dateStr);
            }
            if (date != null) {
                createDate = format.format(date);
            }
        } catch (Exception e) {
        }
        fragment.intentToPubInfoDetail(json.getLong("htmlDocId"), json.getString("htmlTitle"), json.getString("source"), createDate, json.getString("htmlContentUrl"), json.getString("imgUrl"));
    }
}
