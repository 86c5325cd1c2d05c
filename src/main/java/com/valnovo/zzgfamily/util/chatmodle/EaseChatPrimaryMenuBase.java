/*
 * Abstract base for the chat input bar. Each constructor caches the hosting Activity and the input
 * method service. It holds the listener that subclasses check and gives them hideSoftKeyboard.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

public abstract class EaseChatPrimaryMenuBase extends RelativeLayout {

    /**
     * Null until setChatPrimaryMenuListener is called; subclasses test it before use.
     */
    protected ChatMenuListener listener;

    private Activity activity;
    private InputMethodManager inputMethodManager;

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context);
    }

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public EaseChatPrimaryMenuBase(Context context) {
        super(context);
        initContext(context);
    }

    private void initContext(Context context) {
        // The cast requires an Activity as context; any other Context throws ClassCastException
        // during construction.
        activity = (Activity) context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    public void setChatPrimaryMenuListener(ChatMenuListener listener) {
        this.listener = listener;
    }

    public abstract EditText getEditText();


    /**
     * hide keyboard
     */
    public final void hideSoftKeyboard() {
        // Nothing happens when the window's soft input mode is already SOFT_INPUT_STATE_HIDDEN, or
        // when no view has focus to supply a window token.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
