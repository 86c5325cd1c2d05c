/*
 * Applies the reply of an employee-name lookup to the agent field of the leave form. A non-empty
 * empName fills the agent name, sets agentFlag to "1" and hides the hint view. An empty name, or a
 * failed request, sets agentFlag to "0" and shows the hint. Each path then calls updateSaveButton
 * so the save button follows agentFlag.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class EmpNameCallback implements HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragment fragment;

    EmpNameCallback(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess, String result, HttpJsonAsyncOptions options) {
        if (isSuccess) {
            JSONObject jsonObjectResult = JSON.parseObject(result);
            String empName = jsonObjectResult.getString("empName");
            if (empName != null && !empName.equals("")) {
                fragment.agentEmpNameEdit.setText(empName);
                fragment.agentFlag = "1";
                fragment.updateSaveButton();
                fragment.hintView.setVisibility(View.GONE);
            } else {
                // A non-empty name is cleared and the hint text takes its place, so a name from an
                // earlier lookup does not stay beside agentFlag "0".
                if (fragment.agentEmpNameEdit.getText().toString() != null && !"".equals(fragment.agentEmpNameEdit.getText().toString())) {
                    fragment.agentEmpNameEdit.setHint("將由工號獲得");
                    fragment.agentEmpNameEdit.setText("");
                }
                fragment.agentFlag = "0";
                fragment.updateSaveButton();
                fragment.hintView.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.agentFlag= "0";
            fragment.updateSaveButton();
            fragment.hintView.setVisibility(View.VISIBLE);
        }
    }
}
