/*
 * LinearLayout that lets a WebView page pick, take, crop and upload images, then reports the
 * server's answer back to the page through a receiveMessageFromApp JavaScript call. loadPage
 * parses the page's JSON options into fields, writes size limits into MyBitmapUtils, and opens a
 * popup, camera, album, ID-card flow or avatar dialog. The hosting activity must forward its
 * results to onActivityResult, which either starts a crop that returns as request code 1101 or
 * turns files into compressed uploads through uploadPermissionImgs. upload sends the files with
 * the option fields as parameters and posts the returned value, or an empty string, to the page
 * through handler.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.PhotoBean;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.permission.CameraHelper;
import com.valnovo.zzgfamily.util.UploadCallback;
import com.valnovo.zzgfamily.util.UploadRequest;
import com.valnovo.zzgfamily.view.GridViewForScrollView;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadPicture extends LinearLayout {

    /**
     * The context is cast to Activity in many methods below, so this view must be created inside
     * an Activity.
     */
    Context context;
    private GridViewForScrollView gridView;
    /**
     * Static, so every instance shares one list; the two-argument constructor replaces it with a
     * new empty list, and size, isValid and setAdapter read it.
     */
    private static List<PhotoBean> selectedPhotos;    //显示已选择的照片
    WebView webView;

    private String affixUploadAction; /**上传服务器action*/
    private String pickerMode = PickerMode.GENERAL; /**拍照,相册,同时*/
    private String haveMsImg ="N";    /**是否需要小微*/
    private String storeToFjf="Y";    /**是否保存指定目录*/
    private String needMultiPath="Y";    /**是否传递多个路径*/
    private String uploadPath;  /**上传的路径*/
    /**
     * Sent as the affixGroupNo upload parameter and overwritten by the value a successful upload
     * returns, so the next upload sends the value the server gave back.
     */
    String affixGroupNo;    /**文件组号*/
    /**
     * When non-empty, names the response key read after an upload, in place of affixGroupNo or
     * pathArray.
     */
    String receiveField = "";   /**接收字段名称*/
    /**
     * Becomes MyBitmapUtils.aspectRatio only when imgWidth or imgHeight is 0; getCropOptions also
     * reads it.
     */
    private Float cropScale = 1.6f;   /**裁剪比例*/
    /**
     * imgWidth and imgHeight also serve as the crop outputX and outputY, and loadPage copies them
     * into MyBitmapUtils.maxWidth and maxHeight.
     */
    private int imgWidth= 1440;  /**图片宽度*/
    private int imgHeight = 900; /**图片高度*/
    String idNumber;    /**身份证号*/
    String needGroupNo = "Y"; /**是否需要group组*/
    /**
     * Only the exact value "Y" turns on cropping in onActivityResult cases 233 and 18.
     */
    String needCut = "N";   /**是否需要进行裁剪*/
    LinearLayout popupLayout;
    /**
     * showPopwindowForTakePhoto builds a new popup on every call, so this field holds the latest
     * one.
     */
    PopupWindow popupWindow;
    /**
     * Maximum number of photos openAlbum lets the user pick; loadPage can change it, and
     * setPersonalImg sets it to 1, which stays for later picks.
     */
    private int imgCount = 3;

    public UploadPicture(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * The shared list is reset before initView because setAdapter copies from it.
     */
    public UploadPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        selectedPhotos = new ArrayList<>();
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so the root is added once by addView; gridView has to be
        // found before setAdapter runs.
        View view = inflater.inflate(R.layout.upload_picture_view, this, false);
        gridView = (GridViewForScrollView) view.findViewById(R.id.gridView);
        setAdapter();
        this.addView(view);
    }

    /**
     * 设置接收回调的WebView
     */
    public void setWebview(WebView webview){
        this.webView = webview;
    }

    /**
     * 解析参数，根据type判断点击了哪个按钮
     * uploadPicture：上传图片
     * uploadIDCard：上传身份证
     * openIdCard:打开扫描身份证界面
     * openCamera:打开相机
     * openAlbum:打开相册
     * personalIcon:设置个人头像
     */
    public void loadPage(String options){
        // Each option is read only when present and non-null, so absent keys keep their earlier
        // values, including values left by an earlier loadPage on this instance.
        JSONObject jsonObject = JSON.parseObject(options);
        String type = jsonObject.getString("type");
        if (jsonObject.getString("uploadPath") != null) {
            uploadPath = jsonObject.getString("uploadPath");
        }
        if (jsonObject.getString("affixUpAction") != null) {
            affixUploadAction = jsonObject.getString("affixUpAction");
        }
        if (jsonObject.getString("affixGroupNo") != null) {
            affixGroupNo = jsonObject.getString("affixGroupNo");
        }
        if (jsonObject.getString("idNumber") != null) {
            idNumber = jsonObject.getString("idNumber");
        }
        if (jsonObject.getString("isHaveMSImg") != null) {
            haveMsImg = jsonObject.getString("isHaveMSImg");
        }
        if (jsonObject.getString("isStoreFjf") != null) {
            storeToFjf = jsonObject.getString("isStoreFjf");
        }
        if (jsonObject.getString("isNeedGroupNo") != null) {
            needGroupNo = jsonObject.getString("isNeedGroupNo");
        }

        if (jsonObject.getString("isNeedMultiPath") != null){
            needMultiPath = jsonObject.getString("isNeedMultiPath");
        }

        if (jsonObject.getString("isNeedCut") != null) {
            this.needCut = jsonObject.getString("isNeedCut");
        }
        if (jsonObject.getString("receiveField") != null) {
            this.receiveField = jsonObject.getString("receiveField");
        }
        if (jsonObject.getString("cropScale") != null){
            this.cropScale = jsonObject.getFloat("cropScale");
        }
        if (jsonObject.getString("imgCount") != null){
            this.imgCount = jsonObject.getIntValue("imgCount");
        }
        if (jsonObject.getString("imgWidth") != null){
            this.imgWidth = jsonObject.getIntValue("imgWidth");
        }
        if (jsonObject.getString("imgHeight") != null){
            this.imgHeight = jsonObject.getIntValue("imgHeight");
        }
        // MyBitmapUtils is written through its class, so these limits apply to its later
        // compressions from any caller. With the defaults 1440 and 900 the ratio is 1440 / 900 =
        // 1.6; if either side is 0, cropScale is used instead.
        MyBitmapUtils.maxWidth = imgWidth;
        MyBitmapUtils.maxHeight = imgHeight;
        if(imgWidth != 0 && imgHeight != 0){
            MyBitmapUtils.aspectRatio = (float) imgWidth / imgHeight;
        }else{
            MyBitmapUtils.aspectRatio = cropScale;
        }
        // Checked before the switch because switching on a null String throws
        // NullPointerException; with no type, the options above still apply and the general popup
        // opens.
        if (jsonObject.getString("type") == null){
            this.pickerMode = PickerMode.GENERAL;
            showPopwindowForTakePhoto();
            return;
        }
        switch (type) {
            case "uploadPicture":
                this.pickerMode = PickerMode.GENERAL;
                showPopwindowForTakePhoto();
                break;
            // uploadIDCard and openIdCard run the same ID-card flow.
            case "uploadIDCard":
                this.pickerMode = PickerMode.ID_CARD;
                takeIdCard();
                break;
            case "openIdCard":
                this.pickerMode = PickerMode.ID_CARD;
                takeIdCard();
                break;
            case "openCamera":
                this.pickerMode = PickerMode.GENERAL;
                openCamera();
                break;
            case "openAlbum":
                this.pickerMode = PickerMode.GENERAL;
                openAlbum();
                break;
            // pickerMode is left as it was for the avatar flow.
            case "personalIcon":
                setPersonalImg();
                break;
            // Unknown types only apply the options parsed above.
            default:
                break;
        }
    }

    /**
     * 显示提醒框，提醒用户拍照
     */
    public void showPopwindowForTakePhoto() {

        // A context that is not an Activity makes this cast throw ClassCastException.
        LayoutInflater menuInflater = ((Activity) context).getLayoutInflater();

        //布局
        View parent = menuInflater.inflate(R.layout.upload_picture_parent_view, null);
        View popupWindow_view = menuInflater.inflate(R.layout.popuplayout_camera_photo_idcard_cancel, null);
        View photoLayout = popupWindow_view.findViewById(R.id.popup_photo);
        View idCardLayout = popupWindow_view.findViewById(R.id.popup_idcard);
        View cameraLayout = popupWindow_view.findViewById(R.id.popup_camera);
        View cancelLayout = popupWindow_view.findViewById(R.id.popup_cancel);
        View documentLayout = popupWindow_view.findViewById(R.id.popup_document);
        popupLayout = (LinearLayout) popupWindow_view.findViewById(R.id.linear_popup);
        // A new popup and layout are built on every call, replacing the popupLayout and
        // popupWindow fields from earlier calls.
        popupWindow = new PopupWindow(popupWindow_view);


        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.update();

        //布局点击事件监听
        photoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 17 brings the result back to onActivityResult, which reads
                // SystemPhotoGalleryView.photo.
                Intent intent = new Intent(context, SystemPhotoGalleryParentActivity.class);
                ((Activity)context).startActivityForResult(intent, 17);
                    popupLayout.clearAnimation();
                    popupWindow.dismiss();
            }
        });

        cameraLayout.setOnClickListener(new UploadPictureCameraClickListener(this,parent));

        idCardLayout.setOnClickListener(new TakeIdCardClickListener(this));

        // A view holds one click listener and a popup one dismiss listener, so this listener and
        // the dismiss listener set next are replaced by the ones set further down.
        cancelLayout.setOnClickListener(new DismissPopupClickListener(this));

        popupWindow.setOnDismissListener(new PopupDismissListener(this));

        // Only the rows for the current mode stay visible, and the popup height is set in dp: 100
        // for one row, 140 for two. Any mode not listed keeps the layout's own visibilities and
        // sets no height.
        switch (pickerMode) {
            case "document":
                cameraLayout.setVisibility(View.GONE);
                photoLayout.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                documentLayout.setVisibility(View.VISIBLE);
                popupWindow.setHeight(CommonUtil.dpToPx(context, 100.0F));
                break;
            case "photo":
                cameraLayout.setVisibility(View.GONE);
                documentLayout.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                popupWindow.setHeight(CommonUtil.dpToPx(context, 100.0F));
                break;
            case "camera":
                cameraLayout.setVisibility(View.VISIBLE);
                documentLayout.setVisibility(View.GONE);
                photoLayout.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                popupWindow.setHeight(CommonUtil.dpToPx(context, 100.0F));
                break;
            case "both":
                cameraLayout.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                documentLayout.setVisibility(View.VISIBLE);
                photoLayout.setVisibility(View.VISIBLE);
                popupWindow.setHeight(CommonUtil.dpToPx(context, 140.0F));
                break;
            // documentLayout keeps the visibility it was inflated with in this case.
            case "idCard":
                cameraLayout.setVisibility(View.GONE);
                photoLayout.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.VISIBLE);
                popupWindow.setHeight(CommonUtil.dpToPx(context, 100.0F));
                break;
            case "camera_photo":
                cameraLayout.setVisibility(View.VISIBLE);
                documentLayout.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                popupWindow.setHeight(CommonUtil.dpToPx(context, 140.0F));
                break;
            case "document_photo":
                cameraLayout.setVisibility(View.GONE);
                idCardLayout.setVisibility(View.GONE);
                documentLayout.setVisibility(View.VISIBLE);
                photoLayout.setVisibility(View.VISIBLE);
                popupWindow.setHeight(CommonUtil.dpToPx(context, 140.0F));
                break;
            default:
                break;
        }

        // This cancel handler is the one that stays in effect, replacing
        // DismissPopupClickListener.
        cancelLayout.setOnClickListener(new UploadPictureCancelClickListener(this));

        popupWindow.setOnDismissListener(new PopupDismissCallback(this));

        popupWindow.update();
        // Full width, anchored to the bottom of the activity's decor view.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 打开身份证扫描界面
     */
    public void takeIdCard() {
        // The permission result goes to IdCardPermissionCallback, which holds this view and
        // continues the ID-card flow.
        CameraHelper.getInstance().requestCameraPermission(context,new IdCardPermissionCallback(this));
    }

    public interface GalleryCallback{
        void startActivity(Intent intent, Integer integer);
    }

    /**
     * 在主线程中通知网页
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    break;
            }
        }
    };

    /**
     * The hosting Activity must forward its results here. Any result other than RESULT_OK is
     * ignored. Exceptions end in a toast instead of a crash.
     */
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                switch (requestCode) {
                    // Paths come from the SELECTED_PHOTOS list. Cropping happens only when needCut
                    // is "Y" and exactly one file was chosen; for example, three files with
                    // needCut "Y" are uploaded uncropped.
                    case 233:
                        if (intent != null) {
                            List<String> stringList = intent.getStringArrayListExtra("SELECTED_PHOTOS");
                            File[] fileArray = new File[stringList.size()];
                            for (int j = 0; j < stringList.size(); j++) {
                                String path = stringList.get(j);
                                fileArray[j] = new File(path);
                            }
                            if ("Y".equals(needCut) && fileArray.length == 1) {
                                cutPhoto(fileArray[0]);
                            } else {
                                uploadPermissionImgs(fileArray);
                            }
                        }
                        break;
                    case 20:
                        // The 1000 ms delayed runnable runs after this method returns, outside the
                        // surrounding try, so its exceptions do not reach the toast below.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                if (intent != null) {
                                    String paths = intent.getStringExtra("scan");
                                    File file = new File(paths);
                                    File[] fileArray = new File[1];
                                    fileArray[0] = file;
                                    uploadPermissionImgs(fileArray);
                                }
                            }
                        }, 1000);
                        break;
                    // The chosen path is handed to UploadPictureTask, which runs one second later.
                    case 17:
                            String path = intent.getStringExtra("SystemPhotoGalleryView.photo");
                        new Handler().postDelayed(new UploadPictureTask(this,path),1000);
                        break;
                    // Starts the system crop action on the returned Uri with output size imgWidth
                    // by imgHeight and return-data, so the cropped Bitmap comes back in the data
                    // extra as request code 1101.
                    case 1100:
                        if (intent != null) {
                            int outputX = imgWidth;
                            int outputY = imgHeight;
                            Uri uri = intent.getData();
                            Intent intent1 = new Intent();
                            intent1.setAction("com.android.camera.action.CROP");
                            intent1.setDataAndType(uri, "image/*");
                            intent1.putExtra("crop", "true");
                            intent1.putExtra("outputX", outputX);
                            intent1.putExtra("outputY", outputY);
                            intent1.putExtra("return-data", true);
                            ((Activity) context).startActivityForResult(intent1, 1101);
                        }
                        break;
                    // Handles the crop results from both cutPhoto and case 1100: the Bitmap is
                    // compressed to a file and uploaded.
                    case 1101:
                        Bitmap bitmap = intent.getParcelableExtra("data");
                        uploadPermissionImgs(bitmap);
                        break;
                    case 19:
                        // Extras are read now into a final local so the delayed runnable can use
                        // them.
                        final Bundle extras = intent.getExtras();
                        showCompassMask();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                if (extras != null) {
                                    Bitmap bitmap = extras.getParcelable("data");
                                    uploadPermissionImgs(bitmap);
                                }
                            }
                        }, 1000);
                        break;
                    // Expects the photo to have been written to temp.jpg at the root of external
                    // storage. After one second it crops that file when needCut is "Y", or uploads
                    // it as the only file otherwise.
                    case 18:
                        showCompassMask();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                                if (hasSdcard()) {
                                    File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                                    if ("Y".equals(needCut)) {
                                        cutPhoto(file);
                                    } else {
                                        File[] fileArray = new File[1];
                                        fileArray[0] = file;
                                        uploadPermissionImgs(fileArray);
                                    }
                                } else {
                                    Toast.makeText(context, "SD卡不可用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, 1000);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Toast.makeText(MainActivity.getInstance(), "图片上传异常，请重新上传！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks the system crop activity for a cropped copy of a local file at imgWidth by imgHeight,
     * 1440 by 900 unless loadPage changed them. With return-data the Bitmap comes back in the data
     * extra under request code 1101.
     */
    final void cutPhoto(File file) {
        int outputX = this.imgWidth;
        int outputY = this.imgHeight;
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        // Lets the crop activity read the file Uri it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.fromFile(file), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        ((Activity)context).startActivityForResult(intent, 1101);
    }

    private void showCompassMask() {

    }

    /**
     * True only for MEDIA_MOUNTED, so storage mounted read-only counts as unavailable.
     */
    public boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Tells the page about a cancel by calling receiveMessageFromApp with 'cancelMark'; nothing
     * happens when no WebView has been set.
     */
    final void sendClick() {
        if(webView != null){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:receiveMessageFromApp('','cancelMark')");
                }
            });
        }
    }

    /**
     * 为gridview配置适配器
     */
    public void setAdapter() {
        // The adapter gets its own list filled from the shared static list, so adding to or
        // removing from either list later does not change the other.
        List<PhotoBean> selectedPhotos = new ArrayList<>();
        selectedPhotos.addAll(UploadPicture.selectedPhotos);
        PhotoGridAdapter gridAdapter = new PhotoGridAdapter(context, selectedPhotos);
        gridView.setAdapter(gridAdapter);
    }

    /**
     * 图片的数量
     */
    public int size() {
        // Counts the shared static list, not the adapter's list.
        return selectedPhotos.size();
    }

    /**
     * 判断图片是否已经添加了
     */
    public boolean isValid() {
        return !selectedPhotos.isEmpty();
    }

    /**
     * 上传bitmap
     */
    void uploadPermissionImgs(Bitmap bitmap){
        // Compresses the Bitmap to a file through MyBitmapUtils and uploads that file as a
        // one-element array.
        File file = MyBitmapUtils.compressBitmap(bitmap);
        File[] files = new File[1];
        files[0] = file;
        upload(files);
    }

    /**
     * 上传图片
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    void uploadPermissionImgs(File[] files) {
        if(files != null && files.length > 0){
            try{
                for(int i = 0;i < files.length;i++){
                    File file = files[i];
                    if (!file.exists()) {
                        Log.e("uploadimgview", "uploadPermissionImgs: 上傳文件為空" + file.getAbsolutePath());
                    }
                    files[i] = MyBitmapUtils.compressBitmap(file);

                }
                upload(files);
            }catch (Exception e){
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:receiveMessageFromApp('','')");
                    }
                });
            }
        }else{
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:receiveMessageFromApp('','')");
                }
            });
        }
    }

    private void upload(final File[] files) {
        // Endpoint choice: uploadImgsnau by default, uploadImgs when a token exists, and base plus
        // affixUpAction when that option is non-empty, which wins over both.
        String upApi = Urls.uploadImgsnau.getValue();
        String token = AppHelper.getToken(context);
        if (token != null) {
            upApi = Urls.uploadImgs.getValue();
        }
        if (affixUploadAction != null && !affixUploadAction.equals("")) {
            upApi = Urls.base.getValue() + affixUploadAction;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("affixGroupNo", this.affixGroupNo);
        params.put("keyword", this.uploadPath);
        // isGroup is always "Y", and uploadPath is sent as both keyword and dir.
        params.put("isGroup", "Y");
        params.put("dir", this.uploadPath);
        params.put("isHaveMSImg", haveMsImg);
        params.put("isNeedMultiPath", this.needMultiPath);
        params.put("isStoreFjf", this.storeToFjf);
        params.put("isNeedGroupNo", needGroupNo);
        MultiFileUploadTask.start((Activity) context, new UploadRequest(upApi, files, params, token, new UploadCallback() {
            @Override
            public void onResult(boolean success, String result) {
                if (success) {
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    // The value for the page comes from receiveField when it is set, else
                    // affixGroupNo when needGroupNo is "Y", else pathArray. It is stored in
                    // affixGroupNo, so the next upload sends it.
                    if(receiveField != null && !receiveField.equals("")){
                        affixGroupNo = jsonObject.getString(receiveField);
                    }else if("Y".equals(needGroupNo)){
                        affixGroupNo = jsonObject.getString("affixGroupNo");
                    }else{
                        affixGroupNo = jsonObject.getString("pathArray");
                    }
                    // When the chosen key is absent, or no WebView is set, nothing is sent to the
                    // page.
                    if (affixGroupNo != null && webView != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl("javascript:receiveMessageFromApp('','" + escapeJs(affixGroupNo) + "')");
                            }
                        });
                    }
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:receiveMessageFromApp('','')");
                        }
                    });
                }
            }
        }));
    }

    /**
     * 转义后放入JS单引号字符串中
     */
    private static String escapeJs(String value) {
        // Backslashes are escaped first so that the ones added for quotes and line breaks are not
        // doubled: a'b becomes a\'b. A null value becomes the text null, which is still placed
        // inside the quotes.
        if (value == null) {
            return "null";
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public void destroy() {

    }

    public void openAlbum(){
        FilePickerBuilder picker = new FilePickerBuilder();
        // Clears the picker manager's earlier selections so each album pick starts empty, then
        // caps it at imgCount photos.
        droidninja.filepicker.PickerManager.getInstance().clearSelections();
        picker.setMaxCount(imgCount)
                .pickPhoto((Activity) context);
    }

    public void openCamera(){
        // UploadPictureCameraCallback receives the permission result and holds this view to
        // continue the camera flow.
        CameraHelper.getInstance().requestCameraPermission(context,new UploadPictureCameraCallback(this));
    }

    /**
     * Shows a dialog offering album or camera; both listeners get this view and the dialog.
     */
    public void setPersonalImg(){

        LayoutInflater layoutInflater = ((Activity)context).getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.upload_picture_dialog,null,false);
        View album = dialogView.findViewById(R.id.upload_picture_album);
        View camera = dialogView.findViewById(R.id.upload_picture_camera);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(dialogView).show();
        // Set after the dialog is shown but before any choice can be made, so the avatar pick is
        // limited to one photo; the limit also stays for later album picks.
        imgCount = 1;
        album.setOnClickListener(new AlbumClickListener(this,alertDialog));
        camera.setOnClickListener(new CameraDialogClickListener(this,alertDialog));
    }

    /**
     * 获取裁剪的宽高坐标
     */
    public Point getCropOptions() {
        int width, height;

        if (cropScale > 1) {
            width = (int) (900 * cropScale);
            height = 900;
        } else if (cropScale < 1) {
            width = (int) (1440 * cropScale);
            height = 1440;
        } else {
            width = 1000;
            height = 1000;
        }
        return new Point(width, height);
    }
}
