package com.valnovo.zzgfamily.util.chatmodle;

/**
 * BIG_EXPRESSION switches EaseEmojiconPagerView to a 4x2 page grid.
 */
public enum EaseEmojicon$Type {
        //普通表情和大表情
        NORMAL, BIG_EXPRESSION
    }
