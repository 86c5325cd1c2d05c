/*
 * Handles taps on a health-check row's sign button: it reads the dateId the adapter stored in the
 * button's hint and asks that adapter to start signing for it.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.adapter;

import android.view.View;
import android.widget.Button;

final class HealthCheckClickListener implements View.OnClickListener {
    private HealthCheckResultAdapter adapter;

    HealthCheckClickListener(HealthCheckResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Button but = (Button) view;
        String dateId = but.getHint().toString();
        adapter.startSign(dateId);
    }
}
