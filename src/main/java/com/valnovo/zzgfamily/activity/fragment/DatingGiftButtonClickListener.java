/*
 * A click listener that sends every click to the gift fragment's submitApplication, whichever view
 * was clicked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class DatingGiftButtonClickListener implements View.OnClickListener
{
    private DatingGiftFragment fragment;

    DatingGiftButtonClickListener(DatingGiftFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.submitApplication();
    }
}
