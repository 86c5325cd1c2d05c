/*
 * Handles the result of a union application request. On success it parses the unionApply entry
 * from the JSON result and, if one is present, opens the workflow screen for it. The result of
 * that screen comes back to the fragment. A failed request does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.UnionInfo;

final class UnionApplyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CommunityJoinFragment fragment;
    UnionApplyCallback(CommunityJoinFragment communityJoinFragment){
        fragment = communityJoinFragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if(success) {
            JSONObject jsonObject = JSONObject.parseObject(result);

            String unionApply = jsonObject.getString("unionApply");
            // The entry is read as a string and parsed a second time into UnionInfo; a null result
            // skips the navigation.
            UnionInfo apply = JSONObject.parseObject(unionApply, UnionInfo.class);
            if(apply != null) {
                Intent intent = new Intent(fragment.getActivity(), FragmentWorkflowActivity.class);
                intent.putExtra("OrderNo", apply.getFormNo());
                intent.putExtra("FormNo", "UNION-FJZJ");
                intent.putExtra("HId", apply.getUnionEnterId().toString());

                // The manager details come from the fragment's stored application, not from the
                // response just parsed.
                if(fragment.unionApply != null && fragment.unionApply.getUnionManagerEmpNo() != null) {
                    intent.putExtra("communityer", fragment.unionApply.getUnionManagerEmpNo() + "-" + fragment.unionApply.getUnionManagerEmpName() + "," + fragment.unionApply.getUnionManagerMail());
                }

                // Started from the fragment, so the fragment's onActivityResult receives the
                // outcome under this request code.
                fragment.startActivityForResult(intent, 0x6C);//进入流程审核中心
            }
        }
    }
}
