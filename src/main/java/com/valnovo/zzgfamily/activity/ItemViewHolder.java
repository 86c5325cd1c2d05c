/*
 * Plain holder for five TextView and two LinearLayout references; it has no behaviour, so whatever
 * fills it decides their meaning.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

final class ItemViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView timeText;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public TextView statusText;
    public TextView countText;
}
