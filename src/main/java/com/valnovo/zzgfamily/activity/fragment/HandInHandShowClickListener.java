/*
 * A click listener that only makes the hand-in-hand fragment's search button visible.
 * HandInHandHideClickListener hides it again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class HandInHandShowClickListener implements View.OnClickListener
{
    private DatingHandInHandFragment fragment;

    HandInHandShowClickListener(DatingHandInHandFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        this.fragment.searchButton.setVisibility(View.VISIBLE);
    }
}
