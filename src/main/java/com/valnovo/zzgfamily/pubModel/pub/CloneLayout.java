/*
 * Builds a new LinearLayout that takes its padding, background and layout params from an existing
 * one. copyLayout acts only when the source's runtime class is exactly
 * android.widget.LinearLayout, and it returns null in every other case or on any exception.
 */
package com.valnovo.zzgfamily.pubModel.pub;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.LinearLayout;

/**
 * 复制LinearLayout的内边距、背景与布局参数.
 */

public class CloneLayout extends LinearLayout {

    public CloneLayout(final Context context) {
        super(context);
    }
	
	@TargetApi(Build.VERSION_CODES.N)
	public final Object copyLayout(Object oldLayout) {
        try {
            Class<?> clz = oldLayout.getClass();
            // Matching the exact class name means subclasses, this class included, fall through to
            // the null return at the end.
            switch (clz.getName()){
                case "android.widget.LinearLayout": {
                    LinearLayout oldLin = (LinearLayout) oldLayout;
                    LinearLayout newLin = new LinearLayout(getContext());
                    // The cast needs the source's params to be LinearLayout.LayoutParams, which
                    // means the source sits in a LinearLayout parent; any other params type
                    // throws, and the catch returns null.
                    LinearLayout.LayoutParams lparams = (LayoutParams) oldLin.getLayoutParams();
                    newLin.setPadding(oldLin.getPaddingLeft(), oldLin.getPaddingTop(), oldLin.getPaddingRight(), oldLin.getPaddingBottom());
                    newLin.setBackground(oldLin.getBackground());
                    newLin.setLayoutParams(lparams);
                    return newLin;
                }
            }             
        } catch (Exception e) {
            return null;
        }

        return null;
    }

}
