/*
 * Stateless factory: each call returns a new gray, centred TextView that fills its parent, showing
 * the given text.
 */
package com.valnovo.zzgfamily.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The app's helper that makes the centred text a list shows when it is empty.
 */
public final class EmptyViewUtil {

    private EmptyViewUtil() {
    }

    public static TextView createEmptyView(Context context, String text) {
        TextView view = new TextView(context);
        // MATCH_PARENT in both directions lets the text centre over the whole empty area; the
        // caller must attach the view.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        return view;
    }
}
