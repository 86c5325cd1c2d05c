/*
 * Emoji panel container that inflates its layout into itself during construction, reads two
 * integer styled attributes, and keeps the scroll tab bar so callers can show or hide it.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.valnovo.zzgfamily.R;

import java.util.ArrayList;
import java.util.List;

public class EaseEmojiconMenu extends EaseEmojiconMenuBase {

    private List<EaseEmojiconGroupEntity> emojiconGroupList = new ArrayList<EaseEmojiconGroupEntity>();

    private EaseEmojiconScrollTabBar tabBar;

    /**
     * The three-argument LinearLayout constructor exists only from API 11, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public EaseEmojiconMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EaseEmojiconMenu(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation must come first, since the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.widget_chat_emojicon_menu, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseEmojiconMenu);
        ta.getInt(1, 7);
        ta.getInt(0, 4);
        ta.recycle();

        findViewById(R.id.emojicon_tab);
        findViewById(R.id.indicator_layout);
        // The layout's scroll_Tabbar view must be an EaseEmojiconScrollTabBar, or this cast
        // throws.
        tabBar = (EaseEmojiconScrollTabBar) findViewById(R.id.scroll_Tabbar);
    }

    public void setTabBarVisibility(boolean visibility) {
        if (!visibility) {
            // GONE also frees the tab bar's space in the layout, not just its pixels.
            tabBar.setVisibility(View.GONE);
        } else {
            tabBar.setVisibility(View.VISIBLE);
        }
    }

}
