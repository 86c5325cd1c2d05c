/*
 * Pull-to-refresh header: a bottom-aligned container whose height MsgListView drives during a
 * drag. An arrow, hint text and progress bar switch by state: 0 for pulling, 1 for ready to
 * release, 2 for refreshing.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

public class XListViewHeader extends LinearLayout {
   private LinearLayout container;
   private ImageView arrowView;
   private ProgressBar progressBar;
   private TextView hintText;
   private int state = 0;
   private Animation rotateUp;
   private Animation rotateDown;

   public XListViewHeader(Context context) {
      super(context);
      this.initView(context);
   }

   public XListViewHeader(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView(context);
   }

   private void initView(Context context) {
      // The content starts at height 0, so the header takes no space until pulled.
      LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
      this.container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.myxlistview_header, null);
      this.addView(this.container, lp);
      // Bottom gravity keeps the content anchored to the lower edge as its height grows.
      this.setGravity(Gravity.BOTTOM);
      this.arrowView = this.findViewById(R.id.xlistview_header_arrow);
      this.hintText = this.findViewById(R.id.xlistview_header_hint_textview);
      this.progressBar = this.findViewById(R.id.xlistview_header_progressbar);
      // Turns the arrow half a turn around its own center in 180 ms, and fillAfter keeps the final
      // angle.
      this.rotateUp = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
      this.rotateUp.setDuration(180L);
      this.rotateUp.setFillAfter(true);
      this.rotateDown = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
      this.rotateDown.setDuration(180L);
      this.rotateDown.setFillAfter(true);
   }

   public void setState(int state) {
      // Calls with the current state do nothing, so drag moves can call this on every event.
      if (state != this.state) {
         if (state == 2) {
            this.arrowView.clearAnimation();
            this.arrowView.setVisibility(View.INVISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
         } else {
            this.arrowView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.INVISIBLE);
         }

         switch (state) {
            case 0:
               // Returning from ready flips the arrow back, and returning from refreshing drops
               // any leftover rotation.
               if (this.state == 1) {
                  this.arrowView.startAnimation(this.rotateDown);
               }

               if (this.state == 2) {
                  this.arrowView.clearAnimation();
               }

               this.hintText.setText(R.string.xlistview_header_hint_normal);
               break;
            case 1:
               if (this.state != 1) {
                  this.arrowView.clearAnimation();
                  this.arrowView.startAnimation(this.rotateUp);
                  this.hintText.setText(R.string.xlistview_header_hint_ready);
               }
               break;
            case 2:
               this.hintText.setText(R.string.xlistview_header_hint_loading);
         }

         this.state = state;
      }
   }

   public void setVisiableHeight(int height) {
      // Drags can push the summed height below zero, so negative heights are clamped to 0.
      if (height < 0) {
         height = 0;
      }

      LayoutParams lp = (LayoutParams) this.container.getLayoutParams();
      lp.height = height;
      this.container.setLayoutParams(lp);
   }

   /**
    * Reports the laid-out height, which catches up with setVisiableHeight only after the next
    * layout pass.
    */
   public int getVisiableHeight() {
      return this.container.getHeight();
   }
}
