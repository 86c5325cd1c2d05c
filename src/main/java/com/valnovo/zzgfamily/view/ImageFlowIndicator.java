/*
 * Builds the 24dp status bar shown below an ImageFlow's R.id.viewFlow view. A left container holds
 * a single-line, end-ellipsized title, and a right container stacks a row of normal dots under an
 * overlay holding one selected dot. The constructor picks the initial layout from the flow's
 * looping flag, and setDotCount rebuilds the dots. showTitle updates the text and slides the
 * selected dot. expand and collapse switch between the coloured, titled bar and a transparent bar
 * that shows only dots. Sizes come from dp through CommonUtil.dpToPx, and colours are read from
 * the flow.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.util.CommonUtil;

final class ImageFlowIndicator extends LinearLayout {

    private ImageFlow flow;

    private LinearLayout leftContainer;
    private FrameLayout rightContainer;
    private TextView titleView;
    private LinearLayout dotContainer;
    private RelativeLayout selectorContainer;

    /**
     * Dot count from the last setDotCount call; showTitle moves the selector only while this is
     * above 1.
     */
    private int itemCount = 0;

    public ImageFlowIndicator(ImageFlow flow, Context context){
        super(context);
        this.flow = flow;

        // Full width, fixed 24dp height, and placed below the view with id viewFlow in a
        // RelativeLayout parent.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,CommonUtil.dpToPx(flow.context,24f));
        lp.addRule(RelativeLayout.BELOW,R.id.viewFlow);
        this.setLayoutParams(lp);

        LinearLayout.LayoutParams llp1;
        LinearLayout.LayoutParams llp2;
        // When looping, the title side takes all spare width (weight 1) and the dots wrap their
        // content. Otherwise the title side gets zero width, the dots fill the bar, and no
        // background colour is set.
        if(flow.looping){
            this.setBackgroundColor(flow.stateBarBackgroundColor);
            llp1 = new LayoutParams(0, LayoutParams.MATCH_PARENT,1f);
            llp2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }else{
            llp1 = new LayoutParams(0, LayoutParams.MATCH_PARENT,0f);
            llp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        leftContainer = new LinearLayout(flow.context);
        llp1.gravity = Gravity.CENTER_VERTICAL;
        leftContainer.setLayoutParams(llp1);
        int paddingWidth = CommonUtil.dpToPx(flow.context,5f);
        // Shifting left by one doubles the padding: 10dp on the outer edge and 5dp toward the
        // middle, mirrored by the right container.
        leftContainer.setPadding(paddingWidth << 1, 0, paddingWidth, 0);

        rightContainer = new FrameLayout(flow.context);
        rightContainer.setLayoutParams(llp2);
        paddingWidth = CommonUtil.dpToPx(flow.context,5f);
        rightContainer.setPadding(paddingWidth, 0, paddingWidth << 1, 0);

        this.addView(leftContainer);
        this.addView(rightContainer);

        // leftContainer
        LinearLayout.LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        llp.gravity = Gravity.CENTER_VERTICAL;
        titleView = new TextView(flow.context);
        titleView.setLayoutParams(llp);
        titleView.setTextColor(flow.titleTextColor);
        titleView.setTextSize(12f);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The title is hidden rather than left out, so expand() can show it again.
        if(!flow.looping){
            titleView.setVisibility(INVISIBLE);
        }
        leftContainer.addView(titleView);

        // rightContainer
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        dotContainer = new LinearLayout(flow.context);
        dotContainer.setLayoutParams(flp);

        rightContainer.addView(dotContainer);

        // Both children are centred in the same FrameLayout, so the overlay sits over the dot row.
        // The overlay starts at zero width until setDotCount sizes it.
        flp = new FrameLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        selectorContainer = new RelativeLayout(flow.context);
        selectorContainer.setLayoutParams(flp);

        rightContainer.addView(selectorContainer);
    }

    /**
     * Rebuilds the indicator for count items. With count 0 or 1, both containers stay empty and no
     * dots show.
     */
    public final void setDotCount(int count) {
        // 如果已经有点存在，先删掉已有的点
        if (dotContainer.getChildCount() > 0) {
            dotContainer.removeAllViews();
            selectorContainer.removeAllViews();
        }
        itemCount = count;

        if (count > 1) {

            // Each dot is 8dp square with 2dp margins on both sides, so it occupies 12dp of row
            // width. All dots share this one params object.
            LinearLayout.LayoutParams lp = new LayoutParams(CommonUtil.dpToPx(flow.context,8f),CommonUtil.dpToPx(flow.context,8f));
            lp.rightMargin = CommonUtil.dpToPx(flow.context,2f);
            lp.leftMargin = CommonUtil.dpToPx(flow.context,2f);

            View v;
            for (int i = 0; i < count; i++) {
                v = new LinearLayout(flow.context);
                v.setLayoutParams(lp);
                v.setBackgroundResource(R.drawable.flow_dot_normal);
                dotContainer.addView(v);
            }

            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) selectorContainer.getLayoutParams();
            // The overlay width matches the dot row at 12dp per dot; for example, 5 dots give
            // 60dp. Centred, it lines up exactly with the row.
            flp.width = CommonUtil.dpToPx(flow.context,12f) * count;
            selectorContainer.setLayoutParams(flp);

            // The selected dot has the same size and margins as a normal dot, so at margin 2dp it
            // covers the first dot.
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(CommonUtil.dpToPx(flow.context,8f),CommonUtil.dpToPx(flow.context,8f));
            rlp.rightMargin = CommonUtil.dpToPx(flow.context,2f);
            rlp.leftMargin = CommonUtil.dpToPx(flow.context,2f);
            v = new LinearLayout(flow.context);
            v.setLayoutParams(rlp);
            v.setBackgroundResource(R.drawable.flow_dot_selected);

            selectorContainer.addView(v);
        }
    }

    /**
     * Shows the title of flow.items at positionIndex and moves the selected dot over the dot at
     * that index.
     */
    public final void showTitle(int positionIndex) {
        titleView.setText(flow.items.get(positionIndex).getTitle());

        // With one or no dot the overlay has no child, so getChildAt(0) would return null; this
        // check avoids that case.
        if (itemCount > 1) {
            LinearLayout selector = (LinearLayout) selectorContainer.getChildAt(0);
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) selector.getLayoutParams();
            // A base margin of 2dp plus 12dp per step puts the selector over dot positionIndex;
            // for example, index 3 gives 2 + 36 = 38dp.
            rlp.leftMargin = CommonUtil.dpToPx(flow.context,2f) + (CommonUtil.dpToPx(flow.context,12f) * positionIndex);

            selector.setLayoutParams(rlp);
        }
    }

    /**
     * Switches to the titled look: coloured background, visible title, title side weight 1, and
     * dots wrapping their content.
     */
    public final void expand() {
        this.setBackgroundColor(flow.stateBarBackgroundColor);
        titleView.setVisibility(VISIBLE);

        LinearLayout.LayoutParams leftLp = (LinearLayout.LayoutParams) leftContainer.getLayoutParams();
        LinearLayout.LayoutParams rightLp = (LinearLayout.LayoutParams) rightContainer.getLayoutParams();
        leftLp.weight = 1.0f;
        rightLp.width = LayoutParams.WRAP_CONTENT;

        leftContainer.setLayoutParams(leftLp);
        rightContainer.setLayoutParams(rightLp);
    }

    /**
     * Switches to the dots-only look: transparent background, hidden title, and zero weight and
     * width for the title side.
     */
    public final void collapse() {
        this.setBackgroundColor(Color.TRANSPARENT);
        titleView.setVisibility(INVISIBLE);

        LinearLayout.LayoutParams leftLp = (LinearLayout.LayoutParams) leftContainer.getLayoutParams();
        LinearLayout.LayoutParams rightLp = (LinearLayout.LayoutParams) rightContainer.getLayoutParams();
        leftLp.weight = 0;
        leftLp.width=0;
        rightLp.weight = -1;

        leftContainer.setLayoutParams(leftLp);
        rightContainer.setLayoutParams(rightLp);
    }

    public final void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

}
