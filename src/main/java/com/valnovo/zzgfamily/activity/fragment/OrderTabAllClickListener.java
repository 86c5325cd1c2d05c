/*
 * Tab handler that highlights the week tab, hides the custom date row, and copies the fragment's
 * week start and end dates into the active range. It then sets dateType 1, reloads the report and
 * shows the chart.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import com.valnovo.zzgfamily.R;

final class OrderTabAllClickListener implements View.OnClickListener {

    private PromoterOrderReportsFragment fragment;

    OrderTabAllClickListener(PromoterOrderReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetTabColors();
        fragment.tabWeek.setTextColor(fragment.getContext().getResources().getColor(R.color.orange));
        fragment.dateLayout.setVisibility(View.GONE);
        // The range must be set before loadReport so that the request uses the week dates.
        fragment.startDate = fragment.weekStartDate;
        fragment.endDate = fragment.weekEndDate;
        fragment.dateType = 1;
        fragment.loadReport();
        fragment.chartContainer.setVisibility(View.VISIBLE);
    }
}
