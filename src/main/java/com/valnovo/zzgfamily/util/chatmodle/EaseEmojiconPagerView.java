/*
 * ViewPager for emoji pages whose setGroupPostion turns a group index into the first page index of
 * that group and moves there.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * page of emojicons
 */
public class EaseEmojiconPagerView extends ViewPager {

    private List<EaseEmojiconGroupEntity> groupList = new ArrayList<EaseEmojiconGroupEntity>();
    // not assigned anywhere in this class
    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    // not assigned anywhere in this class
    private List<EaseEmojicon> emojiconList;
    // not assigned anywhere in this class
    private EaseEmojicon.Type type;

    public EaseEmojiconPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseEmojiconPagerView(Context context) {
        this(context, null);
    }

    /**
     * Grid sizes per page: 3 × 7 for normal emojis, 2 × 4 for big expressions.
     */
    private int rows = 3;
    private int columns = 7;
    private int bigExpressionRows = 2;
    private int bigExpressionColumns = 4;

    public void setPagerViewListener(ChatMenuListener listener) {
    }

    /**
     * set position for emoji pages
     *
     * @param position
     */
    public void setGroupPostion(int position) {
        // With no adapter, or a position outside groupList, the current page stays as it is;
        // position 0 skips the loop and selects page 0.
        if (getAdapter() != null && position >= 0 && position < groupList.size()) {
            int count = 0;
            for (int i = 0; i < position; i++) {
                EaseEmojiconGroupEntity group = groupList.get(i);
                // One of the 21 cells is held back, so a normal page holds 20 emojis; a big page
                // holds 8.
                int pageSize = (columns * rows) - 1;
                int size = emojiconList.size();
                if (type == EaseEmojicon.Type.BIG_EXPRESSION) {
                    pageSize = bigExpressionColumns * bigExpressionRows;
                }
                // Ceiling division: 45 emojis at 20 per page gives 2 full pages plus 1 partial, so
                // 3 are added.
                if (size % pageSize == 0) {
                    count += size / pageSize;
                } else {
                    count += size / pageSize + 1;
                }
            }
            setCurrentItem(count);
        }
    }

}
