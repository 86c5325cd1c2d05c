package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import com.valnovo.zzgfamily.R;

/**
 * Tab handler that highlights the year tab and hides the custom date row.
 */
final class OrderTabYearClickListener implements View.OnClickListener {

    private PromoterOrderReportsFragment fragment;

    OrderTabYearClickListener(PromoterOrderReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetTabColors();
        fragment.tabYear.setTextColor(fragment.getContext().getResources().getColor(R.color.orange));
        fragment.dateLayout.setVisibility(View.GONE);
        // The range spans the whole current year, 01/01 to 12/31, in the same year/MM/dd text
        // format as the other tabs. It uses dateType 3 and reloads before the chart is shown.
        fragment.startDate = fragment.currentYear + "/01/01";
        fragment.endDate = fragment.currentYear + "/12/31";
        fragment.dateType = 3;
        fragment.loadReport();
        fragment.chartContainer.setVisibility(View.VISIBLE);
    }
}
