/*
 * A checked-change listener that does nothing. HtmlDocAdapter sets it so a recycled checkbox no
 * longer keeps its earlier listener.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CompoundButton;

final class EmptyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
