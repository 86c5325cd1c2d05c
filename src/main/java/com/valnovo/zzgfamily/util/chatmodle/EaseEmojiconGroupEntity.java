package com.valnovo.zzgfamily.util.chatmodle;

/**
 * One group (tab) of emojicons in the emoji menu; the menu and its pager keep them in a list.
 */
public class EaseEmojiconGroupEntity {
}
