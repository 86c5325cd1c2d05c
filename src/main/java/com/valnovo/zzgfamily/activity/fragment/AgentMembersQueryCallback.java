/*
 * Handles the server reply to an agent lookup on the leave form. It parses the members array with
 * fastjson and converts it to Employee objects with a Gson configured for zone-less timestamps. It
 * then branches on the count. None clears the agent number and shows a toast. One fills in the
 * number, unless it equals the applicant's own number. Several are offered in an options dialog as
 * number-name-department strings. Every path except the early returns ends with the fragment
 * rechecking whether the form changed, failed requests included.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.KeyboardHelper;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class AgentMembersQueryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    final ApplyLeaveDetailFragmentNew fragment;

    AgentMembersQueryCallback(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
            // Date fields must look like yyyy-MM-dd'T'HH:mm:ss, without zone or fraction, for Gson
            // to read them.
            Gson gson1 = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();

            JSONArray jsonArray = jsonObject.getJSONArray("members");

            List<Employee> decryptEmpList;
            // An absent or empty members array returns early, so checkFormChanged is skipped on
            // this path.
            if (jsonArray == null || jsonArray.size() == 0) {
                decryptEmpList = new ArrayList<>();
                fragment.mDaiGong.setText("");
                fragment.mDaiGong.setHint("将由姓名获得");
                Toast.makeText(fragment.getActivity(), "查询无数据！", Toast.LENGTH_SHORT).show();
                return;
            } else {
                decryptEmpList = gson1.fromJson(jsonArray.toJSONString(),
                        new AgentEmployeeListTypeToken().getType());
            }

            if (decryptEmpList != null && decryptEmpList.size() > 0) {
                if (decryptEmpList.size() == 1) {
                    String agentEmpNo = decryptEmpList.get(0).getEmpNo();
                    // A blank employee number counts as no usable match and clears an already
                    // filled agent number.
                    if (!agentEmpNo.equals("")) {
                        // Compared with the applicant number shown on the form. A match opens a
                        // warning dialog whose button clears the agent name, and the method
                        // returns without storing the number.
                        if (agentEmpNo.equals(fragment.mDetailEmpNo.getText().toString())) {
                            new CustomDialog.Builder(fragment.getActivity()).setTitle("").setMessage("   代理人不能与申请人相同，请重新输入！").setNegativeButton("", new AgentClearDialogListener(this)).create().show();
                            return;
                        }
                        fragment.mDaiGong.setText(agentEmpNo);
                        fragment.leaveApply.setAgentEmpNo(agentEmpNo);
                    } else {
                        if (null != fragment.mDaiGong.getText().toString() && !"".equals(fragment.mDaiGong.getText().toString())) {
                            fragment.mDaiGong.setHint("将由姓名获得");
                            fragment.mDaiGong.setText("");
                        }
                    }
                } else {
                    // Entries are appended to deptEmpList, which is not cleared here, so entries
                    // from earlier lookups stay unless the list is cleared elsewhere.
                    for (int i = 0; i < decryptEmpList.size(); i++) {
                        fragment.deptEmpList.add(decryptEmpList.get(i).getEmpNo() + "-"
                                + decryptEmpList.get(i).getEmpName() + "-" + decryptEmpList.get(i).getDeptDesc());
                    }
                    // The list is copied into a String array for the dialog, then the soft
                    // keyboard is hidden.
                    fragment.showOptionsDialog("", fragment.deptEmpList.toArray(new String[0]), null, null, null);
                    KeyboardHelper.getInstance(fragment.getActivity()).hideKeyboard();
                }
            } else {
                // Reached when Gson conversion yields null or an empty list despite a non-empty
                // array.
                fragment.mDaiGong.setHint("将由姓名获得");
                fragment.mDaiGong.setText("");
            }
        }
        fragment.checkFormChanged();
    }
}
