/*
 * Updates the user-info screen after a join request: on success it hides the agreement, reloads
 * the union details and confirms with a toast; on failure it clears the member text and reports
 * the failure.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class JoinUnionCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private UserInfoFragment fragment;

    JoinUnionCallback(UserInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        if (success)
        {
            fragment.unionAgreementView.setVisibility(View.GONE);
            // The member text is cleared on both outcomes, so old member text does not outlast a
            // join attempt.
            fragment.unionMemberText.setText("");

            fragment.loadUnionInfo(); // 重新载入公会信息

            Toast.makeText(fragment.getActivity(), "加入公会成功", Toast.LENGTH_SHORT).show();
        } else
        {
            fragment.unionMemberText.setText("");
            Toast.makeText(fragment.getActivity(), "加入公会失败", Toast.LENGTH_SHORT).show();
        }
    }

}
