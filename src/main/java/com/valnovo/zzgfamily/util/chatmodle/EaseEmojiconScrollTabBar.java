/*
 * Custom layout that inflates the emojicon tab bar layout into itself and looks up its scroll and
 * container views. The one-argument and three-argument constructors both delegate to the
 * two-argument one, so defStyle never reaches RelativeLayout.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.valnovo.zzgfamily.R;

import java.util.ArrayList;

public class EaseEmojiconScrollTabBar extends RelativeLayout {

    public EaseEmojiconScrollTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();

        LayoutInflater.from(context).inflate(R.layout.ease_widget_emojicon_tab_bar, this);
        findViewById(R.id.emojicon_tab_scroll);
        findViewById(R.id.emojicon_tab_container);
    }

    public EaseEmojiconScrollTabBar(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public EaseEmojiconScrollTabBar(Context context) {
        this(context, null);
    }
    
    public void setTabBarItemClickListener(ChatMenuListener listener) {
    }
}
