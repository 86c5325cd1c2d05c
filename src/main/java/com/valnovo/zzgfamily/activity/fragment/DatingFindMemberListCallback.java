package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.DatingMemberAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the girl list (type 0) or the boy list (type 1) from one response. Any other type gives an
 * empty list.
 */
final class DatingFindMemberListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingFindPageItemFragment fragment;

    DatingFindMemberListCallback(DatingFindPageItemFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        if (success)
        {
            JSONObject localJsonObject1 = JSONObject.parseObject(result);
            GsonBuilder localGsonBuilder = new GsonBuilder();

            Gson localGson = localGsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            DatingMemberListType localDatingMemberListType = new DatingMemberListType();
            JSONArray localJsonArray1 = localJsonObject1.getJSONArray("datMemberGirlList");
            JSONArray localJsonArray2 = localJsonObject1.getJSONArray("datMemberBoyList");
            Type type = localDatingMemberListType.getType();
            List localObject2 = null;
            switch (fragment.type)
            {
            case 0:
            {
                String fromJson = "";
                // A missing array leaves "". Gson returns null for empty input, and that null
                // becomes an empty list further down.
                if (localJsonArray1 != null) {
                    fromJson = localJsonArray1.toJSONString();
                }
                localObject2 = (List)localGson.fromJson(fromJson, type);
                break;
            }
            case 1:
            {
                String fromJson = "";
                if (localJsonArray2 != null) {
                    fromJson = localJsonArray2.toJSONString();
                }
                localObject2 = (List)localGson.fromJson(fromJson, type);
                break;
            }
            }
            List localObject = localObject2;
            // The recycler view is null once the fragment view is destroyed. The result is then
            // dropped.
            if (fragment.recyclerView != null)
            {
                if (localObject == null) {
                    localObject = new ArrayList();
                }
                ((DatingMemberAdapter)fragment.recyclerView.getAdapter()).setNewData(localObject);
            }
        }
    }
}
