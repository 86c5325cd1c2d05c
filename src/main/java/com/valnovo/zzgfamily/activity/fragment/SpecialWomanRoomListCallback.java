/*
 * Loads the rooms of the chosen area type. On success it maps "specialWomanRoomList" to
 * SpecialWomanRoom objects, stores them as roomList and rebuilds roomOptions from the room names.
 * If the fragment already holds an application with a room name, matching rooms start
 * loadBedsByRoomId, which leads on to the bed list reply. A failed reply or a missing array leaves
 * the lists as they were.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.SpecialWomanRoom;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class SpecialWomanRoomListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenPartyDetailFragment fragment;

    SpecialWomanRoomListCallback(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            JSONArray roomArray = JSONObject.parseObject(body).getJSONArray("specialWomanRoomList");
            if (roomArray != null) {
                Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                this.fragment.roomList = (List)gson.fromJson(roomArray.toJSONString(), (new SpecialWomanRoomListType()).getType());
                // Clearing first keeps rooms from an earlier area type out of the dialog; room i's
                // name lands at option position i.
                if (this.fragment.roomOptions != null && this.fragment.roomOptions.size() > 0) {
                    this.fragment.roomOptions.clear();
                }

                int index;
                if (this.fragment.roomList != null && this.fragment.roomList.size() > 0) {
                    for(index = 0; index < this.fragment.roomList.size(); ++index) {
                        this.fragment.roomOptions.add(this.fragment.roomList.get(index).getRoomName());
                    }
                }

                // Restores the beds of the application's saved room, matched by room name.
                if (this.fragment.roomApplyInfo != null && this.fragment.roomApplyInfo.getRoomName() != null && this.fragment.roomList != null && this.fragment.roomList.size() > 0) {
                    for(index = 0; index < this.fragment.roomList.size(); ++index) {
                        if (this.fragment.roomApplyInfo.getRoomName().equals(this.fragment.roomList.get(index).getRoomName())) {
                            // There is no break here, so every room whose name matches starts its
                            // own bed load.
                            this.fragment.loadBedsByRoomId(this.fragment.roomList.get(index).getSpecialWomanRoomId());
                        }
                    }
                }
            }

        }
    }
}
