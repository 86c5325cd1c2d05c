/*
 * Shows a swipeable preview of a set of image URLs, starting at a given index, with an "n/total"
 * page indicator. newInstance puts the URLs and the start index into the arguments. onCreate reads
 * them back from the saved state when there is one and otherwise from the arguments, and
 * onSaveInstanceState writes the current values under the same keys. A long touch on the preview
 * opens a bottom popup with save and cancel buttons. saveBitmap writes a bitmap as a JPEG into the
 * camera folder and asks the media scanner to index it. Loading, page changes and popup clicks go
 * to separate handler and listener classes that each hold this fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.ImagesPreview;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ImageZoomViewFragment extends BaseFragment implements ImagesPreview.LongTouchListener {

    private ImagesPreview imagesPreview;
    TextView pageIndicator;
    FragmentActivity activity;

    Bitmap bitmap;

    /**
     * Bundle keys shared by newInstance, onCreate and onSaveInstanceState.
     */
    final static String PAGE_IDX = "ImageZoomViewFragment.PAGE_IDX";
    final static String IMG_URLS = "ImageZoomViewFragment.IMG_URLS";
    Runnable hideRunnable = new ImageSaveRunnable(this);
    Handler loadHandler = new ImageZoomBitmapHandler(this);
    Handler pageHandler = new ImageZoomMessageHandler(this);
    /**
     * Camera folder on external storage; it ends in a slash so file names are appended directly.
     */
    private static final String SAVE_DIR = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";

    ProgressDialog progressDialog = null;

    LinearLayout popupLayout;
    PopupWindow popupWindow;

    String[] imageUrls;
    /**
     * Index of the shown image; the default 0 is also used when a bundle lacks PAGE_IDX.
     */
    int pageIndex = 0;

    String currentName;

    public static ImageZoomViewFragment newInstance(String[] urls, int pageIndex) {
        ImageZoomViewFragment f = new ImageZoomViewFragment();

        Bundle args = new Bundle();
        args.putInt(PAGE_IDX, pageIndex);
        args.putStringArray(IMG_URLS, urls);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        // Saved state takes precedence over the arguments, so the page reached before recreation
        // is kept.
        if (savedInstanceState != null) {
            pageIndex = savedInstanceState.getInt(PAGE_IDX, 0);
            imageUrls = savedInstanceState.getStringArray(IMG_URLS);
        } else {
            pageIndex = getArguments().getInt(PAGE_IDX, 0);
            imageUrls = getArguments().getStringArray(IMG_URLS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_view_pager, container, false);

        pageIndicator = (TextView) view.findViewById(R.id.page_indicator);

        LoginUserStore.getLoginUser(getActivity()).getUserNo();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date date = Calendar.getInstance().getTime();
        String dateStr = simpleDateFormat.format(date);

        imagesPreview = (ImagesPreview) view.findViewById(R.id.preview);
        // With null or empty URLs nothing is loaded and the indicator keeps its layout text.
        if (imageUrls != null && imageUrls.length > 0) {
            imagesPreview.setImages(imageUrls, pageIndex, new ImagePreviewClickCallback(this));
            // The 1-based index is computed before the string join, e.g. pageIndex 2 with 5 URLs
            // gives "3/5".
            pageIndicator.setText(pageIndex + 1 + "/" + imageUrls.length);

        }

        imagesPreview.setOnPageChangeListener(new ImageZoomPageChangeListener(this));

        imagesPreview.setOnLongTouchListener(this);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the same keys onCreate reads, so a recreated fragment reopens at this
        // page.
        outState.putInt(PAGE_IDX, pageIndex);
        outState.putStringArray(IMG_URLS, imageUrls);
    }


    /**
     * 检查SD卡是否存在
     */
    public static boolean isSdCardMounted() {

        // Only a read-write mount counts; a card mounted read-only returns false.
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);

    }

    /**
     * @throws Exception 通过这个函数返回输入流
     */
    public static InputStream openUrlStream(String url) throws Exception {

        URL fileUrl = null;
        InputStream in = null;
        fileUrl = new URL(url);

        HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
        // The connection attempt gives up after five seconds.
        conn.setConnectTimeout(5000);//超时响应时间为5秒
        conn.setRequestMethod("GET");
        //通过返回码判断请求是否成功
        int code = conn.getResponseCode();
        // Any status other than 200 leaves in as null, so callers must check for null and close a
        // returned stream themselves; a malformed URL or I/O failure throws instead.
        if (code == 200) {
            //返回一个输入流
            in = conn.getInputStream();
        }

        return in;

    }

    public final void saveBitmap(Bitmap bitmap, String bitName) throws IOException {

        File file = new File(SAVE_DIR);
        // mkdir creates only the last directory level, so the path above it must already exist.
        if (!file.exists()) {
            file.mkdir();
        }

        File fileName = new File(SAVE_DIR + bitName);

        // An existing file with the same name is overwritten.
        BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(fileName));

        // Quality 100 is the highest JPEG setting; JPEG keeps no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        fos.flush();

        fos.close();

        Uri uri = Uri.fromFile(fileName);
        // The scan broadcast makes the saved file appear in the gallery without waiting for a full
        // rescan.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        activity.sendBroadcast(scannerIntent);
    }

    @Override
    public void onLongTouch() {
        // Long touches do nothing when there are no images.
        if (imageUrls != null && imageUrls.length > 0) {
            View popupDummyView;
            popupDummyView = activity.getWindow().getDecorView();

            // The popup is built on the first long touch and reused afterwards.
            if (popupWindow == null) {
                View popuView = activity.getLayoutInflater().inflate(R.layout.image_list_item_long_check, null);
                popupLayout = (LinearLayout) popuView.findViewById(R.id.image_item_onlong_check_menu);
                View saveButton = popuView.findViewById(R.id.btn_img_save);
                View cancelButton = popuView.findViewById(R.id.img_item_onlong_check_menu_cancel);
                popupWindow = new PopupWindow(popuView);

                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // Height is fixed at 95 dp, converted to pixels for this screen's density.
                popupWindow.setHeight(CommonUtil.dpToPx(activity, 95.0F));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                // A background drawable together with outside-touchable lets a tap outside dismiss
                // the popup.
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                popupWindow.update();
                saveButton.setOnClickListener(new ImageSaveClickListener(this));
                cancelButton.setOnClickListener(new ImageZoomCancelClickListener(this));
            }
            // Anchored to the decor view so it sits at the bottom of the whole window.
            popupWindow.showAtLocation(popupDummyView, Gravity.BOTTOM, 0, 0);
        }
    }
}
