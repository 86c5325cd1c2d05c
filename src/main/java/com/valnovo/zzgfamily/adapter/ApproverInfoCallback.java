/*
 * Handles the server reply to an approver lookup by employee number. On success it reads the "emp"
 * object and builds a one-element sign-actor list from its mail address and name plus the number
 * that was looked up. It stores that list on the given model and on the adapter's model with the
 * same id, refreshes the list and tells the hosting activity that data changed. Each failing check
 * (request failed, no emp object, empty name, empty model list) shows its own toast and leaves the
 * models unchanged.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.bean.WfModelActor;

import java.util.ArrayList;
import java.util.List;

final class ApproverInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private WfModelAdapter fragment;

    private String empNo;

    private WfModel model;

    ApproverInfoCallback(WfModelAdapter fragment, String empNo, WfModel model) {
        this.fragment = fragment;
        this.empNo = empNo;
        this.model = model;
    }

    @Override
    public final void callback(boolean result, String json, HttpJsonAsyncOptions options) {
        if (result) {
            JSONObject jo = JSON.parseObject(json).getJSONObject("emp");
            if (jo != null && !"".equals(jo)) {
                String mail = jo.getString("mailAddress");
                String empName = jo.getString("empName");
                if (empName != null && !"".equals(empName)) {
                    if (fragment.models != null && fragment.models.size() > 0) {
                        List<WfModelActor> signActores = new ArrayList<>();
                        WfModelActor wma = new WfModelActor();
                        wma.setActorEmpEmail(mail);
                        wma.setActorEmpName(empName);
                        wma.setActorEmpNo(empNo);
                        signActores.add(wma);
                        // The same list instance is set on the passed model and on the matching
                        // list entry, so both stay in step if either is later read.
                        model.setSignActores(signActores);
                        for (WfModel m : fragment.models) {
                            // Entries are matched by model id; when the passed model has a null
                            // id, no list entry matches and only the passed model gets the actors.
                            if (model != null && model.getModelId() != null && model.getModelId().equals(m.getModelId())) {
                                m.setSignActores(signActores);
                                break;
                            }
                        }
                        fragment.notifyDataSetChanged();

                        // Any exception from the cast or the callback is swallowed, for example a
                        // host that is not a BaseActivity or a detached fragment whose getActivity
                        // returns null. The list has already been refreshed by then.
                        if (fragment.fragment != null) try {
                            ((BaseActivity) fragment.fragment.getActivity()).onDataChanged(null);
                        } catch (Exception e) {
                        }
                    } else
                        Toast.makeText(MainActivity.getInstance(), "完整签核路径不能为空，请重新申请提交！", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(MainActivity.getInstance(), "此工号姓名不存在，请重新输入！", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(MainActivity.getInstance(), "此工号不存在，请重新输入！", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(MainActivity.getInstance(), "查询审核人信息失败！", Toast.LENGTH_SHORT).show();
    }

}
