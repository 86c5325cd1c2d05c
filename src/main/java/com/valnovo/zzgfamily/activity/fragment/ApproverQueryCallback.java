/*
 * Handles the reply to an approver lookup by employee number. When the server returns a matching
 * employee, it makes that person the only signer of the workflow node the fragment is editing. It
 * uses the fragment's editModelId, which ModelEditClickListener sets, to choose which entry in
 * models gets the new actor list, then calls updateModels to refresh the rows. An unknown number
 * opens a dialog whose button, through ResetApproverInputClickListener, clears the input. A failed
 * request only shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.bean.WfModelActor;
import com.valnovo.zzgfamily.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

final class ApproverQueryCallback implements HttpJsonOptionsCallback {
    final DianziQianheFragment fragment;
    /**
     * Employee number the lookup was made for. It is copied onto the actor because only the name
     * and mail address are read from the reply's emp object.
     */
    private String empNo;

    ApproverQueryCallback(DianziQianheFragment fragment, String empNo) {
        this.fragment = fragment;
        this.empNo = empNo;
    }

    @Override
    public void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if (flag) {
            JSONObject emp = JSON.parseObject(result).getJSONObject("emp");
            // A missing "emp" key yields null here, which is handled as the "number not found"
            // case by the dialog below.
            if ((emp != null) && (!"".equals(emp))) {
                // Hides the approver input panel and clears the field before the result is
                // applied, so the next edit starts empty.
                this.fragment.approverLayout.setVisibility(View.GONE);
                this.fragment.empNoEditText.setText("");
                this.fragment.empNoEditText.setHint("请输入审核人工号");
                String mailAddress = emp.getString("mailAddress");
                String empName = emp.getString("empName");
                // If the record has no name, the models are left unchanged and updateModels is
                // skipped, although the panel has already been hidden.
                if ((empName != null) && (!"".equals(empName))) {
                    WfModelActor actor = new WfModelActor();
                    actor.setActorEmpEmail(mailAddress);
                    actor.setActorEmpName(empName);
                    actor.setActorEmpNo(this.empNo);
                    // A fresh one-element list replaces any earlier signers, so each successful
                    // lookup sets exactly one actor.
                    List<WfModelActor> actors = new ArrayList<>();
                    actors.add(actor);
                    if ((this.fragment.models != null) && (this.fragment.models.size() > 0)) {
                        for (int i = 0; i < this.fragment.models.size(); i++) {
                            // Every model whose id equals editModelId gets the same list. If none
                            // matches, nothing is assigned, but updateModels still runs.
                            if (((WfModel) this.fragment.models.get(i)).getModelId().equals(this.fragment.editModelId)) {
                                ((WfModel) this.fragment.models.get(i)).setSignActores(actors);
                            }
                        }
                    }
                    fragment.updateModels();
                }
            } else {
                new CustomDialog.Builder(this.fragment.getActivity())
                        .setTitle("提示")
                        .setMessage("      此工号不存在，请重新输入！")
                        .setNegativeButton("确定", new ResetApproverInputClickListener(this))
                        .create().show();
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), "查询审核人信息失败", Toast.LENGTH_SHORT).show();
        }
    }
}
