/*
 * Opens an announcement detail screen from a lookup reply, and does nothing on failure. On success
 * it reads the announcement object and reformats its createDate into a year-month-day display
 * form. It then passes id, title, source, date, content URL and image URL as Intent extras. A
 * missing or empty announcement shows a toast instead.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class NoticeLookupCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MainActivity activity;

    NoticeLookupCallback(MainActivity a){
        this.activity = a;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions oa) {
        if(success){
            JSONObject jo = JSONObject.parseObject(result);
            JSONObject announcement = jo.getJSONObject("announcement");
            if(announcement != null && !announcement.isEmpty()){
                Intent intent = new Intent(activity, PubNoticeDetailActivity.class);
                String sourceDate = announcement.getString("createDate");
                // sdf1 parses the incoming timestamp and sdf2 produces the displayed date, created
                // per call so no SimpleDateFormat instance is shared.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINESE);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                // fmtDate stays null when createDate is absent or unparseable, and that null is
                // still passed as the date extra.
                String fmtDate = null;
                try {
                    Date date1;
                    // createDate is either epoch millis or an ISO-like timestamp
                    if (sourceDate.matches("^\\d+$")) {
                        // An all-digit value such as "1500" becomes new Date(1500L), read as
                        // milliseconds since the epoch.
                        Long timeStr = Long.valueOf(sourceDate);
                        date1 = new Date(timeStr);
                    } else {
                        date1 = sdf1.parse(sourceDate);
                    }

                    if (date1 != null) {
                        fmtDate = sdf2.format(date1);
                    }
                } catch (Exception e) {
                    // Parse failures, including a null createDate reaching matches, are reported
                    // and do not stop the detail screen from opening.
                    SystemUtils.reportException(activity, e);
                }
                intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", announcement.getLong("htmlDocId"));
                intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", announcement.getString("htmlTitle"));
                intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", announcement.getString("source"));
                intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", fmtDate);
                intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", announcement.getString("htmlContentUrl"));
                intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", announcement.getString("imgUrl"));
                activity.startActivity(intent);
            }else{
                Toast.makeText(activity,"访问地址不存在", Toast.LENGTH_SHORT).show();
            }

        }
    }

}
