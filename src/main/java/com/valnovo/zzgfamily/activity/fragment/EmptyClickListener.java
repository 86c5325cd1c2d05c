/*
 * Click handler that does nothing, for views or actions that need a listener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class EmptyClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        //Nothing to do.
    }
}
