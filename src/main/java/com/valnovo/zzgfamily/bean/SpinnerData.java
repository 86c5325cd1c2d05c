/*
 * Pairs a value with its display text, and toString returns the text, so any list widget that
 * draws items through toString shows the text, not the value.
 */
package com.valnovo.zzgfamily.bean;

/**
 * One choice of a spinner: the value sent to the server and the text shown.
 */
public class SpinnerData {

    private String value;
    private String text;

    /**
     * Lets the object be built empty and filled through the setters.
     */
    public SpinnerData() {
    }

    public SpinnerData(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Returns null when text was never set.
        return text;
    }
}
