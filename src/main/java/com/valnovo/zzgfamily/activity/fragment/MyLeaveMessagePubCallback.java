/*
 * Handles the response of the notice lookup. It reads the "announcement" object and, when found,
 * starts PubNoticeDetailActivity with the notice's id, title, source, date, content URL and image
 * URL as extras.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Opens the notice that queryPubById found, with the extras the notice detail screen reads.
 */
final class MyLeaveMessagePubCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MyLeaveMessageFragment fragment;

    MyLeaveMessagePubCallback(MyLeaveMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        // A failed request shows nothing here.
        if (!success)
            return;
        JSONObject notice = JSONObject.parseObject(response).getJSONObject("announcement");
        // Covers both a missing and an empty announcement object.
        if (notice == null || notice.isEmpty()) {
            Toast.makeText(fragment.getActivity(), "访问地址不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Date createDate = notice.getDate("createDate");
        // Every extra key starts with this prefix, spelled exactly as here. The detail screen
        // finds its values only under these keys.
        String prefix = "com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.";
        Intent intent = new Intent(fragment.getActivity(), PubNoticeDetailActivity.class);
        intent.putExtra(prefix + "id", notice.getLong("htmlDocId"));
        intent.putExtra(prefix + "title", notice.getString("htmlTitle"));
        intent.putExtra(prefix + "source", notice.getString("source"));
        // A null createDate sends a null date extra. Otherwise the date is formatted as year,
        // month and day with Chinese unit characters.
        intent.putExtra(prefix + "date", createDate == null ? null : new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(createDate));
        intent.putExtra(prefix + "url", notice.getString("htmlContentUrl"));
        intent.putExtra(prefix + "img_url", notice.getString("imgUrl"));
        fragment.startActivity(intent);
    }
}
