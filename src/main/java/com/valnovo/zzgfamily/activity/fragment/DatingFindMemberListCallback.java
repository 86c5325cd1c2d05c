/*
 * Fills a page fragment's member list from the member-list response. On success it picks the girl
 * array when the fragment's type is 0 and the boy array when it is 1. Gson deserializes the chosen
 * array into DatingMember objects. The list is then handed to the recycler view's
 * DatingMemberAdapter through setNewData. A failed request leaves the list as it was.
 */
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
            JSONObject json = JSONObject.parseObject(result);
            GsonBuilder gsonBuilder = new GsonBuilder();

            Gson gson = gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            DatingMemberListType listType = new DatingMemberListType();
            JSONArray girlArray = json.getJSONArray("datMemberGirlList");
            JSONArray boyArray = json.getJSONArray("datMemberBoyList");
            Type type = listType.getType();
            List parsedMembers = null;
            // Any type other than 0 or 1 leaves parsedMembers null, and that null becomes an empty
            // list below.
            switch (fragment.type)
            {
            case 0:
            {
                // An absent array leaves an empty string, and Gson returns null for empty input
                // rather than a list.
                String fromJson = "";
                if (girlArray != null) {
                    fromJson = girlArray.toJSONString();
                }
                parsedMembers = (List)gson.fromJson(fromJson, type);
                break;
            }
            case 1:
            {
                String fromJson = "";
                if (boyArray != null) {
                    fromJson = boyArray.toJSONString();
                }
                parsedMembers = (List)gson.fromJson(fromJson, type);
                break;
            }
            }
            List members = parsedMembers;
            // Nothing is shown when recyclerView is null.
            if (fragment.recyclerView != null)
            {
                // This guarantees setNewData always receives a non-null list.
                if (members == null) {
                    members = new ArrayList();
                }
                ((DatingMemberAdapter)fragment.recyclerView.getAdapter()).setNewData(members);
            }
        }
    }
}
