/*
 * Tab handler that highlights the month tab, hides the custom date row, and sets the active range
 * to the fragment's current month, from day 01 to the day count returned by getDaysInMonth. It
 * then sets dateType 2, reloads the report and shows the chart.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.R;
import java.text.DecimalFormat;

final class OrderTabMonthClickListener implements View.OnClickListener {

    private PromoterOrderReportsFragment fragment;

    OrderTabMonthClickListener(PromoterOrderReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetTabColors();
        fragment.tabMonth.setTextColor(fragment.getContext().getResources().getColor(R.color.orange));
        fragment.dateLayout.setVisibility(View.GONE);
        DecimalFormat df = new DecimalFormat("00");
        // Two-digit padding keeps the year/MM/dd format used by the date pickers, so month 3 gives
        // a start of year/03/01.
        fragment.startDate = fragment.currentYear + "/" + df.format(fragment.currentMonth) + "/01";
        fragment.endDate = fragment.currentYear + "/" + df.format(fragment.currentMonth) + "/" +
                df.format(PromoterOrderReportsFragment.getDaysInMonth(fragment.currentYear, fragment.currentMonth - 1));
        fragment.dateType = 2;
        fragment.loadReport();
        fragment.chartContainer.setVisibility(View.VISIBLE);
    }
}
