/*
 * Runs after a mark-read request. On success it hides the row's unread indicator and sets the host
 * activity's result to RESULT_OK; on failure it changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ConcernReadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private View view;
    private DatingFindConcernsListFragment fragment;

    ConcernReadCallback(DatingFindConcernsListFragment fragment, View view){
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void callback(boolean isSuccess, String result, HttpJsonAsyncOptions httpJsonAsyncOptions)
    {
        if (isSuccess)
        {
            View imageView = view.findViewById(R.id.concerns_read_img);
            imageView.setVisibility(View.INVISIBLE);
            // setResult only records the value the caller receives once this activity finishes.
            fragment.getActivity().setResult(Activity.RESULT_OK);
        }
    }
}
