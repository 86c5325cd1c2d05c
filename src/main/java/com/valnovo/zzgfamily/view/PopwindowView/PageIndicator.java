/*
 * Draws the page dots under the ViewPager. One layer holds a normal dot per page, and an overlaid
 * layer of the same size holds a single selected dot whose left margin is moved to the current
 * page. MoreWindow builds it after the pager, calls setPageCount once the pages exist, and
 * PagerScrollListener calls setCurrentPage.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.content.Context;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.valnovo.zzgfamily.R;

final class PageIndicator extends FrameLayout {
    private MoreWindow window;
    private int pageCount = 0;
    private LinearLayout dotsLayout;
    private LinearLayout selectedLayout;

    public PageIndicator(MoreWindow window, Context context) {
        super(context);
        this.window = window;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpToPx(getContext(), 27.0F));
        // Aligns the indicator's bottom with the pager's, so its 27dp height sits over the pager's
        // 27dp bottom padding.
        params.addRule(RelativeLayout.ALIGN_BOTTOM, this.window.viewPager.getId());
        setLayoutParams(params);
        setPadding(0, CommonUtil.dpToPx(getContext(), 10.0F), 0, CommonUtil.dpToPx(getContext(), 10.0F));
        this.dotsLayout = new LinearLayout(getContext());
        // Both layers start at 0x0 and centered; setPageCount sizes them only for more than one
        // page, so otherwise nothing shows.
        this.dotsLayout.setLayoutParams(new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        addView(this.dotsLayout);
        this.selectedLayout = new LinearLayout(getContext());
        this.selectedLayout.setLayoutParams(new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        addView(this.selectedLayout);
    }

    /** Rebuilds one dot per page plus the dot marking the current page; nothing is shown for a single page. */
    public final void setPageCount(int pageCount) {
        // Clears both layers so that a repeated call rebuilds the dots instead of adding to them.
        if (this.dotsLayout.getChildCount() > 0) {
            this.dotsLayout.removeAllViews();
            this.selectedLayout.removeAllViews();
        }
        this.pageCount = pageCount;
        if (pageCount > 1) {
            // Each dot is 7dp wide with 2dp margins on both sides, an 11dp slot, so the layers
            // below are 11dp times the page count wide; three pages give 33dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtil.dpToPx(getContext(), 7.0F),
                    CommonUtil.dpToPx(getContext(), 7.0F));
            params.leftMargin = CommonUtil.dpToPx(getContext(), 2.0F);
            params.rightMargin = CommonUtil.dpToPx(getContext(), 2.0F);
            for (int index = 0; index < pageCount; index++) {
                LinearLayout dot = new LinearLayout(getContext());
                dot.setLayoutParams(params);
                dot.setBackgroundResource(R.drawable.indicator_dot_normal);
                this.dotsLayout.addView(dot);
            }
            ViewGroup.LayoutParams layoutParams = this.selectedLayout.getLayoutParams();
            layoutParams.height = CommonUtil.dpToPx(getContext(), 7.0F);
            layoutParams.width = CommonUtil.dpToPx(getContext(), 11.0F) * pageCount;
            // Both layers share one params object that keeps the center gravity, so the selected
            // layer lies exactly over the normal dots.
            this.dotsLayout.setLayoutParams(layoutParams);
            this.selectedLayout.setLayoutParams(layoutParams);
            LinearLayout selectedDot = new LinearLayout(getContext());
            // The selected dot gets its own copy of the params, so setCurrentPage can change its
            // margin without moving the normal dots.
            selectedDot.setLayoutParams(new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) params));
            selectedDot.setBackgroundResource(R.drawable.indicator_dot_selected);
            this.selectedLayout.addView(selectedDot);
        }
    }

    public final void setCurrentPage(int page) {
        // With one page or none there is no selected dot to move.
        if (this.pageCount > 1) {
            LinearLayout selectedDot = (LinearLayout) this.selectedLayout.getChildAt(0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectedDot.getLayoutParams();
            // A left margin of 2dp plus 11dp per page lines the dot up with that page's normal
            // dot, so page 2 gives 24dp.
            layoutParams.leftMargin = CommonUtil.dpToPx(getContext(), 2.0F) + CommonUtil.dpToPx(getContext(), 11.0F) * page;
            selectedDot.setLayoutParams(layoutParams);
        }
    }
}
