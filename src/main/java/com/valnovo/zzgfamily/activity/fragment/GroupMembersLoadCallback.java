/*
 * Fills GroupMemberFragment's member list from a server reply. On success, Gson converts the
 * "members" array to Employee objects, which are appended to fragment.members, and the list's
 * adapter is told to refresh. The title shows the group name with the member count, or is hidden
 * when the array is empty. A missing array or a failed request changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class GroupMembersLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private GroupMemberFragment fragment;

    GroupMembersLoadCallback(GroupMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options){
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONArray array = jsonObject.getJSONArray("members");
            List<Employee> employees;
            if (array != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                employees = gson.fromJson(array.toJSONString(),
                        new EmployeeListTypeToken().getType());
                if (employees.size() > 0) {
                    // Example: a group named A with 3 members shows "A(3人)".
                    fragment.titleView.setText(fragment.groupName + "(" + employees.size() + "人)");
                    fragment.titleView.setVisibility(View.VISIBLE);
                } else {
                    fragment.titleView.setVisibility(View.GONE);
                }
                // addAll appends rather than replaces, so a second successful load adds its
                // members after those already listed.
                fragment.members.addAll(employees);
                ((BaseAdapter) fragment.memberList.getAdapter()).notifyDataSetChanged();
            }
        }
    }
}
