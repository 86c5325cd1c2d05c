/*
 * Reads the taskes array from a successful workflow response and deserializes it with Gson. It
 * appends each task with at least one actor to the fragment's tasks, then refreshes the list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.WfTask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class WfTaskCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private FragmentWorkflowFragment fragment;

    WfTaskCallback(FragmentWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess, String json, HttpJsonAsyncOptions asyncOptions) {
        if (isSuccess) {
            // 处理返回json
            JSONObject jsonObject = JSONObject.parseObject(json);
            // 执行任务列表
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gsonBuilder.create();
            JSONArray tasksJson = jsonObject.getJSONArray("taskes");
            // A missing or empty array changes nothing and skips the refresh.
            if (tasksJson != null && tasksJson.size() > 0) {
                List<WfTask> result = gson.fromJson(tasksJson.toJSONString(), new WfTaskListTypeToken().getType());
                for (int i = 0; i < result.size(); i++) {
                    WfTask wfTask = result.get(i);
                    // Tasks with an empty actor list are dropped: of three tasks where one has no
                    // actors, two are added.
                    if (wfTask.getActors().size() > 0) {
                        fragment.tasks.add(wfTask);
                    }
                }
                // Tasks are appended, so entries from earlier responses stay in the list.
                fragment.refreshList();
            }
        }
    }
}
