/*
 * Builds the question screen from a loaded paper. It decodes paperBodies and targetEmpProps with
 * Gson and appends them to the lists PaperLoadAnswersCallback reset on its fragment. It then marks
 * the first question of each item-title group and installs a TargetEmpPropAdapter and a
 * QuestionAdapter on the fragment's two list views. A false flag leaves the views untouched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.QuestionAdapter;
import com.valnovo.zzgfamily.adapter.TargetEmpPropAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperBody;
import com.valnovo.zzgfamily.bean.TargetEmpProp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class PaperLoadResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PaperLoadAnswersCallback parent;

    PaperLoadResultCallback(PaperLoadAnswersCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void callback(boolean cancel, String result, HttpJsonAsyncOptions options) {
        List<PaperBody> paperBodies = new ArrayList<PaperBody>();
        List<TargetEmpProp> targetEmpProps = new ArrayList<TargetEmpProp>();

        if (cancel) {
            JSONObject jsonObject = JSON.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

            JSONObject jsonObjectHead = jsonObject.getJSONObject("paperHead");
            JSONArray jsonArray = jsonObject.getJSONArray("paperBodies");
            if (jsonArray != null && !jsonArray.isEmpty()) {
                paperBodies = gson.fromJson(jsonArray.toJSONString(), new PaperBodyListType().getType());
                parent.fragment.paperBodies.addAll(paperBodies);

                // First pass: the earliest body with a non-null item title is marked first, and
                // its title becomes the running group title.
                String itemTitleTemp = "";
                for (int i = 0; i < parent.fragment.paperBodies.size(); i++) {
                    if (parent.fragment.paperBodies.get(i).getItemTitle() == null) {
                        continue;
                    }

                    itemTitleTemp = parent.fragment.paperBodies.get(i).getItemTitle();
                    parent.fragment.paperBodies.get(i).setFirst(true);
                    break;
                }

                // Second pass: each body whose non-null title differs from the running title is
                // marked, and its title becomes the new running title. Null titles neither mark a
                // body nor reset the running title. Example: titles A, A, null, B, A mark indexes
                // 0, 3 and 4.
                for (int i = 0; i < parent.fragment.paperBodies.size(); i++) {
                    if (parent.fragment.paperBodies.get(i).getItemTitle() != null
                            && !parent.fragment.paperBodies.get(i).getItemTitle().equals(itemTitleTemp)) {
                        itemTitleTemp = parent.fragment.paperBodies.get(i).getItemTitle();
                        parent.fragment.paperBodies.get(i).setFirst(true);
                    }
                }
            }

            jsonArray = jsonObject.getJSONArray("targetEmpProps");
            if (jsonArray != null && !jsonArray.isEmpty()) {
                targetEmpProps = gson.fromJson(jsonArray.toJSONString(), new TargetEmpPropListType().getType());
                parent.fragment.targetEmpProps.addAll(targetEmpProps);
            }
            // The check counts the fragment's list, not just this reply. With no props, the props
            // list and its header are hidden instead of getting an adapter.
            if (parent.fragment.targetEmpProps.size() > 0) {
                TargetEmpPropAdapter targetEmpPropAdapter =
                        new TargetEmpPropAdapter(parent.fragment.getActivity(), parent.fragment.targetEmpProps, parent.fragment.ansEmpInfos, parent.fragment.isJoined);
                parent.fragment.questionListView.setAdapter(targetEmpPropAdapter);
            } else {
                parent.fragment.questionListView.setVisibility(View.GONE);
                parent.fragment.headerTextView.setVisibility(View.GONE);
            }
            // Installed on every successful reply. When paperBodies is missing, it shows the list
            // exactly as PaperLoadAnswersCallback left it, which is empty.
            QuestionAdapter questionAdapter =
                    new QuestionAdapter(parent.fragment.getActivity(), parent.fragment.paperBodies, parent.fragment.paperAnsBodies, parent.fragment.isJoined);
            parent.fragment.mainListView.setAdapter(questionAdapter);
        }
    }
}
