/*
 * Receives a login state and fetches a paper's stored answers. It picks the query URL from that
 * state and the fragment's isRealName, then posts siteNo, paperNo and, when a context exists, the
 * device id as terminalNo. PaperLoadResultCallback fills the fragment's lists from the reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperBody;
import com.valnovo.zzgfamily.bean.TargetEmpProp;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DeviceIdHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginResultListener;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class PaperLoadAnswersCallback implements LoginResultListener {

    final PaperQuestionFragment fragment;

    PaperLoadAnswersCallback(PaperQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int state) {
        // The user-number query is used only for a logged-in state of 1 whose isRealName matches
        // the literal in the check. Every other case, including any state other than 1, queries by
        // terminal number.
        boolean loginState = state == 1;
        if (loginState) {
            if ("".equals(fragment.isRealName)) {
                fragment.submitUrl = Urls.queryAnswersByUserNo.getValue();
            } else {
                fragment.submitUrl = Urls.queryAnswersByTerminalNo.getValue();
            }
        } else {
            fragment.submitUrl = Urls.queryAnswersByTerminalNo.getValue();
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("siteNo", LoginUserStore.getLoginUser(fragment.getActivity()).getSiteNo());
        paramsMap.put("paperNo", fragment.paperNo);
        if (fragment.getContext() != null) {
            paramsMap.put("terminalNo", DeviceIdHelper.getDeviceId2(fragment.getContext()));
        }

        // Fresh lists are set before the request because the result callback appends to them with
        // addAll, which keeps entries from a previous load from piling up.
        fragment.paperBodies = new ArrayList<PaperBody>();
        fragment.targetEmpProps = new ArrayList<TargetEmpProp>();
        HttpJsonAsyncOptions httpAsyncOptions =
                new HttpJsonAsyncOptions(true, "", true, RequestType.POST,
                        fragment.submitUrl, paramsMap,
                        AppHelper.getToken((Context) fragment.getActivity()),
                        new PaperLoadResultCallback(this));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), httpAsyncOptions);
    }
}
