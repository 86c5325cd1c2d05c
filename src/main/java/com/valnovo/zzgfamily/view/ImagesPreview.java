/*
 * Shows a set of image URLs as swipeable, zoomable pages, with one ZoomImageView per URL loaded
 * through Glide. showDialog builds a black vertical layout with a caption TextView above the pager
 * and fills the pager with setImages. It then shows the dialog full screen and attaches an
 * ImagesPreviewPageListener, giving it the caption, the image count and the pager. setImages keeps
 * currentImage on the selected page through its own page listener. Both touch overrides read that
 * image's scale, so the pager stops paging while the page is zoomed in.
 */
package com.valnovo.zzgfamily.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import java.util.ArrayList;
import java.util.List;

/**
 * 仿微信图片预览，与ZoomImageView结合使用
 */
public class ImagesPreview extends ViewPager {

    /**
     * Zoomed page that decides whether the pager may take touches: the page shown, kept by
     * setImages and its page listener; while it is null the pager handles touches normally.
     */
    ZoomImageView currentImage;

    /**
     * Created by the first setImages call and reused afterwards; its image list is the same list
     * setImages refills, so the internal page listener always indexes the pages on screen.
     */
    ZoomImageViewPagerAdapter adapter;

    ImagesPreview.LongTouchListener longTouchListener;

    public ImagesPreview(Context context) {
        super(context);
    }

    public ImagesPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 图片预览入口
     *
     * @param callback 图片点击回调
     */
    public static void showDialog(final Dialog dialog, Context context, String[] images, int index, ImagePreviewCallback callback) {
        // The outer layout fills its parent, and the caption is added first so it sits above the
        // pager in the vertical layout.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(params);
        layout.setBackgroundColor(Color.BLACK);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(context);
        textView.setLayoutParams(textParams);
        textView.setTextSize(15.0f);
        textView.setPadding(0, 10, 0, 10);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);

        layout.addView(textView);
        LinearLayout.LayoutParams imagePreviewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImagesPreview preview = new ImagesPreview(context);
        preview.setLayoutParams(imagePreviewParams);
        layout.addView(preview);
        // Pages are filled before the dialog is shown; with null images the pager stays empty and
        // currentImage stays null.
        preview.setImages(images, index, callback);
        // The content is added with wrap sizes, but the window is then set to match its parent on
        // both axes, so the preview covers the screen.
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        int imageCount = 0;
        if (images != null) {
            imageCount = images.length;
        }
        // Attached after setImages, so this listener gets no call for the page picked by
        // setCurrentItem there; a null array still passes a count of 0.
        preview.setOnPageChangeListener(new ImagesPreviewPageListener(textView, imageCount, preview));
    }

    /**
     * 设置一组图片
     *
     * @param callback 图片点击回调
     */
    public void setImages(String[] images, int index, ImagePreviewCallback callback) {
        // Null input returns at once and leaves any earlier pages and currentImage as they were.
        if (images == null) return;
        List<ZoomImageView> imageViews;
        // Later calls clear and refill the existing list instead of building a new adapter, so the
        // internal page listener is added only once per pager.
        if (adapter == null) {
            imageViews = new ArrayList<>();
            adapter = new ZoomImageViewPagerAdapter(imageViews);
            setAdapter(adapter);
            // Kept here, as the host may replace the page change listener.
            addOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentImage = adapter.getImages().get(position);
                }
            });
        } else {
            imageViews = adapter.getImages();
            imageViews.clear();
        }
        for (String url : images) {
            ZoomImageView image = new ZoomImageView(getContext());
            image.setScaleType(ImageView.ScaleType.MATRIX);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // If the load runs out of memory, Glide's memory and disk caches are cleared and the
            // load is tried once more; a second OutOfMemoryError is not caught.
            try {
                com.bumptech.glide.Glide.with(getContext()).load(Uri.decode(url)).error(R.drawable.image_loading_placeholder).into(image);
            } catch (OutOfMemoryError e) {
                com.bumptech.glide.Glide.get(getContext()).clearMemory();
                com.bumptech.glide.Glide.get(getContext()).clearDiskCache();
                com.bumptech.glide.Glide.with(getContext()).load(Uri.decode(url)).error(R.drawable.image_loading_placeholder).into(image);
            }
            image.setOnClickListener(new ImagePreviewClickListener(callback));
            image.setOnLongClickListener(new ImagePreviewLongClickListener(this));
            imageViews.add(image);
        }
        // The adapter learns the new page count before setCurrentItem, so the requested index is
        // checked against the new pages.
        adapter.notifyDataSetChanged();
        // index picks the page shown, and currentImage is that page's view, or null when there
        // are no pages.
        setCurrentItem(index);
        currentImage = imageViews.isEmpty() ? null : imageViews.get(getCurrentItem());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Above a scale of 1.1 the pager neither intercepts nor handles the touch, leaving drags
        // to the zoomed image: at 2.0 swiping is blocked, while at 1.0 a swipe moves to the next
        // page as usual.
        if (currentImage != null && currentImage.getScale() > 1.1) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Same 1.1 test as onInterceptTouchEvent, so a touch that reaches the pager itself is also
        // refused while the page is zoomed.
        if (currentImage != null && currentImage.getScale() > 1.1) return false;
        return super.onTouchEvent(ev);
    }

    public void setOnLongTouchListener(ImagesPreview.LongTouchListener longTouchListener) {
        this.longTouchListener = longTouchListener;
    }

    public interface LongTouchListener {
        void onLongTouch();
    }
}
