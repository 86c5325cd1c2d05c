/*
 * Reacts to the employee-number field gaining or losing focus, left-aligning its text while
 * editing and right-aligning it afterwards. On losing focus, an empty entry wipes the employee
 * number and name from both the views and leaveApply. A non-empty entry clears the form number,
 * drops the agent when it equals the new number, and starts a GET request whose reply
 * EmpNameQueryCallback handles. checkFormChanged runs after each branch that clears fields, so the
 * fragment re-evaluates the form after every reset.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class EmpNoFocusListener implements View.OnFocusChangeListener {
    private ApplyLeaveDetailFragmentNew fragment;

    EmpNoFocusListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.mDetailEmpNo.setGravity(Gravity.LEFT);
        } else {
            fragment.mDetailEmpNo.setGravity(Gravity.RIGHT);
            String input = fragment.mDetailEmpNo.getText().toString().trim();
            // getText().toString().trim() cannot return null, so only the empty case can match
            // here.
            if (input == null || "".equals(input)) {
                fragment.mDetailEmpNo.setText("");
                fragment.leaveApply.setEmpNo("");
                fragment.mDetailEmpName.setText("");
                fragment.leaveApply.setEmpName("");
                fragment.checkFormChanged();
            } else {
                // With no leaveApply loaded, a non-empty entry stays as typed and no lookup runs.
                if (fragment.leaveApply != null) {
                    // A changed employee number empties both the model's form number and mDanHao
                    // before the lookup.
                    fragment.leaveApply.setLeaveFormNo(null);
                    fragment.mDanHao.setText("");
                    // If the entered number equals the text in mDaiGong, both agent views and the
                    // model's agent number and name are emptied, so employee and agent never match
                    // after this step.
                    if (input.equals(fragment.mDaiGong.getText().toString())) {
                        fragment.mDaiMing.setText("");
                        fragment.mDaiGong.setText("");
                        fragment.leaveApply.setAgentEmpNo("");
                        fragment.leaveApply.setAgentEmpName("");
                        fragment.checkFormChanged();
                    }
                    Map<String, Object> param = new HashMap<>();
                    param.put("", input);
                    // The request carries the token AppHelper gives for the hosting activity, and
                    // its reply goes to EmpNameQueryCallback.
                    HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true,
                            RequestType.GET, Urls.queryEmpName.getValue(), param,
                            AppHelper.getToken((Context) fragment.getActivity()),
                            new EmpNameQueryCallback(fragment));
                    HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
                }
            }
        }
    }
}
