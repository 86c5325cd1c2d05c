/*
 * Tab handler for a custom range. It highlights the custom tab, shows the date row, sets dateType
 * 4 and hides the chart without loading anything. The report loads only after the start and end
 * date listeners see a valid range.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import com.valnovo.zzgfamily.R;

final class OrderTabCustomClickListener implements View.OnClickListener {

    private PromoterOrderReportsFragment fragment;

    OrderTabCustomClickListener(PromoterOrderReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetTabColors();
        fragment.tabCustom.setTextColor(fragment.getContext().getResources().getColor(R.color.orange));
        fragment.dateLayout.setVisibility(View.VISIBLE);
        fragment.dateType = 4;
        fragment.chartContainer.setVisibility(View.GONE);
    }
}
