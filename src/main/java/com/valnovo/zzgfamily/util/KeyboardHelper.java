/*
 * Hides the soft keyboard through one shared helper. Each getInstance call rebinds that helper to
 * the activity it is given, so hideKeyboard acts on the activity from the latest call.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHelper {
    private static KeyboardHelper instance;
    private Activity activity;
    
    private KeyboardHelper(final Activity activity) {
        this.activity = activity;
    }
    
    /**
     * Synchronized so two threads cannot each create a helper; the activity is replaced even when
     * the helper already exists.
     */
    public static synchronized KeyboardHelper getInstance(final Activity activity) {
        if (KeyboardHelper.instance == null) {
            KeyboardHelper.instance = new KeyboardHelper(activity);
        }
        KeyboardHelper.instance.activity = activity;
        return KeyboardHelper.instance;
    }
    
    public void hideKeyboard() {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        final View view = this.activity.getCurrentFocus();
        if (view != null) {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so this returns the
            // InputMethodManager.
            final InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
