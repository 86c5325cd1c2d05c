package com.valnovo.zzgfamily.view;

/**
 * Receives the picker's value after its text changes.
 */
public interface HorizontalNumberPicker$NumChangedCallback {
    public void onNumChanged(int num);
}
