/*
 * Reply handler for the personal-info request of the card application screen. It reads the reply's
 * "emp" object into an Employee with Gson and copies the name, phone, WeChat, company, employee
 * and department numbers onto CardApplyDetailFragment. It fills the header texts and picks the
 * company label from the fragment's corporationOptions. With a company code, it then posts a
 * second request whose reply goes to TypesResponseCallback; the table name depends on the
 * logged-in user's employee number.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles the employee lookup for the card apply detail screen: copies the employee's fields onto
 * the fragment, fills the header texts, then asks the server for the company description.
 */
final class CardApplyEmployeeLoadCallback implements HttpJsonOptionsCallback {
    private CardApplyDetailFragment fragment;

    CardApplyEmployeeLoadCallback(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        try {
            // On a failed request nothing is touched, so the fragment keeps whatever it showed
            // before.
            if (success) {
                com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(result);
                // getJSONObject returns null when the key is missing, and then nothing on the
                // screen changes.
                com.alibaba.fastjson.JSONObject emp = jsonObject.getJSONObject("emp");
                if (emp != null) {
                    Gson gs = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create();
                    // The Gson date format must match the server's ISO-like timestamps without a
                    // zone, e.g. "2020-01-02T08:30:00"; any other shape makes fromJson throw and
                    // lands in the catch below.
                    Employee employee = gs.fromJson(emp.toJSONString(), new CardApplyEmployeeTypeToken().getType());
                    fragment.empName = employee.getEmpName();
                    fragment.mobilePhone = employee.getMobilePhone();
                    fragment.weChatNo = employee.getWeChatNo();
                    fragment.corporation = employee.getCorporation();
                    fragment.empNo = employee.getEmpNo();

                    // If empNo or empName is null this shows the text "null", because string
                    // concatenation does not skip nulls.
                    fragment.empNoNameText.setText(fragment.empNo + " - " + fragment.empName);//员工工号-姓名
                    fragment.mobileText.setText(fragment.mobilePhone == null ? "" : fragment.mobilePhone);//手机号码
                    // A missing WeChat number shows "暂无数据", while a missing phone shows an empty
                    // text.
                    fragment.weChatText.setText(fragment.weChatNo == null ? "暂无数据" : fragment.weChatNo);
                    fragment.deptNo = employee.getDeptNo();
                    // A null or an empty company code counts as missing, and the text then shows
                    // "暂无数据".
                    boolean corpIsNull = (fragment.corporation == null) || "".equals(fragment.corporation);
                    if (!corpIsNull) {
                        //公司号获取成功后
                        for (int i = 0; i < fragment.corporationOptions.size(); i++) {
                            if (fragment.corporation.equals(fragment.corporationOptions.get(i).getColumnValue())) {
                                fragment.corporationText.setText(fragment.corporationOptions.get(i).getValueDesc());//公司
                            }
                        }

                        String url = Urls.queryColumnDescBySiteno.getValue();
                        String token = AppHelper.getToken(fragment.getActivity());
                        Map<String, Object> params = new HashMap<>();
                        // employee numbers starting with "P" use their own table
                        if ("P".equals(LoginUserStore.getLoginUser(fragment.getActivity()).getEmpNo().substring(0, 1))) {
                            params.put("tableName", "HR_EMP_DEBIT_CARD_INFO_P");
                        } else {
                            params.put("tableName", "HR_EMP_DEBIT_CARD_INFO");
                        }
                        // The company code itself is sent as the column name.
                        params.put("columnName", fragment.corporation);
                        HttpJsonAsyncTask.startRequest(fragment.getActivity(), new HttpJsonAsyncOptions(false, null, false,
                                RequestType.POST, url, params, token, new TypesResponseCallback(fragment)));
                    }else{
                        //公司号获取失败后
                        fragment.corporationText.setText("暂无数据");//公司
                    }
                    // Only employees whose site number is "HZCD" get this longer notice; for
                    // others the notice text is left unchanged.
                    if("HZCD".equals(employee.getSiteNo())){
                        fragment.noticeText.setText("注：请上传银行卡、身份证、厂牌、银行卡客户信息表(回执单)");
                    }
                }
            }
        } catch (Exception e) {
            // An exception part way through leaves in place the fields that were assigned before
            // it.
            fragment.corporationText.setText("暂无数据");//公司
        }
    }
}
