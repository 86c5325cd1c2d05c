/*
 * Turns a region reply into the picker data of CardApplyDetailFragment. fastjson parses the
 * response, the "regionList" array is written back to text, and Gson maps that text to AdminRegion
 * objects. Each region's name then goes into the fragment's shared provinceList, and the names of
 * its children go into cityMap under that name. A failed call or a missing array changes nothing,
 * so the fragment keeps whatever it had.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.AdminRegion;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class CardApplyRegionListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CardApplyDetailFragment fragment;

    CardApplyRegionListCallback(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds the province list and a province-to-cities map from the "regionList" array.
     */
    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions params) {
        if (success) {
            JSONObject resultObj = JSONObject.parseObject(result);
            JSONArray adminRegionArray = resultObj.getJSONArray("regionList");
            if (adminRegionArray != null) {
                // The date pattern has no zone suffix, so dates in the region objects must arrive
                // in that form, e.g. 2020-05-01T08:30:00.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                List<AdminRegion> adminRegionList = gson.fromJson(adminRegionArray.toJSONString(), new AdminRegionListType().getType());
                // A null list from Gson would throw here; only a null JSON array is guarded.
                for (AdminRegion adminRegion : adminRegionList) {
                    // A fresh list for each province, so each map value holds only that province's
                    // cities, in response order.
                    List<String> cities = new ArrayList<>();
                    // Provinces are appended without clearing, so a repeated response duplicates
                    // them, while cityMap entries simply overwrite.
                    fragment.provinceList.add(adminRegion.getAreaName());
                    // getChildren must not return null, or the loop throws NullPointerException.
                    for (AdminRegion city : adminRegion.getChildren()) {
                        cities.add(city.getAreaName());
                    }
                    // Keyed by area name, so two provinces with the same name keep only the later
                    // one's cities.
                    fragment.cityMap.put(adminRegion.getAreaName(), cities);
                }
            }
        }
    }
}
