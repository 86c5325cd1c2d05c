/*
 * A full-screen popup that shows a list of Picture items as pages of 3x3 grids in a ViewPager,
 * with a dot indicator, a title and a close button. Callers set the picture list, plus an optional
 * title and callback, then call init to size the window and showMoreWindow to build and display
 * it. The content's children slide in and out through ShowChildRunnable and CloseChildRunnable
 * posts on one shared Handler. Grid taps reach OnCallback through GridItemClickListener, and page
 * changes move PageIndicator through PagerScrollListener.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.PictureAdapter;
import com.valnovo.zzgfamily.bean.Picture;

import java.util.ArrayList;
import java.util.List;

public class MoreWindow extends PopupWindow {
    private int screenWidth;
    private int screenHeight;
    /**
     * Package-visible so GridItemClickListener can call it; while it is null, grid taps are not
     * forwarded.
     */
    OnCallback onCallback;
    private PictureAdapter pictureAdapter;
    private RelativeLayout backgroundLayout;
    private RelativeLayout pagerLayout;
    /**
     * Package-visible because PageIndicator's constructor reads its id, so it must be assigned
     * before the indicator is built.
     */
    ViewPager viewPager;
    /**
     * Read by PagerScrollListener to move the selected dot.
     */
    PageIndicator pageIndicator;
    private TextView titleView;
    private String title;
    private List<Picture> pictureList;
    private String biaoJi;
    private String tag = MoreWindow.class.getSimpleName();
    private Bitmap screenshot = null;
    /**
     * The downscaled, blurred copy is cached by blur so later calls skip the work; destroy clears
     * it together with the screenshot.
     */
    private Bitmap blurredBitmap = null;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the window must be
     * built on the UI thread for the posted animations to run there.
     */
    private Handler handler = new Handler();
    private Activity activity;

    public interface OnCallback {
        void onGridViewClickListener(int position, int page);
    }

    public MoreWindow(Activity activity) {
        this.activity = activity;
        setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.more_window_bg));
    }

    public List<Picture> getPictureList() {
        return this.pictureList;
    }

    public void setPictureList(List<Picture> pictureList) {
        this.pictureList = pictureList;
    }

    public String getBiaoJi() {
        return this.biaoJi;
    }

    public void setBiaoJi(String biaoJi) {
        this.biaoJi = biaoJi;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void init() {
        // [0] = width, [1] = height of the screen
        int[] size = CommonUtil.getScreenSize(this.activity);
        this.screenWidth = size[0];
        this.screenHeight = size[1];
        setWidth(this.screenWidth);
        setHeight(this.screenHeight);
    }

    public void setOnCallbackListener(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /** Takes a shrunken screenshot of the activity and blurs it; the result is cached. */
    private Bitmap blur() {
        Bitmap result;
        if (this.blurredBitmap != null) {
            result = this.blurredBitmap;
        } else {
            long startTime = System.currentTimeMillis();
            View decorView = this.activity.getWindow().getDecorView();
            decorView.setDrawingCacheEnabled(true);
            decorView.buildDrawingCache(true);
            this.screenshot = decorView.getDrawingCache();
            // The target is 1/25 of each side: a 1080x1920 screenshot gives 43x76 because the
            // casts truncate 43.2 and 76.8, which makes the blur far cheaper.
            this.blurredBitmap = Bitmap.createBitmap((int) (this.screenshot.getWidth() / 25.0F),
                    (int) (this.screenshot.getHeight() / 25.0F), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(this.blurredBitmap);
            // Scaling by 0.04, which is 1/25, makes the full screenshot drawn at 0,0 fill the
            // small bitmap; the filter flag smooths the downscale.
            canvas.scale(0.04F, 0.04F);
            Paint paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(this.screenshot, 0.0F, 0.0F, paint);
            this.blurredBitmap = FastBlur.doBlur(this.blurredBitmap, 10, true);
            Log.i(this.tag, "blur time is:" + (System.currentTimeMillis() - startTime));
            result = this.blurredBitmap;
        }
        return result;
    }

    /**
     * Builds a 300 ms vertical slide from fromY to toY plus a 100 ms nudge from -10 to 2 pixels
     * that starts at 250 ms; the true argument makes both share the set's interpolator.
     */
    private Animation showAnimation1(View view, int fromY, int toY) {
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, fromY, toY);
        animation.setDuration(300L);
        TranslateAnimation bounceAnimation = new TranslateAnimation(0.0F, 0.0F, -10.0F, 2.0F);
        bounceAnimation.setDuration(100L);
        bounceAnimation.setStartOffset(250L);
        set.addAnimation(bounceAnimation);
        set.addAnimation(animation);
        set.setAnimationListener(new ShowAnimationListener());
        return set;
    }

    public void showMoreWindow(View view, int offset) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this.activity).inflate(R.layout.more_window, null);
        setContentView(layout);
        this.backgroundLayout = (RelativeLayout) layout.findViewById(R.id.background_layout);
        this.pagerLayout = (RelativeLayout) layout.findViewById(R.id.pager_layout);
        this.titleView = (TextView) layout.findViewById(R.id.title_view);
        // setPictureList must be called first, because the list is read here and its size is used
        // in the paging loop.
        this.pictureAdapter = new PictureAdapter(this.activity, getPictureList());
        // Falls back to a fixed default title when none was set.
        this.titleView.setText(getTitle() != null ? getTitle() : "\u4e3b\u984c");
        this.backgroundLayout.setOnClickListener(new BackgroundClickListener());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        this.viewPager = new ViewPager(this.activity);
        // The fixed id lets PageIndicator align its bottom to the pager, so the pager must get it
        // before the indicator is constructed.
        this.viewPager.setId(R.id.more_view_pager);
        this.viewPager.setLayoutParams(params);
        this.viewPager.setFadingEdgeLength(0);
        // The 27dp bottom padding equals the indicator's height, which leaves room below the grid
        // for the dots.
        this.viewPager.setPadding(0, CommonUtil.dpToPx(this.activity, 15.0F), 0, CommonUtil.dpToPx(this.activity, 27.0F));
        this.pageIndicator = new PageIndicator(this, this.activity);
        this.pagerLayout.addView(this.viewPager);
        this.pagerLayout.addView(this.pageIndicator);
        // One grid holding every picture is set as a first adapter here, and the paged adapter
        // below replaces it.
        List<GridView> singlePage = new ArrayList<>();
        ViewGroup.LayoutParams fullParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        GridView gridView = new GridView(this.activity);
        gridView.setLayoutParams(fullParams);
        gridView.setNumColumns(3);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setAdapter(this.pictureAdapter);
        singlePage.add(gridView);
        MyPagerAdapter adapter = new MyPagerAdapter(singlePage);
        this.viewPager.setAdapter(adapter);
        // split the pictures into pages of nine (3 x 3)
        List<GridView> pages = new ArrayList<>();
        ViewGroup.LayoutParams pageParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A new page starts at each multiple of 9, and each picture goes to page index/9. For
        // example, 20 pictures give pages of 9, 9 and 2, while an empty list gives no pages and no
        // dots.
        for (int index = 0; index < getPictureList().size(); index++) {
            if (index % 9 == 0) {
                ArrayList<Picture> pagePictures = new ArrayList<>();
                GridView pageView = new GridView(this.activity);
                pageView.setLayoutParams(pageParams);
                pageView.setNumColumns(3);
                pageView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                pageView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                pageView.setAdapter(new PictureAdapter(this.activity, pagePictures));
                pages.add(pageView);
            }
            ((PictureAdapter) pages.get(index / 9).getAdapter()).getPictures().add(getPictureList().get(index));
        }
        for (int page = 0; page < pages.size(); page++) {
            // Each listener carries its page number, so the callback receives the position within
            // that page plus the page.
            pages.get(page).setOnItemClickListener(new GridItemClickListener(this, page));
        }
        this.viewPager.setAdapter(new MyPagerAdapter(pages));
        this.pageIndicator.setPageCount(pages.size());
        this.viewPager.setOnPageChangeListener(new PagerScrollListener(this));
        ((ImageView) layout.findViewById(R.id.more_close)).setOnClickListener(new CloseClickListener(this, layout));
        showAnimation(layout);
        setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.more_window_bg));
        // With a background drawable set, these settings let a touch outside the window or the
        // back key dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Hides every child except the close button and reveals each one after index*50 ms. With the
     * close button at index 1 of four children, the others start at 0, 100 and 150 ms.
     */
    private void showAnimation(ViewGroup group) {
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child.getId() != R.id.more_close) {
                child.setVisibility(View.INVISIBLE);
                this.handler.postDelayed(new ShowChildRunnable(child), index * 50);
            }
        }
    }

    /**
     * Posts slide-outs in reverse order, with child i after (count-1-i)*30 ms. Three children
     * start at 60, 30 and 0 ms, so the last child leaves first, and the close button is not
     * animated.
     */
    final void closeAnimation(ViewGroup group) {
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child.getId() != R.id.more_close) {
                this.handler.postDelayed(new CloseChildRunnable(child), (group.getChildCount() - index - 1) * 30);
            }
        }
    }

    /**
     * Recycles each cached bitmap only if it is present and nulls the field, so a second call does
     * nothing and a later blur captures the screen again.
     */
    public void destroy() {
        if (this.blurredBitmap != null) {
            this.blurredBitmap.recycle();
            this.blurredBitmap = null;
            System.gc();
        }
        if (this.screenshot != null) {
            this.screenshot.recycle();
            this.screenshot = null;
            System.gc();
        }
    }

    /**
     * The pages are the GridViews themselves: instantiateItem adds the view and returns it, which
     * is why isViewFromObject compares by identity.
     */
    public class MyPagerAdapter extends PagerAdapter {
        private List<GridView> pages;

        public MyPagerAdapter(List<GridView> pages) {
            this.pages = pages;
        }

        @Override
        @SuppressLint("NewApi")
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(this.pages.get(position));
            return this.pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(this.pages.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public List<GridView> getPages() {
            return this.pages;
        }

        @Override
        public int getCount() {
            return this.pages.size();
        }
    }
}
