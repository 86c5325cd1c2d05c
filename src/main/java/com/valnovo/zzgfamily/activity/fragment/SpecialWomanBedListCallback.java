/*
 * Loads the beds of one room. On success it reads "specialWomanBedList", maps it to
 * SpecialWomanBed objects with Gson and stores them as bedList. It then rebuilds bedOptions from
 * each bed's number. A missing array or a failed reply leaves both lists untouched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.SpecialWomanBed;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class SpecialWomanBedListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenPartyDetailFragment fragment;

    SpecialWomanBedListCallback(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            JSONArray bedArray = JSONObject.parseObject(body).getJSONArray("specialWomanBedList");
            if (bedArray != null) {
                Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                this.fragment.bedList = (List)gson.fromJson(bedArray.toJSONString(), (new SpecialWomanBedListType()).getType());
                // Old options are cleared first, so the list holds only the beds of the latest
                // room.
                if (this.fragment.bedOptions != null && this.fragment.bedOptions.size() > 0) {
                    this.fragment.bedOptions.clear();
                }

                // An empty array leaves bedOptions empty after the clear, so the bed dialog has no
                // choices; bed i's number lands at option position i.
                if (this.fragment.bedList != null && this.fragment.bedList.size() > 0) {
                    for(int index = 0; index < this.fragment.bedList.size(); ++index) {
                        this.fragment.bedOptions.add(this.fragment.bedList.get(index).getBedNo());
                    }
                }
            }

        }
    }
}
