/*
 * Response callback for a field update that does nothing on success and shows an update-failed
 * toast on failure.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class FieldUpdateFailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersondegreeInfosFragment fragment;

    FieldUpdateFailCallback(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String resultString, HttpJsonAsyncOptions thisOptions) {
        if (!success) {
            Toast.makeText(this.fragment.getActivity(), "更新栏位失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
