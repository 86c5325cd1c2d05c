/*
 * Handles the confirm button of a dialog by sending a POST to the cancel-enter URL for the
 * fragment's current activity, with the user's token, and hands the reply to CancelEnterCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.content.DialogInterface;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class CancelEnterDialogListener implements DialogInterface.OnClickListener {
    private ActivityPartyFragment fragment;
    CancelEnterDialogListener(ActivityPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is dismissed before the request starts, so it closes whether or not the
        // request later succeeds.
        dialogInterface.dismiss();
        Long activityInfoId = fragment.activityInfo.getActivityInfoId();
        RequestType type = RequestType.POST;
        String url = Urls.cancelEnter.getValue();
        Map<String, Object> params = new HashMap<>();
        // The id is read from fragment.activityInfo at click time, and a null Long still goes into
        // the HashMap, which accepts null values.
        params.put("activityInfoId", activityInfoId);
        String token = AppHelper.getToken((Context) fragment.getActivity());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, type, url, params, token, new CancelEnterCallback(fragment));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
    }
}
