/*
 * Handles the area-list response. On success it turns the "areas" array into the fragment's
 * areaList and shows the areas. When an application record is already loaded, it also refreshes
 * the form and shows or hides the submit layout.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

        final  class AreaListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
            private WomenRecordDetailFragment fragment;

            AreaListCallback(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void callback(boolean success, String json, HttpJsonAsyncOptions httpAsyncOptions) {
                // A failed request, a missing array or an empty array leaves areaList and the view
                // unchanged.
                if (success) {
                    JSONArray jsonArray = JSONObject.parseObject(json).getJSONArray("areas");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        // fastjson only cuts the array back out as text. Gson needs this pattern
                        // so that date fields written with a T between the date and the time can
                        // be parsed.
                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                        fragment.areaList = gson.fromJson(jsonArray.toJSONString(), new AreaListTypeToken().getType());
                        fragment.showAreas();
                        if (fragment.womanApplyB != null) {
                            fragment.refreshView();
                            // The submit layout is shown only when both canEdit and canSubmit are
                            // true.
                            if (fragment.canEdit && fragment.canSubmit) {
                                fragment.submitLayout.setVisibility(View.VISIBLE);
                            } else {
                                fragment.submitLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
