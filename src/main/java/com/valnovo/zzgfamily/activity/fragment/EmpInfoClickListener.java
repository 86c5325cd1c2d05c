/*
 * Click handler that opens the employee information page in the app's web-page screen, through the
 * fragment's buildWebPageIntent with a URL passed through Urls.local.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

final class EmpInfoClickListener implements View.OnClickListener {
    private MainFragment fragment;

    EmpInfoClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        Intent intent = fragment.buildWebPageIntent(com.valnovo.zzgfamily.bean.Urls.local("http://portal.example/chomeweb/empinfo"));
        fragment.startActivity(intent);
    }
}
