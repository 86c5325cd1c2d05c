/*
 * Fills DatingSearchFragment's two-level region pickers from an HTTP response. The "regionList"
 * array is deserialized into AdminRegion objects, their area names feed the province wheel, and
 * the children of the first region feed the city wheel. Nothing changes on failure or when the
 * array is missing or empty, so any earlier adapters stay in place.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class RegionListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{
        private DatingSearchFragment fragment;
        RegionListCallback(DatingSearchFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
            if(success){
                JSONObject jsonObject = JSONObject.parseObject(result);
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

                JSONArray regionListJson = jsonObject.getJSONArray("regionList");

                if(regionListJson!=null&&regionListJson.size()>0){
                    fragment.regionList = gson.fromJson(regionListJson.toJSONString(), new AdminRegionListToken().getType());
                    // provinceNames is indexed in step with regionList, so a province wheel
                    // position maps directly to a region.
                    fragment.provinceNames = new String[fragment.regionList.size()];
                    for(int i = 0; i < fragment.regionList.size(); i++){
                        fragment.provinceNames[i] = fragment.regionList.get(i).getAreaName();
                    }
                    ArrayWheelAdapter<String> provinces = new ArrayWheelAdapter<>(fragment.getActivity() ,fragment.provinceNames);
                    fragment.provinceWheel.setViewAdapter(provinces);

                    // Cities come only from the region at index 0, so the city wheel opens with
                    // that province's children.
                    fragment.cityList  = fragment.regionList.get(0).getChildren();
                    fragment.cityNames = new String[fragment.cityList.size()];
                    for(int i = 0; i < fragment.cityList.size(); i++){
                        fragment.cityNames[i] = fragment.cityList.get(i).getAreaName();
                    }
                    ArrayWheelAdapter<String> cities = new ArrayWheelAdapter<>(fragment.getActivity() ,fragment.cityNames);
                    fragment.cityWheel.setViewAdapter(cities);

                }

            }
        }
    }
