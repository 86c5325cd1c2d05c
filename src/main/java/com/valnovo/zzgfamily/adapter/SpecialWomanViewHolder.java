/*
 * Behaviour-free holder of nine row views; they are package-private, so SpecialWomanApplyAdapter
 * in the same package can set and read them directly.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one row of SpecialWomanApplyAdapter, kept as the row's tag.
 */
final class SpecialWomanViewHolder {
    CheckBox checkBox;
    TextView formNoView;
    TextView empNameView;
    TextView applyDateView;
    TextView statusView;
    TextView recordView;
    TextView actionView;
    LinearLayout remarkLayout;
    TextView remarkView;
}
