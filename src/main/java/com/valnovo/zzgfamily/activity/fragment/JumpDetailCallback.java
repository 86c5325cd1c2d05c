/*
 * Opens the detail screen for an item fetched from the server once the request completes. The type
 * given at construction picks the JSON key and the target screen. Type 1 reads announcement and
 * opens PubNoticeDetailActivity with separate extras. Type 2 reads shop and opens
 * ShopDetailActivity, and type 3 reads ware and opens TuanDetailActivity; these two pass the
 * object re-serialized as one JSON string extra. A missing or empty object shows a 访问地址不存在 toast
 * instead. A failed request or any other type does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.ShopDetailActivity;
import com.valnovo.zzgfamily.activity.TuanDetailActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class JumpDetailCallback implements HttpJsonOptionsCallback {
    private MainFragment fragment;

    private int type;

    JumpDetailCallback(MainFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            if (type == 1) {
                jsonObject = jsonObject.getJSONObject("announcement");
                if (jsonObject == null || jsonObject.isEmpty()) {
                    Toast.makeText(fragment.getActivity(), "访问地址不存在", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(fragment.getActivity(), PubNoticeDetailActivity.class);
                    // createDate may arrive either as a string of digits or as a local timestamp
                    // text; both forms are turned into a Date below.
                    String createDate = jsonObject.getString("createDate");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINESE);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                    String str = null;
                    try {
                        Date date;
                        // A string of digits only is read as milliseconds since the epoch, so "0"
                        // becomes the epoch start. Anything else is parsed with
                        // yyyy-MM-dd'T'HH:mm:ss. Trailing text after the seconds, such as a
                        // fraction or zone, is ignored, because DateFormat.parse(String) stops
                        // after the matched prefix.
                        if (createDate.matches("^\\d+$")) {
                            Long longDate = Long.valueOf(createDate);
                            date = new Date(longDate);
                        } else {
                            date = format.parse(createDate);
                        }
                        if (date != null)
                            str = dateFormat.format(date);
                    } catch (Exception e) {
                        SystemUtils.reportException(fragment.getActivity(), e);
                    }

                    // The same key strings are used in PubNoticeItemClickListener, so both entry
                    // points fill the detail screen the same way.
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id",
                                    jsonObject.getLong("htmlDocId"));
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title",
                                    jsonObject.getString("htmlTitle"));
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source",
                                    jsonObject.getString("source"));
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date",
                                    str);
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url",
                                    jsonObject.getString("htmlContentUrl"));

                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url",
                                    jsonObject.getString("imgUrl"));
                    fragment.startActivity(intent);
                }
            } else if (type == 2) {
                jsonObject = jsonObject.getJSONObject("shop");
                if (jsonObject == null || jsonObject.isEmpty()) {
                    Toast.makeText(fragment.getActivity(), "访问地址不存在", Toast.LENGTH_SHORT).show();
                } else {
                   Intent intent = new Intent(fragment.getActivity(), ShopDetailActivity.class);
                   // The shop is passed whole, as one JSON string, rather than field by field.
                   intent.putExtra("com.valnovo.zzgfamily.activity.ShopDetailFragment.detail_json",
                                   jsonObject.toJSONString());
                   fragment.startActivity(intent);
                }
            } else if (type == 3) {
                jsonObject = jsonObject.getJSONObject("ware");
                if (jsonObject == null || jsonObject.isEmpty()) {
                    Toast.makeText(fragment.getActivity(), "访问地址不存在", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(fragment.getActivity(), TuanDetailActivity.class);
                    // Serializes the ware object into one JSON string extra, as the shop branch
                    // does.
                    intent.putExtra("com.valnovo.fujinfamily.activity.TuanDetailFragment.detail",
                                    JSONObject.toJSONString(jsonObject));
                    fragment.startActivity(intent);
                }
            }
        }
    }
}
