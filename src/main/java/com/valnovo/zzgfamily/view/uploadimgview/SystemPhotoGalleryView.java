/*
 * Keeps photoList as the group's photos, refreshed by the query callback, and rebuilds the grid
 * adapter from it on every edit switch. Order of use: the host calls setPhotoCallback and
 * setAffixNo, which queries at once, calls showIdCard if wanted before showPopwindow, and forwards
 * its onActivityResult to setActivtyResult. That method posts one upload task per source on the
 * handler; uploads go through uploadPermissionImgs with the current group number and deletions
 * through removeFile, each refreshing through its callback. The context must be an Activity, as
 * every request casts it.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PhotoBean;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.GridViewForScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Photo attachments of one affix group shown as a grid: the photos already uploaded to the group,
 * and in edit mode an add tile that opens a popup to pick from the album, take a picture or scan
 * an ID card. Each picture is uploaded into the group at once. The hosting screen starts the
 * pickers through its GalleryCallback and hands their results to setActivtyResult.
 */
public class SystemPhotoGalleryView extends LinearLayout {

    /** Starts a picker for a result that comes back to the host's onActivityResult. */
    public interface GalleryCallback {
        /**
         * requestCode is what setActivtyResult later receives; the results it handles use 17 to
         * 20.
         */
        void startActivity(Intent intent, Integer requestCode);
    }

    /** Told each time the group's photos have been loaded. */
    public interface GalleryQueryCallback {
        void onQueryImage(List imgLoaderList);
    }

    /** The photos of this gallery's group. */
    final List<PhotoBean> photoList = new ArrayList<>();

    Context context;
    /**
     * Null or empty means no group yet, and queryUploadImage then sends nothing.
     */
    String affixGroupNo;
    GalleryCallback host;
    GalleryQueryCallback queryImageListener;
    /**
     * Only the latest popup is kept; destroy dismisses that one.
     */
    PopupWindow popupWindow;
    View anchorView;
    private GridViewForScrollView gridView;
    private boolean editable;
    private boolean idCardShown;
    /**
     * Bound to the thread that builds the view; posting defers each upload until setActivtyResult
     * has returned.
     */
    private final Handler handler = new Handler();

    public SystemPhotoGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        photoList.clear();
        gridView = new GridViewForScrollView(context);
        gridView.setNumColumns(4);
        addView(gridView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Builds the first, empty adapter; editable is still false here, so there is no add tile.
        setAdapter();
    }

    public void setPhotoCallback(GalleryCallback host) {
        this.host = host;
    }

    public void setPhotoQueryCallbakc(GalleryQueryCallback queryImageListener) {
        this.queryImageListener = queryImageListener;
    }

    /** Offers the ID card scan in the popup as well. */
    public void showIdCard() {
        // Read only when the popup is built, so it must be called before showPopwindow.
        idCardShown = true;
    }

    public String getAffixNo() {
        return affixGroupNo;
    }

    /** Sets the group and loads its photos. */
    public void setAffixNo(String affixNo) {
        this.affixGroupNo = affixNo;
        // Each call queries again, even for the same number.
        queryUploadImage();
    }

    public void setEdit() {
        editable = true;
        // The adapter is rebuilt rather than updated, so the add tile appears or goes at once.
        setAdapter();
    }

    public void cancelEdit() {
        editable = false;
        setAdapter();
    }

    public int size() {
        return photoList.size();
    }

    public boolean isValid() {
        // True once at least one real photo is loaded; the add tile never counts, as it is never
        // in photoList.
        return !photoList.isEmpty();
    }

    public boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Shows the photos, with the add tile last while editing. */
    public void setAdapter() {
        // A copy, so the add tile stays out of photoList: with 3 photos in edit mode the grid gets
        // 4 items while size() still answers 3.
        List<PhotoBean> photos = new ArrayList<>(photoList);
        if (editable) {
            // The add tile is the bean named "add"/"add" with no path, appended last.
            photos.add(new PhotoBean("add", "add", null));
        }
        GalleryPhotoGridAdapter adapter = new GalleryPhotoGridAdapter(this, context, photos);
        adapter.setEditable(editable);
        gridView.setAdapter(adapter);
    }

    /** Opens the popup of picture sources above the grid. */
    public void showPopwindow() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the popup's width and height are set on the window below
        // rather than taken from the layout root.
        View popupView = inflater.inflate(R.layout.popuplayout_camera_photo_idcard_cancel, null);
        View photoLayout = popupView.findViewById(R.id.popup_photo);
        View idCardLayout = popupView.findViewById(R.id.popup_idcard);
        View cameraLayout = popupView.findViewById(R.id.popup_camera);
        View cancelLayout = popupView.findViewById(R.id.popup_cancel);
        View documentLayout = popupView.findViewById(R.id.popup_document);
        anchorView = popupView.findViewById(R.id.linear_popup);
        popupWindow = new PopupWindow(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background together with outside-touchable and focusable lets a touch outside or the
        // back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The document row is always hidden here; the ID card row shows only after showIdCard.
        documentLayout.setVisibility(View.GONE);
        idCardLayout.setVisibility(idCardShown ? View.VISIBLE : View.GONE);
        photoLayout.setOnClickListener(new AlbumOpenClickListener(this));
        cameraLayout.setOnClickListener(new GalleryCameraClickListener(this, this));
        idCardLayout.setOnClickListener(new GalleryIdCardClickListener(this, this));
        cancelLayout.setOnClickListener(new DismissGalleryClickListener(this));
        popupWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Results of the pickers started through the host: 17 the album (a JSON list of photos), 18
     * the camera's temp.jpg, 19 the camera's bitmap, 20 the ID card scan. Others are ignored.
     */
    public void setActivtyResult(int requestCode, int resultCode, Intent data) {
        // Any result that is not OK is dropped before the request code is looked at.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 17:
                if (data != null) {
                    // Only the JSON text of the ticked photos is passed on; a null intent sends
                    // nothing.
                    handler.post(new GalleryUploadTask(this, data.getStringExtra("SystemPhotoGalleryView.photo")));
                }
                break;
            case 18:
                // The task is given only this view; the intent is not read for this code.
                handler.post(new TempPhotoUploadTask(this));
                break;
            case 19:
                // A null intent is passed on as null extras rather than skipped.
                handler.post(new BundleBitmapUploadTask(this, data == null ? null : data.getExtras()));
                break;
            case 20:
                // The whole intent, possibly null, goes to the task.
                handler.post(new ScanPathUploadTask(this, data));
                break;
            default:
                break;
        }
    }

    /** Uploads the files into the group; the reply's group number then reloads the photos. */
    void uploadPermissionImgs(File[] files) {
        // Nothing to send means no request and no refresh.
        if (files == null || files.length == 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The current group number goes with the files; it may still be null for a gallery whose
        // group has not been set.
        params.put("affixGroupNo", affixGroupNo);
        MultiFileUploadTask.upload((Activity) context, params, files, new AffixGroupCallback(this));
    }

    /** Loads the group's photos; nothing is asked while there is no group. */
    public void queryUploadImage() {
        if (affixGroupNo == null || affixGroupNo.length() == 0) {
            return;
        }
        // A null token picks the queryAffixnau address, otherwise queryAffix with the token
        // attached; removeFile picks its address by the same rule.
        String token = AppHelper.getToken(context);
        new HttpJsonRequestBuilder((Activity) context)
                .useGet()
                .setUrl(token != null ? Urls.queryAffix.getValue() : Urls.queryAffixnau.getValue())
                .addParam("affixGroupNo", affixGroupNo)
                .setToken(token)
                .enableErrorAlert()
                .setCallback(new PhotoQueryCallback(this))
                .execute();
    }

    /** Deletes one photo of the group, then reloads the photos. */
    void removeFile(String fileName, String affixId) {
        String token = AppHelper.getToken(context);
        new HttpJsonRequestBuilder((Activity) context)
                .usePost()
                .setUrl(token != null ? Urls.removeFile.getValue() : Urls.removeFilenau.getValue())
                .addParam("affixGroupNo", affixGroupNo)
                .addParam("fileName", fileName)
                .addParam("affixId", affixId)
                .setToken(token)
                .enableErrorAlert()
                .setCallback(new UploadImageRefreshCallback(this))
                .execute();
    }

    /** Forgets the shown photos when the screen closes. */
    public void destroy() {
        // Only the local list is cleared and no request is sent; the grid keeps its current
        // adapter until setAdapter runs again.
        photoList.clear();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
