/*
 * Load-more footer whose content bottom margin MsgListView stretches during an upward drag. It
 * shows the normal hint for state 0, the ready hint for state 1 and the progress view for state 2.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

public class XListViewFooter extends LinearLayout {
   private Context context;
   private View contentView;
   private View loadingView;
   private TextView hintView;

   public XListViewFooter(Context context) {
      super(context);
      this.initView(context);
   }

   public XListViewFooter(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView(context);
   }

   public void setState(int state) {
      // Both views are hidden first so exactly one shows, and any state other than 1 or 2 gets the
      // normal hint.
      this.hintView.setVisibility(View.INVISIBLE);
      this.loadingView.setVisibility(View.INVISIBLE);
      this.hintView.setVisibility(View.INVISIBLE);
      if (state == 1) {
         this.hintView.setVisibility(View.VISIBLE);
         this.hintView.setText(R.string.xlistview_footer_hint_ready);
      } else if (state == 2) {
         this.loadingView.setVisibility(View.VISIBLE);
      } else {
         this.hintView.setVisibility(View.VISIBLE);
         this.hintView.setText(R.string.xlistview_footer_hint_normal);
      }

   }

   public void setBottomMargin(int height) {
      // Negative margins are ignored, so the previous margin stays.
      if (height >= 0) {
         LayoutParams lp = (LayoutParams) this.contentView.getLayoutParams();
         lp.bottomMargin = height;
         this.contentView.setLayoutParams(lp);
      }
   }

   public int getBottomMargin() {
      LayoutParams lp = (LayoutParams) this.contentView.getLayoutParams();
      return lp.bottomMargin;
   }

   /**
    * A height of 0 hides the content while the footer row stays in the list.
    */
   public final void hideContent() {
      LayoutParams lp = (LayoutParams) this.contentView.getLayoutParams();
      lp.height = 0;
      this.contentView.setLayoutParams(lp);
   }

   public final void showContent() {
      LayoutParams lp = (LayoutParams) this.contentView.getLayoutParams();
      lp.height = LayoutParams.WRAP_CONTENT;
      this.contentView.setLayoutParams(lp);
   }

   /**
    * contentView comes from the inflated layout, and the margin and height methods cast its params
    * to LinearLayout.LayoutParams.
    */
   private void initView(Context context) {
      this.context = context;
      LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.myxlistview_footer, null);
      this.addView(moreView);
      moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      this.contentView = moreView.findViewById(R.id.xlistview_footer_content);
      this.loadingView = moreView.findViewById(R.id.xlistview_footer_progressbar);
      this.hintView = moreView.findViewById(R.id.xlistview_footer_hint_textview);
   }
}
