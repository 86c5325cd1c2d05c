/*
 * Caches the four views of one yearly attendance row for reuse by recycled rows.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

final class AttendanceYearViewHolder {
    public TextView titleText;
    public TextView countText;
    public LinearLayout extraLayout;
    public LinearLayout itemLayout;
}
