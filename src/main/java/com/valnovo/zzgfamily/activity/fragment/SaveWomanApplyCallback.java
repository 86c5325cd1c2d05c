/*
 * Handles the save response. On success with a "womanB" object, it stores the parsed application
 * on the fragment, refreshes the view, shows a success toast and sets saved. On failure it shows a
 * toast, clears saved and turns the save button back on.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;

        final class SaveWomanApplyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
            private WomenRecordDetailFragment fragment;

            SaveWomanApplyCallback(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void callback(boolean success, String json, HttpJsonAsyncOptions httpAsyncOptions) {
                if (success) {
                    // The response is parsed again on the next line to get womanB as text for the
                    // typed parse into SpecialWomanApplyB.
                    if (JSONObject.parseObject(json).getJSONObject("womanB") != null) {
                        String jsonStr = JSONObject.parseObject(json).getString("womanB");
                        fragment.womanApplyB = JSONObject.parseObject(jsonStr, SpecialWomanApplyB.class);
                        fragment.refreshView();
                        Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                        fragment.saved = true;


                    }
                } else {
                    // Only this branch turns the save button back on; a successful save leaves it
                    // as it was.
                    Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
                    fragment.saved = false;
                    fragment.saveButton.setEnabled(true);

                }
            }
        }
