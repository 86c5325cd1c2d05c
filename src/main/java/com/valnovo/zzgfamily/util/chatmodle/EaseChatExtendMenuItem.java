package com.valnovo.zzgfamily.util.chatmodle;

/**
 * One entry (icon and name) of the chat's extend menu; the menu keeps them in a list.
 */
public class EaseChatExtendMenuItem {
}
