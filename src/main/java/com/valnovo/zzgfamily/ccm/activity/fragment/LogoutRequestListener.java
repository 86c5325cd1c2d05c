/*
 * Sends the logout request when the logout button is tapped: a GET to the logoutUrl string
 * resource carrying the user's token, with LogoutCallback handling the reply.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;

final class LogoutRequestListener implements View.OnClickListener {
    /**
     * Package-private so LogoutCallback can dismiss this dialog and reach the fragment through
     * owner.
     */
    final AlertDialog dialog;

    final LogoutDialogListener owner;

    LogoutRequestListener(LogoutDialogListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        HttpJsonAsyncTask.createTask(true, owner.fragment.getActivity(),
                new HttpJsonAsyncOptions(HttpJsonAsyncOptions.RequestType.GET, owner.fragment.getString(R.string.logoutUrl), null, null, AppHelper.getToken((Context) owner.fragment.getActivity()), new LogoutCallback(this)));
    }
}
