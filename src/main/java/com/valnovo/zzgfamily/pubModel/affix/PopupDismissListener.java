/*
 * Click handler that closes its popup if it is still showing; further clicks then do nothing.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissListener implements View.OnClickListener {
    private PopupWindow window;

    @Override
    public final void onClick(View view) {
        if (window.isShowing())
            window.dismiss();
    }

    PopupDismissListener(PopupWindow w) {
        window = w;
    }
}
