/*
 * Reports the result of an application request. On success it shows a toast, relabels the
 * fragment's apply button and disables it so it cannot be pressed again. On failure it only shows
 * a toast and leaves the button enabled.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class DatingGiftApplyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingGiftFragment fragment;

    DatingGiftApplyCallback(DatingGiftFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        if (success)
        {
            Toast.makeText(fragment.getActivity(), "申請成功", Toast.LENGTH_SHORT).show();
            fragment.applyButton.setText("已申請");
            fragment.applyButton.setEnabled(false);
        }
        else
        {
            Toast.makeText(fragment.getActivity(), "申請失敗", Toast.LENGTH_SHORT).show();
        }
    }
}
