/*
 * HTTP callback that turns the roomApplyInfoList array from a successful response into
 * RoomApplyInfo beans and passes them to the fragment's InitRoomsData.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.RoomApplyInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class WomenPartyListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenRecordPartyFragment fragment;

    WomenPartyListCallback(WomenRecordPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String info, HttpJsonAsyncOptions options) {
        List<RoomApplyInfo> rooms;
        // On failure InitRoomsData is not called, so the fragment's current rooms stay as they
        // are.
        if(success) {

            JSONObject jsonObject = JSONObject.parseObject(info);
            JSONArray jsonArray = jsonObject.getJSONArray("roomApplyInfoList");
            if (jsonArray != null) {
                // Dates in the array are parsed with the yyyy-MM-dd'T'HH:mm:ss pattern.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                rooms = gson.fromJson(jsonArray.toJSONString(), new RoomApplyInfoListType().getType());
            } else {
                // A missing array becomes an empty list, so InitRoomsData receives a list here
                // rather than null.
                rooms = new ArrayList<>();
            }
            fragment.InitRoomsData(rooms);
        }
    }
}
