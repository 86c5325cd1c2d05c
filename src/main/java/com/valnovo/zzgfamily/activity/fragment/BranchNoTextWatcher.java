/*
 * Watches the branch-number field and, on each change once the text has at least 12 characters,
 * posts the number to the branch-info service. BankBranchInfoCallback then fills the bank fields
 * from the reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class BranchNoTextWatcher implements TextWatcher {
    private CardApplyDetailFragment fragment;

    BranchNoTextWatcher(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Context context = fragment.getActivity();
        // Reads the current text from the fragment's field rather than from the callback argument
        // s.
        final String branchNo = fragment.branchNoEdit.getText().toString();
        // query the branch info once the branch number is long enough
        if (branchNo.length() >= 12) {
            String url = Urls.queryBankBranchInfo.getValue();
            String token = AppHelper.getToken(context);
            RequestType requestType = RequestType.POST;
            Map<String, Object> params = new HashMap<>();
            params.put("branchNo", branchNo);
            // Every change past the threshold sends another request. For example, typing a
            // 14-character number one character at a time sends three requests, at lengths 12, 13
            // and 14, while pasting it at once sends one.
            HttpJsonAsyncTask.startRequest(fragment.getActivity(), new HttpJsonAsyncOptions(false, null, false, requestType, url, params, token, new BankBranchInfoCallback(fragment)));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
