/*
 * Opens a public notice's detail page when an image in the flow is tapped. The item's tag carries
 * the notice as a JSON string. The callback parses it, turns createDate into a Chinese
 * year-month-day label, and passes the notice id, title, source, label, content URL and image URL
 * to the fragment's goDetail. The position argument is never read, so everything the detail needs
 * must travel in the tag.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.view.ImageFlow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class PubNoticeImageFlowClickCallback implements ImageFlow.OnItemClickCallback {

    /**
     * Set once in the constructor and used only to forward the tap to goDetail.
     */
    private PubNoticeFragment fragment;

    PubNoticeImageFlowClickCallback(PubNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void click(Context context, int position, ImageFlow.ImageFlowItem item) {
        // The tag must hold the item's JSON. The getString and getLong calls below rely on its
        // keys.
        JSONObject object = JSONObject.parseObject(item.getTag());

        String dateStr = object.getString("createDate");
        final SimpleDateFormat pf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINESE);
        // Turns the parsed date into the year-month-day label that the detail page shows.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        String dateFormat = null;
        try {
            Date date;
            // An all-digit createDate is read as epoch milliseconds, for example "1500000000000".
            // Anything else is parsed as ISO-like local time.
            if (dateStr.matches("^\\d+$")) {
                date = new Date(Long.valueOf(dateStr));
            } else {
                date = pf.parse(dateStr);
            }
            if (date != null) {
                dateFormat = sdf.format(date);
            }
        } catch (Exception e) {
            // If the date fails to parse, dateFormat stays null and the detail still opens without
            // a date.
            Log.e("PubNoticeFragment", "日期反序列化失败", e);
        }

        // Every field except the date is read straight from the JSON, and a missing key yields
        // null here.
        fragment.goDetail(object.getLong("htmlDocId"), object.getString("htmlTitle"), object.getString("source"), dateFormat, object.getString("htmlContentUrl"), object.getString("imgUrl"));
    }
}
