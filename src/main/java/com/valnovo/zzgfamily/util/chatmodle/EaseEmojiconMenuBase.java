/*
 * Plain LinearLayout base for the emoji panel, with the three standard constructors and a listener
 * setter whose empty body does nothing unless a subclass overrides it.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EaseEmojiconMenuBase extends LinearLayout {

    /**
     * Suppresses the lint check for the API 11 constructor.
     */
    @SuppressLint("NewApi")
    public EaseEmojiconMenuBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EaseEmojiconMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseEmojiconMenuBase(Context context) {
        super(context);
    }

    public void setEmojiconMenuListener(ChatMenuListener listener) {

    }
}
