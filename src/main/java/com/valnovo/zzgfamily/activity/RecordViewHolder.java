/*
 * Holds one row's two text views so getView skips repeated findViewById lookups.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.TextView;

final class RecordViewHolder {
    public TextView posView;
    public TextView timeView;
}
