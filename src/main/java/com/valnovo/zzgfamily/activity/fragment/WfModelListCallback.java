/*
 * Loads the workflow nodes for DianziQianheFragment from the "modeles" array of a successful
 * reply. The full parsed list replaces the fragment's models, and nodes whose type is TaskModel or
 * CustomModel are appended to signModels, which WfModelAdapter displays. signModels takes its
 * instances from models, so signer changes made through models show up in the displayed rows.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.WfModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class WfModelListCallback implements HttpJsonOptionsCallback {
    private DianziQianheFragment fragment;

    WfModelListCallback(DianziQianheFragment f) {
        super();
        this.fragment = f;
    }

    @Override
    public void callback(boolean success, String result,
            HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject json = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss").create();

            JSONArray modelArray = json.getJSONArray("modeles");
            if (modelArray != null) {
                // A raw List cast; its elements are still WfModel instances built by Gson from
                // WfModelListType.
                this.fragment.models = ((List) gson.fromJson(
                        modelArray.toJSONString(),
                        new WfModelListType().getType()));
                boolean qj = true;
                // Example: for nodes typed TaskModel, another type, then CustomModel, signModels
                // receives the first and third nodes in that order.
                for (int i = 0; i < this.fragment.models.size(); i++) {
                    qj = "TaskModel".equals(((WfModel) this.fragment.models.get(i))
                            .getModelType());
                    qj |= "CustomModel"
                            .equals(((WfModel) this.fragment.models.get(i))
                                    .getModelType());
                    // Appends without clearing, so anything already in signModels stays ahead of
                    // the new nodes.
                    if (qj)
                        this.fragment.signModels.add(this.fragment.models.get(i));
                }

                // The adapter is installed only when at least one node qualifies. Otherwise the
                // list view keeps its current adapter.
                if ((this.fragment.signModels != null)
                        && (this.fragment.signModels.size() > 0)) {
                    this.fragment.listView.setAdapter(new WfModelAdapter(
                            this.fragment, this.fragment.getActivity(),
                            this.fragment.signModels));
                }
            }
        }
    }
}
