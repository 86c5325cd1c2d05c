/*
 * Holds one emoji as a drawable resource id plus its text, with Type separating normal emojis from
 * big expressions.
 */
package com.valnovo.zzgfamily.util.chatmodle;

/**
 * emojicon entity
 */
public final class EaseEmojicon {
    private int icon;
    private String emojiText;

    /**
     * Leaves icon at 0 and emojiText null.
     */
    public EaseEmojicon() {
    }

    public EaseEmojicon(int icon, String emojiText) {
        this.icon = icon;
        this.emojiText = emojiText;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getEmojiText() {
        return emojiText;
    }

    public enum Type {
            //普通表情和大表情
            NORMAL, BIG_EXPRESSION
        }
}
