/*
 * Opens the detail screen for an announcement returned by the server. On success it reads the
 * "announcement" object. If that object is present and non-empty, createDate is turned into a Date
 * and reformatted, and PubNoticeDetailActivity is started with the id, title, source, formatted
 * date, content URL and image URL as extras. An absent or empty announcement shows a short toast
 * instead. Any exception, such as an unparseable date, goes to SystemUtils.reportException rather
 * than being thrown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class PubNoticeOpenCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private MyLeaveMessageFragment fragment;

    PubNoticeOpenCallback(MyLeaveMessageFragment myLeaveMessageFragment)
    {
        this.fragment = myLeaveMessageFragment;
    }

    @Override
    public final void callback(boolean success, String data, HttpJsonAsyncOptions options)
    {

        try
        {
            if (success)
            {
                JSONObject jsonObject = JSONObject.parseObject(data);
                JSONObject dataObject = jsonObject.getJSONObject("announcement");
                if (dataObject != null && !dataObject.isEmpty())
                {
                    Intent intent = new Intent(this.fragment.getActivity(), PubNoticeDetailActivity.class);
                    String d = dataObject.getString("createDate");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINESE);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("", Locale.CHINA);
                    Date newDate;
                    if (d.matches(""))
                    {
                        // Long.valueOf needs plain digit text and treats it as milliseconds since
                        // the epoch; non-numeric text throws and ends in the catch.
                        newDate = new Date(Long.valueOf(d));
                    }
                    else
                    {
                        // parse throws ParseException for text not in yyyy-MM-dd'T'HH:mm:ss form,
                        // which lands in the catch and skips opening the screen.
                        newDate = sdf.parse(d);
                    }
                    // d is reused: it is cleared and then holds the reformatted date sent as the
                    // date extra.
                    d = null;
                    if (newDate != null)
                    {
                        d = sdf2.format(newDate);
                    }

                    // The extras use fully qualified key strings, so the detail activity must read
                    // them back with exactly these keys.
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id",
                            dataObject.getLong("htmlDocId"));
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title",
                            dataObject.getString("htmlTitle"));
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source",
                            dataObject.getString("source"));
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", d);
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url",
                            dataObject.getString("htmlContentUrl"));
                    intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url",
                            dataObject.getString("imgUrl"));
                    this.fragment.startActivity(intent);
                }
                else
                    Toast.makeText(this.fragment.getActivity(), "访问地址不存在", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            SystemUtils.reportException(this.fragment.getActivity(), e);
        }
    }
}
