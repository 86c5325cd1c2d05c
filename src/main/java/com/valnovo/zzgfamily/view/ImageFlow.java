/*
 * Image carousel: this RelativeLayout holds a vertical LinearLayout with a ViewPager over an
 * ImageViewPagerAdapter and an ImageFlowIndicator below it. setImages rebuilds the adapter's view
 * list from ImageFlowItems, loading each picture with Glide. For two or more items it also adds a
 * copy of the last image at the front and of the first at the end, then starts on page 1.
 * Auto-play goes through a Handler that reposts ImageFlowAutoPlayRunnable every scrollInterval ms
 * while that interval is positive. The updating and paused flags only skip a page step, while
 * attaching restarts the timer and detaching cancels it.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;
import android.net.Uri;
import java.io.File;

public class ImageFlow extends RelativeLayout {

    /**
     * Used for Glide loads and for the views setImages creates. setContext replaces it for later
     * setImages calls, but the pager and indicator keep the context they were built with.
     */
    Context context;
    ViewPager viewPager;
    ImageFlowIndicator indicator;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * view. The attach and detach callbacks clear everything pending on it.
     */
    private Handler handler = new Handler();
    // 设置自动滚动间隔
    private int scrollInterval = -1;
    /**
     * Set while setImages rebuilds the pages, so a timer tick at that moment does not move the
     * pager.
     */
    private boolean updating = false;
    /**
     * When true, autoPlayImages keeps rescheduling but does not advance; nothing in this class
     * sets it.
     */
    boolean paused = false;
    /**
     * Filled from the XML attribute; nothing in this class reads it afterwards.
     */
    boolean looping = false;
    /**
     * Last non-empty list given to setImages. A null or empty list leaves the earlier one here, so
     * getImageCount and autoPlayImages still see it.
     */
    List<ImageFlow.ImageFlowItem> items;
    ImageFlow.OnItemClickCallback itemClickCallback;
    int titleTextColor = Color.BLACK;
    int stateBarBackgroundColor = Color.parseColor("#ffffff");

    /**
     * Reads no attributes, so scrollInterval stays -1 and auto-play waits for setScrollInterval.
     */
    public ImageFlow(Context context) {
        super(context);
        this.context = context;
        initImageFlow();
    }

    public ImageFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read before initImageFlow, which starts auto-play only if
        // scrollInterval is already positive.
        setIntervalFromAttr(context, attrs);
        initImageFlow();
    }

    public ImageFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setIntervalFromAttr(context, attrs);
        initImageFlow();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void setIntervalFromAttr(Context context, AttributeSet attr) {
        // getIndexCount counts only attributes that actually have a value, so unset ones keep the
        // field defaults. getIndex returns the position within R.styleable.imageflow, and that
        // position is what index is compared with.
        TypedArray typedArray = context.obtainStyledAttributes(attr,
                R.styleable.imageflow);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            // 0：滚动间隔，1：是否循环
            if (index == 0) {
                scrollInterval = typedArray.getInteger(index, -1);
            }
            if (index == 1) {
                looping = typedArray.getBoolean(index, false);
            }
        }
        // Returns the TypedArray to the system; it must not be read after this.
        typedArray.recycle();
    }

    private void initImageFlow() {
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams mLayoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0);
        // Height 0 with weight 1 lets the pager take all vertical space the indicator leaves.
        mLayoutParams2.weight = 1;
        viewPager = new ViewPager(context);
        viewPager.setLayoutParams(mLayoutParams2);
        viewPager.setFadingEdgeLength(0);
        // Starts with an empty view list, which setImages later clears and refills in place.
        viewPager.setAdapter(new ImageViewPagerAdapter(new ArrayList<View>()));
        // 改一下ID，避免重复
        viewPager.setId(R.id.pager_content);
        mLayout.addView(viewPager);

        indicator = new ImageFlowIndicator(this, context);
        mLayout.addView(indicator);

        addView(mLayout);

        viewPager
                .setOnPageChangeListener(new ImageFlowPageChangeListener(this));
        viewPager.setOnTouchListener(new ImageFlowTouchListener(this));

        // Only the attribute constructors can get here with a positive interval.
        if (scrollInterval > 0) {
            autoPlayImages();
        }
    }

    @SuppressWarnings({"unchecked", "unused"})
    public void setImages(List<ImageFlow.ImageFlowItem> itemList) {
        updating = true;
        // The adapter's own list is reused: it is cleared here and refilled before
        // notifyDataSetChanged, so the adapter sees the new pages.
        ImageViewPagerAdapter adapter = (ImageViewPagerAdapter) viewPager
                .getAdapter();
        List<View> views = adapter.getImages();
        views.clear();
        List<View> viewList = new ArrayList<View>();
        if (itemList == null || itemList.isEmpty()) {
            // Null or empty input only zeroes the dots; items keeps its old value.
            indicator.setDotCount(0);
        } else {
            this.items = itemList;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView;
            ImageFlow.ImageFlowItem item;
            int length = itemList.size();
            // A single image gets no extra copies, a single-click listener instead of an indexed
            // one, and page 0.
            if (length == 1) {
                item = itemList.get(0);
                imageView = new ImageView(context);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ScaleType.FIT_XY);
                // The catch repeats the same loading with MainActivity.getInstance() in place of
                // context, so an exception from the first attempt is retried against that
                // activity.
                try
                {
                    // When off Wi-Fi and CommonUtil.isSaveDataMode holds, the placeholder is shown instead of the real
                    // image.
                    if (!SystemUtils.isWifiConnected(context) && CommonUtil.isSaveDataMode(context)) {
                        Glide.with(context).load(Integer.valueOf(R.drawable.loading)).error(R.drawable.loading).into(imageView);
                    } else {
                        // Sources are tried in the order bytes, resource id, file, Uri, then path
                        // joined to Urls.baseLoad.getImageValue(). If all are null the view stays
                        // blank, and a failed load shows the loading drawable.
                        if (item.getModal() != null) {
                            Glide.with(context).load(item.getModal()).error(R.drawable.loading).into(imageView);
                        } else if (item.getResourceId() != null) {
                            Glide.with(context).load(item.getResourceId()).error(R.drawable.loading).into(imageView);
                        } else {
                            if (item.getFile() != null) {
                                Glide.with(context).load(item.getFile()).error(R.drawable.loading).into(imageView);
                            } else {
                                if (item.getUri() != null) {
                                    Glide.with(context).load(item.getUri()).error(R.drawable.loading).into(imageView);
                                } else {
                                    if (item.getPath() != null){
                                        Glide.with(context).load(Urls.baseLoad.getImageValue() + item.getPath()).error(R.drawable.loading).into(imageView);
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    if (!SystemUtils.isWifiConnected(MainActivity.getInstance()) && CommonUtil.isSaveDataMode(MainActivity.getInstance())) {
                        Glide.with(MainActivity.getInstance()).load(Integer.valueOf(R.drawable.loading)).error(R.drawable.loading).into(imageView);
                    } else {
                        if (item.getModal() != null) {
                            Glide.with(MainActivity.getInstance()).load(item.getModal()).error(R.drawable.loading).into(imageView);
                        } else if (item.getResourceId() != null) {
                            Glide.with(MainActivity.getInstance()).load(item.getResourceId()).error(R.drawable.loading).into(imageView);
                        } else {
                            if (item.getFile() != null) {
                                Glide.with(MainActivity.getInstance()).load(item.getFile()).error(R.drawable.loading).into(imageView);
                            } else {
                                if (item.getUri() != null) {
                                    Glide.with(MainActivity.getInstance()).load(item.getUri()).error(R.drawable.loading).into(imageView);
                                } else {
                                    if (item.getPath() != null){
                                        Glide.with(MainActivity.getInstance()).load(Urls.baseLoad.getImageValue() + item.getPath()).error(R.drawable.loading).into(imageView);
                                    }
                                }
                            }
                        }
                    }
                }

                imageView.setOnClickListener(new ImageFlowSingleClickListener(this));

                viewList.add(imageView);

                views.addAll(viewList);
                adapter.notifyDataSetChanged();
                indicator.setDotCount(length);
                indicator.showTitle(0);
                viewPager.setCurrentItem(0);
            } else {
                for (int i = 0; i < length; i++) {
                    // For items A, B and C, the list becomes C, A, B, C, A: five pages, with A on
                    // page 1 and C on page 3.
                    if (i == 0) {
                        // 把最后一张图片加入，实现循环滚动效果
                        ImageView imageViewLast = new ImageView(context);
                        imageViewLast.setLayoutParams(layoutParams);
                        imageViewLast.setScaleType(ScaleType.FIT_XY);
                        ImageFlow.ImageFlowItem itemLast = itemList.get(length - 1);
                        if (itemLast.getModal() != null) {
                            Glide.with(this.context).load(itemLast.getModal()).error(R.drawable.loading).into(imageViewLast);
                        } else if (itemLast.getResourceId() != null) {
                            Glide.with(context).load(itemLast.getResourceId()).error(R.drawable.loading).into(imageViewLast);
                        } else {
                            if (itemLast.getFile() != null) {
                                Glide.with(context).load(itemLast.getFile()).error(R.drawable.loading).into(imageViewLast);
                            } else {
                                if (itemLast.getUri() != null) {
                                    Glide.with(context).load(itemLast.getUri()).error(R.drawable.loading).into(imageViewLast);
                                } else {
                                    if (itemLast.getPath() != null){
                                        Glide.with(context).load(Urls.baseLoad.getImageValue() + itemLast.getPath()).error(R.drawable.loading).into(imageViewLast);
                                    }
                                }
                            }
                        }
                        viewList.add(imageViewLast);
                    }
                    ImageView imageView1 = new ImageView(context);
                    imageView1.setLayoutParams(layoutParams);
                    imageView1.setScaleType(ScaleType.FIT_XY);
                    item = itemList.get(i);
                    if (!SystemUtils.isWifiConnected(context) && CommonUtil.isSaveDataMode(context)) {
                        Glide.with(context).load(Integer.valueOf(R.drawable.loading)).into(imageView1);
                    } else {
                        if (item.getModal() != null) {
                            Glide.with(this.context).load(item.getModal()).error(R.drawable.loading).into(imageView1);
                        } else if (item.getResourceId() != null) {
                            Glide.with(context).load(item.getResourceId()).error(R.drawable.loading).into(imageView1);
                        } else {
                            if (item.getFile() != null) {
                                Glide.with(context).load(item.getFile()).error(R.drawable.loading).into(imageView1);
                            } else {
                                if (item.getUri() != null) {
                                    Glide.with(context).load(item.getUri()).error(R.drawable.loading).into(imageView1);
                                } else {
                                    if (item.getPath() != null){
                                        Glide.with(context).load(Urls.baseLoad.getImageValue() + item.getPath()).error(R.drawable.loading).into(imageView1);
                                    }
                                }
                            }
                        }
                    }

                    // i is the position in itemList, which is one less than the pager position of
                    // this view.
                    imageView1.setOnClickListener(new ImageFlowItemClickListener(
                            this, i));
                    viewList.add(imageView1);

                    if (i == length - 1) {
                        // 把第一张图片加入，实现循环滚动效果
                        ImageView imageViewFirst = new ImageView(context);
                        imageViewFirst.setLayoutParams(layoutParams);
                        imageViewFirst.setScaleType(ScaleType.FIT_XY);
                        ImageFlow.ImageFlowItem itemFirst = itemList.get(0);
                        if (itemFirst.getModal() != null) {
                            Glide.with(this.context).load(itemFirst.getModal()).error(R.drawable.loading).into(imageViewFirst);
                        } else if (itemFirst.getResourceId() != null) {
                            Glide.with(context).load(itemFirst.getResourceId()).error(R.drawable.loading).into(imageViewFirst);
                        } else {
                            if (itemFirst.getFile() != null) {
                                Glide.with(context).load(itemFirst.getFile()).error(R.drawable.loading).into(imageViewFirst);
                            } else {
                                if (itemFirst.getUri() != null) {
                                    Glide.with(context).load(itemFirst.getUri()).error(R.drawable.loading).into(imageViewFirst);
                                } else {
                                    if (itemFirst.getPath() != null){
                                        Glide.with(context).load(Urls.baseLoad.getImageValue() + itemFirst.getPath()).error(R.drawable.loading).into(imageViewFirst);
                                    }
                                }
                            }
                        }
                        viewList.add(imageViewFirst);
                    }
                }

                views.addAll(viewList);
                adapter.notifyDataSetChanged();
                // The dot count covers the real items only, 3 in the A, B, C example, not the two
                // extra pages.
                indicator.setDotCount(length);
                indicator.showTitle(0);
                // 显示中间位置
                viewPager.setCurrentItem(1);
            }
        }
        // Reset only on normal return; an exception from the loading above would leave it true.
        updating = false;
    }

    public void setOnItemClickListeners(ImageFlow.OnItemClickCallback back) {
        itemClickCallback = back;
    }

    public void setScrollInterval(int interval) {
        // A new loop starts only when the previous value was negative, and it advances one page at
        // once. Going from 0 to 3000 starts nothing until the next attach. Setting 0 or less ends
        // a running loop after its next tick, since that tick does not repost.
        int originalInterval = scrollInterval;
        scrollInterval = interval;
        if (originalInterval < 0) {
            autoPlayImages();
        }
    }

    public void isShowTitleBar(boolean isShow) {
        // true expands the indicator's title bar and false collapses it.
        if (isShow) {
            indicator.expand();
        } else {
            indicator.collapse();
        }
    }

    public void setTitleTextColor(int color) {
        // The color is also kept in titleTextColor, which this class does not read again.
        indicator.setTitleColor(color);
        titleTextColor = color;
    }

    public void setStateBarBackgroundColor(int color) {
        indicator.setBackgroundColor(color);
        stateBarBackgroundColor = color;
    }

    // 定时轮播图片
    final void autoPlayImages() {
        // Moves one page only when not rebuilding, not paused and holding two or more items. With
        // A, B and C on page 3, it moves to page 4, the copy of A. It then reposts itself while
        // scrollInterval stays positive, so each run schedules the next.
        if(!updating) {
            if(!paused) {
                if (null != items && (items.size() > 1)) { // 实现排除一个不动
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            }
        }
        if(scrollInterval > 0) {
            handler.postDelayed(new ImageFlowAutoPlayRunnable(this), scrollInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first drops the post made by initImageFlow or setScrollInterval, so a single
        // loop runs after attach.
        handler.removeCallbacksAndMessages(null);
        if (scrollInterval > 0) {
            handler.postDelayed(new ImageFlowAutoPlayRunnable(this), scrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A null token matches every pending post, so the loop stops while the view is off screen.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public int getImageCount() {
        // Counts real items, e.g. 3 for the five-page A, B, C list.
        return items == null ? 0 : items.size();
    }

    /**
     * Data for one page. setImages reads only modal, resourceId, file, uri and path, in that
     * priority order. The other fields are not read by ImageFlow itself.
     */
    public static class ImageFlowItem {
        private String imgUrl;

        private String linkPath;

        private String sourceType;

        private String sourceId;
        // 静止时间
        private String staySeconds;
        // 图片二进制数据
        private byte[] modal;
        // 图片File数据
        private File file;
        // 图片Uri
        private Uri uri;
        // 图片资源Id
        private Integer resourceId;

        private String title;

        private String tag;

        /**
         * Appended to the base image URL by plain string concatenation, with no separator added.
         */
        private String path;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkPath() {
            return linkPath;
        }

        public void setLinkPath(String linkPath) {
            this.linkPath = linkPath;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getStaySeconds() {
            return staySeconds;
        }

        public void setStaySeconds(String staySeconds) {
            this.staySeconds = staySeconds;
        }

        public byte[] getModal() {
            return modal;
        }

        public void setModal(byte[] modal) {
            this.modal = modal;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public Integer getResourceId() {
            return resourceId;
        }

        public void setResourceId(Integer resourceId) {
            this.resourceId = resourceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Given to setOnItemClickListeners and kept in itemClickCallback.
     */
    public interface OnItemClickCallback {
        void click(Context context, int pos, ImageFlow.ImageFlowItem item);
    }
}
