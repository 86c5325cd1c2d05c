/*
 * Reply handler for the phone-change application request of PersonTelephoneInfosDetailFragment. A
 * successful request hands over to the fragment's showApplySuccess; anything else shows a short
 * toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class TelephoneApplySubmitCallback implements HttpJsonOptionsCallback {
    private PersonTelephoneInfosDetailFragment fragment;

    TelephoneApplySubmitCallback(PersonTelephoneInfosDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // The reply text is not read; only the success flag picks the branch.
        if (success) {
            fragment.showApplySuccess();
        } else {
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }
}
