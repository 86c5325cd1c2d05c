/*
 * ListView with pull-to-refresh at the top and pull-to-load at the bottom. onTouchEvent grows the
 * header's visible height or the footer's bottom margin as the finger moves. On release it may
 * start a refresh, which notifies the XListViewListener, or start loading. It then hands the
 * snap-back to a Scroller that computeScroll plays frame by frame. The caller must call
 * stopRefresh after a refresh to collapse the header.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.valnovo.zzgfamily.R;

public class MsgListView extends ListView implements AbsListView.OnScrollListener {
   /**
    * -1 means no touch position is recorded yet.
    */
   private float lastY = -1;
   private Scroller scroller;
   private AbsListView.OnScrollListener outerScrollListener;
   private XListViewListener refreshListener;
   private boolean pullRefreshEnable = true;
   private boolean pullLoadEnable;
   /**
    * Set when a release starts a refresh and cleared by stopRefresh. While it is true, dragging
    * leaves the header state alone.
    */
   private boolean refreshing = false;
   private boolean loadingMore;
   private XListViewHeader header;
   RelativeLayout headerContentView;
   int headerHeight;
   private XListViewFooter footer;
   private boolean footerAdded = false;
   private int totalItemCount;
   /**
    * Chooses what computeScroll animates: 0 for the header height, 1 for the footer margin.
    */
   private int scrollTarget;

   public MsgListView(Context context) {
      super(context);
      initView(context);
   }

   public MsgListView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView(context);
   }

   public MsgListView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      initView(context);
   }

   private void initView(Context context) {
      this.scroller = new Scroller(context, new DecelerateInterpolator());
      // Registers this list itself, because the overridden setOnScrollListener only stores the
      // outer listener.
      super.setOnScrollListener(this);
      this.header = new XListViewHeader(context);
      this.headerContentView = this.header.findViewById(R.id.xlistview_header_content);
      this.addHeaderView(this.header);
      this.footer = new XListViewFooter(context);
      this.header.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
   }

   public void setAdapter(ListAdapter adapter) {
      // The footer is added once, before the adapter is set, as older ListView versions require.
      if (!this.footerAdded) {
         this.footerAdded = true;
         this.addFooterView(this.footer);
      }

      super.setAdapter(adapter);
   }

   public void setPullRefreshEnable(boolean enable) {
      this.pullRefreshEnable = enable;
      if (!this.pullRefreshEnable) {
         this.headerContentView.setVisibility(View.INVISIBLE);
      } else {
         this.headerContentView.setVisibility(View.VISIBLE);
      }

   }

   public void setPullLoadEnable(boolean enable) {
      this.pullLoadEnable = enable;
      if (!this.pullLoadEnable) {
         this.footer.hideContent();
         this.footer.setOnClickListener(null);
      } else {
         this.loadingMore = false;
         this.footer.showContent();
         this.footer.setState(0);
         this.footer.setOnClickListener(new FooterClickListener(this));
      }
   }

   public final void stopRefresh() {
      if (this.refreshing) {
         this.refreshing = false;
         this.resetHeaderHeight();
      }
   }

   private void resetHeaderHeight() {
      int height = this.header.getVisiableHeight();
      // Animates the header over 400 ms: to 0 when not refreshing, or down to headerHeight when
      // refreshing and taller than it. For example, height 300 with headerHeight 120 while
      // refreshing scrolls from 300 by -180.
      if (height != 0 && (!this.refreshing || height > this.headerHeight)) {
         int finalHeight = 0;
         if (this.refreshing && height > this.headerHeight) {
            finalHeight = this.headerHeight;
         }

         this.scrollTarget = 0;
         this.scroller.startScroll(0, height, 0, finalHeight - height, 400);
         this.invalidate();
      }
   }

   final void startLoadMore() {
      this.loadingMore = true;
      this.footer.setState(2);
   }

   public boolean onTouchEvent(MotionEvent ev) {
      if (this.lastY == -1.0F) {
         this.lastY = ev.getRawY();
      }

      switch (ev.getAction()) {
         case MotionEvent.ACTION_DOWN:
            this.lastY = ev.getRawY();
            break;
         case MotionEvent.ACTION_MOVE:
            float deltaY = ev.getRawY() - this.lastY;
            this.lastY = ev.getRawY();
            // The header changes only when the top row is visible and the header is already open
            // or the finger moves down. Movement is damped by 1.8, so a 90 px pull grows the
            // header by 50 px.
            if (this.getFirstVisiblePosition() == 0 && (this.header.getVisiableHeight() > 0 || deltaY > 0.0F)) {
               this.header.setVisiableHeight((int) (deltaY / 1.8F) + this.header.getVisiableHeight());
               if (this.pullRefreshEnable && !this.refreshing) {
                  if (this.header.getVisiableHeight() > this.headerHeight) {
                     this.header.setState(1);
                  } else {
                     this.header.setState(0);
                  }
               }

               this.setSelection(0);
            } else if (this.getLastVisiblePosition() == this.totalItemCount - 1 && (this.footer.getBottomMargin() > 0 || deltaY < 0.0F)) {
               // At the last row an upward drag raises the footer margin with the same damping,
               // and past 50 px the footer shows its ready hint.
               int newMargin = (int) (-deltaY / 1.8F) + this.footer.getBottomMargin();
               if (this.pullLoadEnable && !this.loadingMore) {
                  if (newMargin > 50) {
                     this.footer.setState(1);
                  } else {
                     this.footer.setState(0);
                  }
               }

               this.footer.setBottomMargin(newMargin);
            }
            break;
         default:
            // Any other action, including up and cancel, ends the gesture and clears the recorded
            // position.
            this.lastY = -1.0F;
            if (this.getFirstVisiblePosition() == 0) {
               // Releasing past headerHeight starts a refresh, so resetHeaderHeight then settles
               // the header at headerHeight instead of 0.
               if (this.pullRefreshEnable && this.header.getVisiableHeight() > this.headerHeight) {
                  this.refreshing = true;
                  this.header.setState(2);
                  if (this.refreshListener != null) {
                     this.refreshListener.onRefresh();
                  }
               }

               this.resetHeaderHeight();
            } else if (this.getLastVisiblePosition() == this.totalItemCount - 1) {
               // Releasing with more than 50 px of margin starts loading, and any remaining margin
               // animates back to 0.
               if (this.pullLoadEnable && this.footer.getBottomMargin() > 50) {
                  this.startLoadMore();
               }

               int bottomMargin = this.footer.getBottomMargin();
               if (bottomMargin > 0) {
                  this.scrollTarget = 1;
                  this.scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
                  this.invalidate();
               }
            }
            break;
      }

      return super.onTouchEvent(ev);
   }

   public void computeScroll() {
      // Applies the Scroller's current value to the header or footer, and keeps scheduling frames
      // until the scroll ends.
      if (this.scroller.computeScrollOffset()) {
         if (this.scrollTarget == 0) {
            this.header.setVisiableHeight(this.scroller.getCurrY());
         } else {
            this.footer.setBottomMargin(this.scroller.getCurrY());
         }

         this.postInvalidate();
      }

      super.computeScroll();
   }

   public void setOnScrollListener(AbsListView.OnScrollListener l) {
      this.outerScrollListener = l;
   }

   public void onScrollStateChanged(AbsListView view, int scrollState) {
      if (this.outerScrollListener != null) {
         this.outerScrollListener.onScrollStateChanged(view, scrollState);
      }

   }

   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // Cached for the last-row check in onTouchEvent, and it includes the header and footer rows.
      this.totalItemCount = totalItemCount;
      if (this.outerScrollListener != null) {
         this.outerScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
      }

   }

   public void setXListViewListener(XListViewListener l) {
      this.refreshListener = l;
   }
}
