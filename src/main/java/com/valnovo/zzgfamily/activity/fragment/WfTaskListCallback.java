package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.WfTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * 成功获取流程节点时执行更新界面操作的方法
 */
final class WfTaskListCallback implements HttpJsonOptionsCallback {
    /**
     * Collects workflow tasks that have actors and shows them with their progress.
     */
    private DianziQianheJinduFragment fragment;

    WfTaskListCallback(DianziQianheJinduFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result,
            HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject localJSONObject = JSONObject.parseObject(result);
            Gson localGson = new GsonBuilder().setDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss").create();

            JSONArray localJSONArray2 = localJSONObject.getJSONArray("taskes");
            if (localJSONArray2 != null && localJSONArray2.size() > 0) {
                List localList = (List) localGson.fromJson(
                        localJSONArray2.toJSONString(),
                        new WfTaskListType().getType());
                WfTask localWfTask;
                for (int i = 0; i < localList.size(); i++) {
                    localWfTask = (WfTask) localList.get(i);
                    // Tasks with no actors are dropped because WfTaskAdapter reads actor 0; a null
                    // actors list throws here.
                    if (localWfTask.getActors().size() > 0)
                        this.fragment.tasks.add(localWfTask);
                }
            }

            // The adapter is set even when no tasks came back, so an empty list still shows.
            this.fragment.listView.setAdapter(new WfTaskAdapter(this.fragment, this.fragment.getActivity(), this.fragment.tasks));
        }
    }
}
