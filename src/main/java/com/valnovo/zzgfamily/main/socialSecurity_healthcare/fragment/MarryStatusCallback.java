/*
 * Loads marriage status types from a JSON reply into the fragment's columnDescs and
 * marrySituationOptions. When an existing withdraw record has reason code D, it also restores the
 * saved status text and shows the details section. It shows and fills the partner section if the
 * record's married code is 1. A failed request only shows a toast.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class MarryStatusCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private FundApplyFragment fragment;

    MarryStatusCallback(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void callback(boolean success, String return_code, HttpJsonAsyncOptions param) {
        if (success) {
            JSONObject resultJson = JSONObject.parseObject(return_code);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray jArray = resultJson.getJSONArray("types");
            if (jArray != null) {
                // Gson needs the MarryStatusColumnListType token to keep the element type of the list;
                // a plain List.class would give untyped maps.
                fragment.columnDescs = gson.fromJson(jArray.toJSONString(), new MarryStatusColumnListType().getType());
                // Options are appended, so a repeated call adds the same descriptions again.
                for (int i = 0; i < fragment.columnDescs.size(); i++) {
                    fragment.marrySituationOptions.add(fragment.columnDescs.get(i).getValueDesc());
                }

                // With no types the whole restore, including the partner section, is skipped.
                if (fragment.withdraw != null && "D".equals(fragment.withdraw.getDrewReason()) && fragment.columnDescs.size() > 0) {
                    for (int i = 0; i < fragment.columnDescs.size(); i++) {
                        // The first type whose code equals the record's married code sets the
                        // status text; if none match, the details section stays as it was.
                        if (fragment.withdraw.getIsMarried().equals(fragment.columnDescs.get(i).getColumnValue())) {
                            fragment.mMarryDetailLinear.setVisibility(View.VISIBLE);
                            fragment.mMarrySituation.setText(fragment.columnDescs.get(i).getValueDesc());
                            break;
                        }
                    }

                    // The partner section depends only on the code 1, not on whether a type
                    // matched above.
                    if ("1".equals(fragment.withdraw.getIsMarried())) {
                        fragment.mMarryLinear.setVisibility(View.VISIBLE);
                        fragment.mPeiOuName.setText(fragment.withdraw.getPartnerName());
                        fragment.mPeiOuId.setText(fragment.withdraw.getPartnerIdNumber());
                    } else {
                        fragment.mMarryLinear.setVisibility(View.GONE);
                    }

                }
            }
        } else {
            Toast.makeText(fragment.getActivity(), "婚姻情况类别无法获得", Toast.LENGTH_SHORT).show();
        }
    }

}
