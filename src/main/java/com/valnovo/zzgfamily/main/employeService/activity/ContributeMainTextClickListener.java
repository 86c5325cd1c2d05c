/*
 * Click listener that forwards a click on the view it is attached to to the action handler of the
 * activity's main text fragment. It ignores which view was clicked.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.view.View;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.ContributeMainTextClickListener
 */

final class ContributeMainTextClickListener implements View.OnClickListener {
    private ContributeMainTextActivity activity;

    ContributeMainTextClickListener(ContributeMainTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mainTextFragment.onActionClick();
    }
}
