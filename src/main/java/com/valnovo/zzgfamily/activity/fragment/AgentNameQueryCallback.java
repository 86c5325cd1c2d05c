/*
 * Handles the reply to an agent-name lookup. A non-empty name is shown on the form and stored in
 * the leave bean. Otherwise a filled-in name field is cleared and its hint restored, and failed
 * requests change nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class AgentNameQueryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {


    private ApplyLeaveDetailFragmentNew fragment;

    AgentNameQueryCallback(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
            String agentName = jsonObject.getString("");
            if (!agentName.equals("")) {
                fragment.mDaiMing.setText(agentName);
                fragment.leaveApply.setAgentEmpName(agentName);
            } else {
                if (null != fragment.mDaiMing.getText().toString() && !"".equals(fragment.mDaiMing.getText().toString())) {
                    fragment.mDaiMing.setHint("请输入代理人姓名");
                    fragment.mDaiMing.setText("");
                }
            }
        }
    }
}
