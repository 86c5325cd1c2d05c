/*
 * On a successful request, shows the fragment's accept layout and hides its status and reject
 * layouts. On failure it changes nothing, so the current layouts stay as they were.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class HandInHandVisibilityCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingHandInHandFragment fragment;

    HandInHandVisibilityCallback(DatingHandInHandFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        if (success)
        {
            this.fragment.acceptLayout.setVisibility(View.VISIBLE);
            this.fragment.statusLayout.setVisibility(View.GONE);
            this.fragment.rejectLayout.setVisibility(View.GONE);
        }
    }
}
