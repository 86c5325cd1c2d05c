/*
 * Handles the response to a save that creates the application. On success it parses "womanB",
 * copies its form number and its header and body ids onto the fragment, and turns on save and
 * submit. A missing record or a failed request is shown as a failed save, with save turned back
 * on.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;

        final class SaveWomanApplyWithNosCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
            private WomenRecordDetailFragment fragment;

            SaveWomanApplyWithNosCallback(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void callback(boolean success, String json, HttpJsonAsyncOptions httpAsyncOptions) {
                if (success) {
                    // A success response should carry "womanB"; if it is missing,
                    // the save is treated as failed.
                    String jsonStr = JSONObject.parseObject(json).getString("womanB");
                    SpecialWomanApplyB applyB = JSONObject.parseObject(jsonStr, SpecialWomanApplyB.class);
                    if (applyB == null) {
                        Toast.makeText(fragment.getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
                        fragment.saved = false;
                        fragment.saveButton.setEnabled(true);
                        // Returning here skips the success updates, so womanApplyB and the ids
                        // keep their earlier values.
                        return;
                    }
                    fragment.womanApplyB = applyB;
                    fragment.refreshView();
                    // The ids are copied so that later submits find applyHId set, and
                    // SubmitButtonClickListener then calls updateApply instead of createApply.
                    fragment.formNo = fragment.womanApplyB.getSpecialWomanFormNo();
                    fragment.applyHId = fragment.womanApplyB.getSpecialWomanApplyHId();
                    fragment.applyBId = fragment.womanApplyB.getSpecialWomanApplyBId();
                    Toast.makeText(fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
                    fragment.saveButton.setEnabled(true);
                    // Submit is turned on only here, once a record exists; formCreated and saved
                    // record that the form now has a saved record.
                    fragment.submitButton.setEnabled(true);
                    fragment.saved = true;
                    fragment.formCreated = true;


                } else {
                    Toast.makeText(fragment.getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
                    fragment.saved = false;
                    fragment.saveButton.setEnabled(true);

                }
            }
        }
