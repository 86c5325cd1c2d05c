/*
 * On a tap of the search button, reads the employee number typed into the field. If it is
 * non-empty, it posts that number as "empNo" to the personal-info query URL with the user's token.
 * The response goes to an ApproverQueryCallback built from the fragment and that number.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class DianziQianheSearchClickListener implements View.OnClickListener {

    private DianziQianheFragment fragment;

    DianziQianheSearchClickListener(DianziQianheFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Surrounding spaces are trimmed, so input made only of spaces becomes empty and sends no
        // request.
        final String empNo = fragment.empNoEditText.getText().toString().trim();
        if(empNo != null && !"".equals(empNo)){
            Map<String, Object> params = new HashMap<>();
            params.put("empNo", empNo);
            // RequestType.POST selects the method, and the token comes from AppHelper for the
            // fragment's activity.
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null,
                    true, RequestType.POST,
                    Urls.queryPersonalInfoByEmpNo.getValue(), params, AppHelper.getToken((Context) fragment.getActivity()),
                    new ApproverQueryCallback(fragment, empNo));
            HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
        }
    }
}
