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
            fragment.likeLayout.setVisibility(View.GONE);
            fragment.statusText.setText("");
            fragment.chatLayout.setVisibility(View.VISIBLE);
            fragment.cancelLayout.setVisibility(View.GONE);
        }
    }
}
