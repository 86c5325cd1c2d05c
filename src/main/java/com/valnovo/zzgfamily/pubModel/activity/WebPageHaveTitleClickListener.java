/*
 * Back-label click handler that calls goBack() on the activity's fragment; this listener itself
 * never finishes the activity.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.view.View;

final class WebPageHaveTitleClickListener implements View.OnClickListener
{
    private WebPageHaveTitleActivity activity;

    @Override
    public final void onClick(View v)
    {
        activity.fragment.goBack();
    }

    WebPageHaveTitleClickListener(WebPageHaveTitleActivity activity)
    {
        super();
        this.activity = activity;
    }
}
