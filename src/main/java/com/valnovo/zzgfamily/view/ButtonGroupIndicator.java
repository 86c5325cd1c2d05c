/*
 * Draws the page indicator for a ButtonGroupView pager. A row of normal dots sits under one
 * selected dot, and the selected dot slides to the current page. Call setPageCount first to build
 * the dots and size the containers. selectPage then shifts the selected dot by updating its left
 * margin. A page count of 1 or less leaves the indicator empty and makes selectPage a no-op.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.valnovo.zzgfamily.R;

/**
 * 指示器
 */
final class ButtonGroupIndicator extends FrameLayout {

	/**
	 * Holds one normal-state dot per page.
	 */
	private LinearLayout dotContainer;

	/**
	 * Holds only the selected dot and is kept the same size as dotContainer, so the two rows
	 * overlap exactly.
	 */
	private LinearLayout indicatorContainer;

	/**
	 * Stays 0 until setPageCount runs; selectPage checks it so it never reads a child that was
	 * never added.
	 */
	private int pageCount = 0;

	private ButtonGroupView group;

	public ButtonGroupIndicator(ButtonGroupView group, Context context) {
		super(context);

		this.group = group;

		RelativeLayout.LayoutParams indicatorLayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpToPx(getContext(), 27));
		// Aligns the indicator's bottom with the pager's bottom, so group.viewPager must already
		// have its id when this runs.
		indicatorLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, group.viewPager.getId());
		setLayoutParams(indicatorLayoutParams);
		setPadding(0, CommonUtil.dpToPx(getContext(), 10), 0, CommonUtil.dpToPx(getContext(), 10));

		dotContainer = new LinearLayout(getContext());
		// Both containers begin at zero size, centred in the frame; setPageCount gives them real
		// dimensions.
		dotContainer.setLayoutParams(new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
		addView(dotContainer);

		indicatorContainer = new LinearLayout(getContext());
		indicatorContainer.setLayoutParams(new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
		addView(indicatorContainer);
	}

	public void setPageCount(int pageCount) {
		// Removes the old dots so a repeated call rebuilds the row rather than adding more dots.
		if (dotContainer.getChildCount() > 0) {
			dotContainer.removeAllViews();
			indicatorContainer.removeAllViews();
		}
		this.pageCount = pageCount;
		// No dots are built for a single page or for none.
		if (pageCount > 1) {
			LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(CommonUtil.dpToPx(getContext(), 7)
					, CommonUtil.dpToPx(getContext(), 7));
			dotLayoutParams.leftMargin = CommonUtil.dpToPx(getContext(), 2);
			dotLayoutParams.rightMargin = CommonUtil.dpToPx(getContext(), 2);

			for (int i = 0; i < pageCount; i++) {
				LinearLayout dotLayout = new LinearLayout(getContext());
				dotLayout.setLayoutParams(dotLayoutParams);
				dotLayout.setBackgroundResource(R.drawable.indicator_dot_normal);
				dotContainer.addView(dotLayout);
			}

			ViewGroup.LayoutParams indicatorContainerLayoutParams = indicatorContainer.getLayoutParams();
			indicatorContainerLayoutParams.height = CommonUtil.dpToPx(getContext(), 7);
			// Each dot takes 7dp of width plus 2dp of margin on either side, which is 11dp per
			// page. For 4 pages that gives 44dp, matching the dot row exactly.
			indicatorContainerLayoutParams.width = CommonUtil.dpToPx(getContext(), 7 + 4) * pageCount;
			// One shared params object sizes both containers, so their sizes cannot drift apart.
			dotContainer.setLayoutParams(indicatorContainerLayoutParams);
			indicatorContainer.setLayoutParams(indicatorContainerLayoutParams);

			LinearLayout indicatorLayout = new LinearLayout(getContext());
			// Copies dotLayoutParams so that changing the selected dot's margin leaves the normal
			// dots where they are.
			indicatorLayout.setLayoutParams(new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) dotLayoutParams));
			indicatorLayout.setBackgroundResource(R.drawable.indicator_dot_selected);
			indicatorContainer.addView(indicatorLayout);
		}
	}

	public void selectPage(int position) {
		if (pageCount > 1) {
			LinearLayout moveItem = (LinearLayout) indicatorContainer.getChildAt(0);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moveItem.getLayoutParams();
			// The margin is 2dp plus 11dp per page index. For position 1 it is 2 + 11 = 13dp,
			// which is the left edge of the second dot.
			layoutParams.leftMargin = CommonUtil.dpToPx(getContext(), 2) + CommonUtil.dpToPx(getContext(), 7 + 4) * position;
			moveItem.setLayoutParams(layoutParams);
		}
	}
}
