/*
 * After a successful server call, hides the unread badge inside the given row view and sets the
 * activity result to OK; on failure nothing happens.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ChatViewHideCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DatingMsgChatListFragment fragment;
    private View view;
    ChatViewHideCallback(DatingMsgChatListFragment fragment, View strView) {
        this.fragment = fragment;
        this.view = strView;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            if (view.findViewById(R.id.redCountView) != null) {
                // INVISIBLE keeps the badge's space in the layout, so the row does not shift.
                view.findViewById(R.id.redCountView).setVisibility(View.INVISIBLE);
            } else {
                // When the row has no badge view a toast is shown instead, and the result is still
                // set below.
                Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
            }
            fragment.getActivity().setResult(Activity.RESULT_OK);
        }
    }
}
