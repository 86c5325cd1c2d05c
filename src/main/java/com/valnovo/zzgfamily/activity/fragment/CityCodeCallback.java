package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Stores the city code from the response and opens the weather page with it. On failure the
 * previous value stays.
 */
final class CityCodeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WeatherFragment fragment;

    CityCodeCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean status, String result, HttpJsonAsyncOptions task) {
        if (status) {
            JSONObject json = JSONObject.parseObject(result);
            this.fragment.cityCode = json.getString("cityCode");
            this.fragment.loadWeather();
        }
    }
}
