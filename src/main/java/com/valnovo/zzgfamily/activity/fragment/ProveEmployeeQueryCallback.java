/*
 * Handles the reply of an employee lookup for the ProveOpenDetailFragment form. The "members"
 * array is parsed with Gson; one match writes its employee number into employeeNameEdit and sets
 * employeeNoSet and employeeNoValid, several matches are offered as choices, and no usable match
 * clears the field. Every path except the empty array ends with the fragment re-evaluating
 * submission.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.KeyboardHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class ProveEmployeeQueryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ProveOpenDetailFragment fragment;

    ProveEmployeeQueryCallback(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions option) {
        if (success) {
            JSONObject json = JSON.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray members = json.getJSONArray("members");
            // An absent or empty array clears the field, restores its hint, shows a toast and
            // returns before refreshSubmitState, so both flags keep their previous values.
            if (members == null || members.size() == 0) {
                List<Employee> empList = new ArrayList<>();
                fragment.employeeNameEdit.setText("");
                fragment.employeeNameEdit.setHint("将由姓名获得");
                Toast.makeText(fragment.getActivity(), "查询无数据！", Toast.LENGTH_SHORT).show();
                return;
            }
            List<Employee> empList = gson.fromJson(members.toJSONString(), new ProveEmployeeListTypeToken().getType());
            if (empList != null && empList.size() > 0) {
                if (empList.size() == 1) {
                    String empno = empList.get(0).getEmpNo();
                    // A blank employee number resets both flags and the field, but only when the
                    // field currently holds text.
                    if (!empno.equals("")) {
                        fragment.employeeNameEdit.setText(empno);
                        fragment.employeeNoSet = "1";
                        fragment.employeeNoValid = "1";
                    } else {
                        if (fragment.employeeNameEdit.getText().toString() != null && !"".equals(fragment.employeeNameEdit.getText().toString())) {
                            fragment.employeeNameEdit.setHint("将由姓名获得");
                            fragment.employeeNameEdit.setText("");
                            fragment.employeeNoSet = "0";
                            fragment.employeeNoValid = "0";
                        }
                    }
                } else {
                    for (int i = 0; i < empList.size(); i++) {
                        // Each choice reads "empNo-empName-deptDesc" and is appended to
                        // employeeChoices before the list is shown and the keyboard hidden.
                        fragment.employeeChoices.add(empList.get(i).getEmpNo() + "-" + empList.get(i).getEmpName() + "-" + empList.get(i).getDeptDesc());
                    }
                    fragment.showEmployeeChoices(fragment.employeeChoices);
                    KeyboardHelper.getInstance(fragment.getActivity()).hideKeyboard();
                }
            } else {
                fragment.employeeNoSet = "0";
                fragment.employeeNoValid = "0";
                fragment.employeeNameEdit.setHint("将由姓名获得");
                fragment.employeeNameEdit.setText("");
            }
        }
        // Also runs after a failed request, where no field or flag was changed.
        fragment.refreshSubmitState();
    }
}
