/*
 * Fills the single-day list from the recs array of the response. A non-empty array replaces the
 * fragment's record list with a Gson-built one and hides the summary notice. A missing or empty
 * array clears the current list and shows the summary instead. Nothing happens once the fragment
 * is detached or when the request failed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.EcardPosRecordAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class RepastByDayRecordsCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private RepastByDayFragment fragment;

    RepastByDayRecordsCallback(RepastByDayFragment fragment)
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
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                JSONArray jsonArray = jsonObject.getJSONArray("recs");
                if (jsonArray != null && !jsonArray.isEmpty())
                {
                    fragment.posRecords = gson.fromJson(jsonArray.toJSONString()
                            , new RepastRecordListType().getType());
                    fragment.summaryView.setVisibility(View.GONE);
                }
                else
                {
                    // clear() acts on the list created by the initializer or by a previous
                    // response, so posRecords must be non-null here.
                    fragment.posRecords.clear();
                    fragment.summaryView.setVisibility(View.VISIBLE);
                }
                // Both branches bind a fresh adapter to the current list, because posRecords may
                // now be a new object that the old adapter does not hold.
                if (null != fragment.posRecords && fragment.posRecords.size() > 0)
                {
                    fragment.listView.setAdapter(new EcardPosRecordAdapter(fragment.getActivity(), fragment.posRecords));
                }
                else
                {
                    fragment.listView.setAdapter(new EcardPosRecordAdapter(fragment.getActivity(), fragment.posRecords));
                }
            }
    }
}
