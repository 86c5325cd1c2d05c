/*
 * Click handler that only finishes the menu activity, unlike SaveAndFinishClickListener, which
 * sets edit mode first.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private MyMenuActivity activity;

    FinishClickListener(MyMenuActivity a){
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
