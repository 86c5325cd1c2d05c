/*
 * Handles the reply after the user sends a hand-in-hand request. On success it shows a toast
 * saying the request is waiting for the other side, hides the accept and reject layouts, sets the
 * status text and shows the status layout. On failure nothing happens, so the layouts stay as they
 * were and no message appears.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class PartnerRequestSentCallback implements HttpJsonOptionsCallback {
    private DatingHandInHandFragment fragment;

    PartnerRequestSentCallback(DatingHandInHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String res, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(
                    fragment.getActivity(),
                    "" + "牽手請求成功，等待對方同意！",
                    Toast.LENGTH_SHORT).show();
            fragment.acceptLayout.setVisibility(View.GONE);
            fragment.statusText.setText("");
            fragment.statusLayout.setVisibility(View.VISIBLE);
            fragment.rejectLayout.setVisibility(View.GONE);
        }
    }
}
