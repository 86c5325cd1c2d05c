/*
 * Handles the lookup of a user number typed into the registration form. It fills in the employee's
 * name and a masked phone number, or it clears them and shows why. It also sets fragment.phoneNo,
 * which SendCodeClickListener needs before it will send a code.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PageHint;
import com.google.gson.GsonBuilder;

final class WorkNoCheckCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private UserRegisterFragment fragment;

    WorkNoCheckCallback(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // The button is enabled before the success test, so a failed lookup does not leave it
        // disabled.
        fragment.registerButton.setEnabled(true);

        if (!success) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(result);
        new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        String empName = jsonObject.getString("empName");
        // A missing existUser value counts as false.
        boolean isUserExists = jsonObject.getBoolean("existUser") == null ? false : jsonObject.getBoolean("existUser");
        PageHint ph = JSONObject.parseObject(jsonObject.getJSONObject("pageHint").toJSONString(), PageHint.class);

        // A null name means the server found no employee for this number.
        if (empName != null) {
            if(isUserExists) {
                // Clearing phoneNo makes SendCodeClickListener refuse to send a code for a number
                // that is already registered.
                fragment.phoneNo = null;
                fragment.phoneEdit.setText("");
                fragment.userNameEdit.setText("");
                fragment.hintViewG.setText("工号已注册");
                return;
            }
            fragment.phoneNo = jsonObject.getString("telphoneNo");
            fragment.phoneNo = fragment.phoneNo == null ? null : fragment.phoneNo.trim();
            String safePhone = "";
            // Only numbers longer than 10 characters are masked, keeping the first 3 and
            // everything from index 7, so "13812345678" becomes "138****5678".
            if (fragment.phoneNo != null && fragment.phoneNo.trim().length() > 10) {
                safePhone = fragment.phoneNo.substring(0, 3) + "****" + fragment.phoneNo.substring(7);
            }
            // An empty masked value means no usable phone number, and the hint says so.
            if ("".equals(safePhone)) {
                fragment.hintViewH.setText("手机号码不存在");
            }
            String hint="温馨提示：若您的手机号已变更，请联系星海协力人资变更您的手机号码";
            // A hint from the server replaces the default text.
            if(ph.getHint()!=null){
                hint=ph.getHint();
            }
            fragment.agreementView.setText(hint);
            fragment.userNameEdit.setText(empName);
            fragment.phoneEdit.setText(safePhone);
            fragment.hintViewG.setText("");
        } else {
            fragment.phoneNo = null;
            fragment.phoneEdit.setText("");
            fragment.userNameEdit.setText("");
            fragment.hintViewG.setText("此工号不存在");
            fragment.agreementView.setText("温馨提示：若您的手机号已变更，请联系星海协力人资变更您的手机号码");
        }

    }

}
