/*
 * Holds the literal text to match and an optional click listener; LinkBuilder finds that text, and
 * its span passes the text back to the listener. setOnClickListener returns this, so a link can be
 * built in one expression.
 */
package com.valnovo.zzgfamily.view.linkBuilder;

/**
 * A piece of text to be made clickable in a TextView by LinkBuilder, with what a click on it does.
 */
public class Link {

    /** Told the text of the link that was clicked. */
    public interface OnClickListener {
        void onClick(String clickedText);
    }

    private final String text;
    /**
     * May stay null; a click on the span then does nothing.
     */
    private OnClickListener clickListener;

    public Link(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
