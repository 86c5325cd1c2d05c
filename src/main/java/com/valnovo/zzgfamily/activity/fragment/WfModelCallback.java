/*
 * Builds the workflow's node lists from the modeles array. Each node gets a new random UUID
 * through setBiaoShi. On the UNION-FJZJ form, the review node's signers can be replaced by the
 * chosen communityer. The full list goes to formAdapter, and task and custom nodes are appended to
 * formModels before the list is refreshed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.bean.WfModelActor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.UUID;

final class WfModelCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private FragmentWorkflowFragment fragment;

    WfModelCallback(FragmentWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess, String json, HttpJsonAsyncOptions asyncOptions) {
        if (isSuccess) {
            // 处理返回json
            JSONObject jsonObject = JSONObject.parseObject(json);

            // 执行节点json List
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gsonBuilder.create();
            JSONArray modelesJson = jsonObject.getJSONArray("modeles");// WfModel
            if (modelesJson != null) {
                // actorModels is replaced on each response, while formModels below is appended to
                // without clearing.
                fragment.actorModels = gson.fromJson(modelesJson.toJSONString(), new WfModelListTypeToken().getType());
                if (fragment.actorModels.size() > 0) {
                    //设置工作流节点标识
                    for (WfModel mo : fragment.actorModels) {
                        // A new UUID is drawn on every response, so the same node gets a different
                        // identifier each time.
                        mo.setBiaoShi(UUID.randomUUID().toString());
                    }
                }

                if ("UNION-FJZJ".equals(fragment.formNo) && fragment.communityer != null) {
                    // communityer is split as number-name,mail: for "N01-Name,Mail", strs is
                    // ["N01", "Name,Mail"] and strs2 is ["Name", "Mail"].
                    String[] strs = fragment.communityer.split("-");
                    String[] strs2 = null;
                    if (strs[1] != null) {
                        strs2 = strs[1].split(",");
                    }
                    for (int i = 0; i < fragment.actorModels.size(); i++) {
                        // Both spellings of the review node name match. The signers of each
                        // matching node become just the one actor built from communityer.
                        if ("社長審核".equals(fragment.actorModels.get(i).getModelName()) || "社长审核".equals(fragment.actorModels.get(i).getModelName())) {
                            WfModelActor ma = new WfModelActor();
                            ma.setActorEmpNo(strs[0]);
                            ma.setActorEmpName(strs2[0]);
                            ma.setActorEmpEmail(strs2[1]);
                            if (fragment.actorModels.get(i).getSignActores() != null) {
                                fragment.actorModels.get(i).getSignActores().clear();
                            }
                            fragment.actorModels.get(i).getSignActores().add(ma);
                        }
                    }
                }

                // The adapter receives every node, not only the filtered ones.
                fragment.formAdapter.setModels(fragment.actorModels);
                // 处理节点列表
                for (WfModel wfModel : fragment.actorModels) {
                    // Only TaskModel and CustomModel nodes become form rows; other model types
                    // reach only the adapter's full list.
                    if ("TaskModel".equals(wfModel.getModelType()) || "CustomModel".equals(wfModel.getModelType())) {
                        fragment.formModels.add(wfModel);
                    }
                }
                // refreshList is skipped when no node qualifies.
                if (fragment.formModels != null && fragment.formModels.size() > 0) {
                    fragment.refreshList();
                }
            }
        }
    }
}
