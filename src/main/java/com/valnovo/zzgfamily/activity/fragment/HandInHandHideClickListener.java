/*
 * Closes the hand-in-hand search. It hides the search button and result list, clears the search
 * text, and shows the member card only when the fragment has a member with a non-null EmpNo.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class HandInHandHideClickListener implements View.OnClickListener
{
    private DatingHandInHandFragment fragment;

    HandInHandHideClickListener(DatingHandInHandFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.searchButton.setVisibility(View.GONE);
        fragment.searchEdit.setText("");
        fragment.listLayout.setVisibility(View.GONE);
        if ((fragment.member == null) || (fragment.member.getEmpNo() == null))
        {
            fragment.cardLayout.setVisibility(View.GONE);
        }
        else
        {
            fragment.cardLayout.setVisibility(View.VISIBLE);
        }
    }
}
