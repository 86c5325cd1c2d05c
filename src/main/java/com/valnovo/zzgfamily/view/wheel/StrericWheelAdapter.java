/*
 * Wraps a string array that is never null, because a null argument becomes an empty array.
 */
package com.valnovo.zzgfamily.view.wheel;

/**
 * The text items a WheelView offers.
 */
public class StrericWheelAdapter {

    private final String[] strContents;

    public StrericWheelAdapter(String[] strContents) {
        this.strContents = strContents == null ? new String[0] : strContents;
    }

    public int getItemsCount() {
        return strContents.length;
    }

    public String getItem(int index) {
        // An index outside the items gives null instead of throwing.
        return index >= 0 && index < strContents.length ? strContents[index] : null;
    }

    String[] getItems() {
        return strContents;
    }
}
