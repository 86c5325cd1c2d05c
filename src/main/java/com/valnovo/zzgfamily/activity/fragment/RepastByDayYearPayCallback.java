/*
 * Shows the year's total spending from the yearPayCount field in the footer's year label. Nothing
 * happens after the fragment is detached or when the request failed. A missing or negative value
 * blanks the label.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class RepastByDayYearPayCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private RepastByDayFragment fragment;

    RepastByDayYearPayCallback(RepastByDayFragment fragment)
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
                Double yearXf = null;
                // getDouble returns null for an absent key, which the next check turns into a
                // blank label.
                yearXf = jsonObject.getDouble("yearPayCount");
                if (null != yearXf && yearXf >= 0)
                    fragment.totalView.setText(yearXf.toString());
                else fragment.totalView.setText("");
            }
    }
}
