/*
 * Parses one page of interests from the server reply into fragment.interests. It hands that list
 * to the adapter's refreshAdapterData together with the refresh layout, page, pageSize and
 * totalCount. On failure it only stops the refresh spinner.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ConcernsListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingFindConcernsListFragment fragment;

    ConcernsListCallback(DatingFindConcernsListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess, String result, HttpJsonAsyncOptions httpJsonAsyncOptions)
    {
        if (isSuccess)
        {
            JSONObject jsonObj = JSONObject.parseObject(result);
            // The reply must contain "datInterestList" and "totalCount"; both are read outside the
            // try block below.
            JSONArray jsonArray = jsonObj.getJSONArray("datInterestList");

            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            fragment.interests = gson.fromJson(jsonArray.toJSONString(),
                    new DatingInterestListType().getType());

            int count = jsonObj.getInteger("totalCount");

            // Only exceptions thrown while refreshing the adapter are caught. They show a toast
            // through MainActivity.getInstance instead of the fragment's context.
            try{
                ((BaseQuickAdapter)fragment.recyclerview.getAdapter()).refreshAdapterData(fragment.refresh,
                        fragment.interests, fragment.page, fragment.pageSize,count);
            }catch (Exception e){
                Toast.makeText(MainActivity.getInstance(),"数据异常，请重新打开页面查看！",Toast.LENGTH_SHORT).show();
            }
        } else {
            if (fragment.refresh != null) {
                fragment.refresh.setRefreshing(false);
            }
        }
    }
}
