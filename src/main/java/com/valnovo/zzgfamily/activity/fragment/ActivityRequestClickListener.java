/*
 * Opens a list dialog of one activity request's values when a TextView in an
 * ActivityRequestAdapter row is clicked. A RequestReplyClickListener handles the chosen item and
 * receives this listener, so it can reach the adapter, the request, the row index and the clicked
 * TextView.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.ActivityRequest;

final class ActivityRequestClickListener implements View.OnClickListener {
    final TextView view;
    final ActivityRequestAdapter fragment;
    final ActivityRequest request;
    final int index;


    ActivityRequestClickListener(ActivityRequestAdapter fragment, ActivityRequest request, int index, TextView view) {
        this.fragment = fragment;
        this.request = request;
        this.index = index;
        this.view = view;
    }

    public final void onClick(View clickedView) {

        // Entries with a null value become empty strings in the array, so the list indices still match the
        // request values.
        String[] strlist = new String[request.getActivityReqValList().size()];
        int i = 0;
        for (; i < request.getActivityReqValList().size(); i++) {
            if (request.getActivityReqValList().get(i).getRequestValue() != null) {
                strlist[i] = request.getActivityReqValList().get(i).getRequestValue();
            } else {
                strlist[i] = "";
            }

        }
        // The dialog is built on the activity of the fragment that the adapter holds, so that
        // fragment must still be attached when the click happens.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.fragment.getActivity());
        builder.setItems(strlist, new RequestReplyClickListener(this));
        builder.create().show();
    }
}
