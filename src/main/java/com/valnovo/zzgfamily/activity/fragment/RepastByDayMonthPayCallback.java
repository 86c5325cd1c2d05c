/*
 * Shows the month's total spending from the monthPayCount field in the footer's month label.
 * Nothing happens once the fragment is detached or when the request failed. A missing or negative
 * value blanks the label.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class RepastByDayMonthPayCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private RepastByDayFragment fragment;

    RepastByDayMonthPayCallback(RepastByDayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess
            , String response
            , HttpJsonAsyncOptions options)
    {
        if (fragment.getActivity() != null)
            if (isSuccess)
            {
                JSONObject jsonObject = JSON.parseObject(response);
                Double monthXf = null;
                monthXf = jsonObject.getDouble("monthPayCount");
                // getDouble gives null when the key is absent, hence the null check.
                if (null != monthXf && monthXf >= 0)
                    fragment.titleView.setText(monthXf.toString());
                else fragment.titleView.setText("");
            }
    }
}
