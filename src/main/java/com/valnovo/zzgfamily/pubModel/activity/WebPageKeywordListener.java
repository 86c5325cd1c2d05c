/*
 * Callback passed to WebPageFragment that always ends WebPageActivity. A non-null message is
 * returned as the keyword extra with RESULT_OK. A null message finishes without setting a result,
 * which leaves RESULT_CANCELED unless a result was set earlier.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.app.Activity;
import android.content.Intent;

import com.valnovo.zzgfamily.pubModel.fragment.MessageListener;

final class WebPageKeywordListener implements MessageListener
{

    private WebPageActivity activity;

    @Override
    public final void onMessage(String msg)
    {
        if (msg != null) {
            Intent data = new Intent();
            data.putExtra("keyword", msg);
            activity.setResult(Activity.RESULT_OK, data);
        }
        this.activity.finish();
    }

    WebPageKeywordListener(WebPageActivity activity)
    {
        this.activity = activity;
    }
}
