/*
 * Wraps the text in a SpannableString. For each emojicon in the table, it lays an ImageSpan over
 * every occurrence of that emojicon's name.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

/**
 * Shows the emoji names of a chat message (the bracketed names of EmojiconTable) as their icons.
 */
public final class ChatSpannableUtil {

    private ChatSpannableUtil() {
    }

    /** The text with each emoji name of EmojiconTable covered by its icon; null is taken as empty. */
    public static Spannable getSpannable(Context context, String text) {
        String plain = text == null ? "" : text;
        Spannable spannable = new SpannableString(plain);
        for (EaseEmojicon emojicon : EmojiconTable.getEmojicons()) {
            String name = emojicon.getEmojiText();
            // An empty name would match at the same index forever, so it is skipped.
            if (name == null || name.length() == 0) {
                continue;
            }
            int start = plain.indexOf(name);
            while (start >= 0) {
                spannable.setSpan(new ImageSpan(context, emojicon.getIcon()), start, start + name.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after each match. For the name [x] in a[x]b[x], spans cover
                // 1–4 and 5–8, and the search from 8 finds nothing, which ends the loop.
                start = plain.indexOf(name, start + name.length());
            }
        }
        return spannable;
    }
}
