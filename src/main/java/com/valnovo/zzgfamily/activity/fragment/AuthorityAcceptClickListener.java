/*
 * Click handler for the accept button on one row of applications made to the current user. It
 * builds a POST to the updateSecretApplyState URL carrying the application id, the logged-in
 * user's dept number, state Y and the applicant's details, and attaches the login token. It then
 * passes the request to HttpJsonAsyncTask.startRequest. The reply goes to an
 * AuthorityAcceptCallback built with this same button, so that button is updated when the reply
 * arrives.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.DatingAuthority;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class AuthorityAcceptClickListener implements View.OnClickListener {

    private DatingAuthority authority;
    private DatingMsgAuthorityMineAdapter adapter;
    private TextView view;

    AuthorityAcceptClickListener(DatingMsgAuthorityMineAdapter adapter, DatingAuthority authority, TextView view) {
        this.adapter = adapter;
        this.authority = authority;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        DatingMsgAuthorityMineFragment fragment = adapter.fragment;
        DatingAuthority authority = this.authority;
        TextView view = this.view;

        String url = Urls.updateSecretApplyState.getValue();
        String token = AppHelper.getToken((Context) fragment.getActivity());
        Map<String, Object> reqParams = new HashMap();
        reqParams.put("applyId", authority.getDatingAuthorityId());
        reqParams.put("deptNo", LoginUserStore.getDeptNo(fragment.getActivity()));
        // Y is the same code the list adapter shows as accepted, so a successful reply matches
        // what a later reload will render.
        reqParams.put("state", "Y");
        reqParams.put("empNo", authority.getApplyEmpNo());
        reqParams.put("empName", authority.getEmpName());
        HttpJsonAsyncOptions option = new HttpJsonAsyncOptions(true, "正在修改", true, RequestType.POST, url, reqParams, null, token, new AuthorityAcceptCallback(fragment, authority, view));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), option);
    }
}
