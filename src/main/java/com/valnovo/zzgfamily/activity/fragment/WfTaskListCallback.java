/*
 * Adds the tasks from the "taskes" array of a successful reply to the fragment's tasks list and
 * installs a WfTaskAdapter over that list. Tasks with an empty actor list are dropped, which
 * WfTaskAdapter relies on when it reads the first actor. The adapter is set after every successful
 * reply, even one with no tasks, so the list then shows whatever tasks already holds.
 */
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
    private DianziQianheJinduFragment fragment;

    WfTaskListCallback(DianziQianheJinduFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result,
            HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject json = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss").create();

            JSONArray taskArray = json.getJSONArray("taskes");
            // A missing or empty array skips parsing, but the adapter below is still installed.
            if (taskArray != null && taskArray.size() > 0) {
                List taskList = (List) gson.fromJson(
                        taskArray.toJSONString(),
                        new WfTaskListType().getType());
                WfTask task;
                for (int i = 0; i < taskList.size(); i++) {
                    task = (WfTask) taskList.get(i);
                    // The actor list must be non-null here, since its size is read without a
                    // check.
                    if (task.getActors().size() > 0)
                        this.fragment.tasks.add(task);
                }
            }

            this.fragment.listView.setAdapter(new WfTaskAdapter(this.fragment, this.fragment.getActivity(), this.fragment.tasks));
        }
    }
}
