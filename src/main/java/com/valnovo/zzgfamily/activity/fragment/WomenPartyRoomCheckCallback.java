/*
 * HTTP callback that sets the fragment's hasRoom flag according to whether a successful response
 * carries a non-empty specialWomanRoomList.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.SpecialWomanRoom;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class WomenPartyRoomCheckCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenRecordPartyFragment fragment;

    WomenPartyRoomCheckCallback(WomenRecordPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String info, HttpJsonAsyncOptions options) {

        if(success) {

            JSONObject jsonObject = JSONObject.parseObject(info);
            JSONArray jsonArray = jsonObject.getJSONArray("specialWomanRoomList");
            // When the request succeeds but the key is absent, hasRoom is left unchanged rather
            // than cleared.
            if(jsonArray != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                List<SpecialWomanRoom> rooms = gson.fromJson(jsonArray.toJSONString(), new SpecialWomanRoomCheckType().getType());
                // A null parse result and an empty array both count as no room. For example, []
                // gives size 0, so hasRoom becomes false.
                if(rooms == null || rooms.size() <= 0)
                    fragment.hasRoom = false;
                else
                    fragment.hasRoom = true;
            }
        }
        else
            fragment.hasRoom = false;
    }
}
