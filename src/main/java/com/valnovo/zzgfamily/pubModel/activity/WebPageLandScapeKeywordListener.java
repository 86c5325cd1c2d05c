/*
 * Ends the landscape web page activity when a keyword message arrives, passing any non-null
 * keyword back to the caller as the "keyword" extra with an OK result.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.app.Activity;
import android.content.Intent;

import com.valnovo.zzgfamily.pubModel.fragment.MessageListener;

final class WebPageLandScapeKeywordListener implements MessageListener
{

    private WebPageLandScapeActivity activity;

    final public void onMessage(String keyword)
    {
        // On a null keyword no result is set, yet the activity still finishes.
        if(keyword != null)
        {
            Intent data = new Intent();
            data.putExtra("keyword", keyword);
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }

    WebPageLandScapeKeywordListener(WebPageLandScapeActivity activity)
    {
        this.activity = activity;
    }
}
