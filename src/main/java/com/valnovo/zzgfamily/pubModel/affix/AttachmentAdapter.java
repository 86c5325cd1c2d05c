/*
 * Grid adapter for file attachments that renders each FileBean as a tile, with a special add tile
 * opening a bottom popup menu whose options start a photo picker, a document picker, the camera or
 * an ID card screen. Either an Activity or a BaseToolbarFragment hosts it, and whether the
 * fragment field is null decides which host the pickers and Snackbars use. The small listener
 * classes in this package keep a reference back to the adapter and read its package-visible
 * fields, such as maxCount, popupWindow, activity, fragment and launcher. The ID card path instead
 * hands an Intent to the launcher set through setLauncher.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;

import droidninja.filepicker.FilePickerBuilder;

import java.util.List;

/**
 * 附件适配器
 */
public final class AttachmentAdapter extends BaseDefaultFileAdapter {

    /**
     * Chooses which picker buttons showAddMenu shows; a value not handled there leaves the buttons
     * as the layout inflates them.
     */
    private String pickerMode = PickerMode.DEFAULT;
    /**
     * Upper limit on attached files, compared with getData().size() - 1 by the menu listeners and
     * used by pickPhoto to size the selection.
     */
    int maxCount = 10;
    /**
     * When true, showAddMenu reveals the ID card option; only enableEdit sets it.
     */
    private boolean edit = false;
    /**
     * Set only by the Activity constructor; in fragment mode it stays null and fragment is set
     * instead.
     */
    Activity activity;
    BaseToolbarFragment fragment;
    /**
     * Receives the ID card Intent; it must be set through setLauncher before the ID card option is
     * granted camera permission.
     */
    ResultCallback launcher;
    /**
     * Replaced on every showAddMenu call; the menu listeners dismiss whichever popup was created
     * last.
     */
    PopupWindow popupWindow;

    /**
     * Activity-hosted variant; fragment stays null, so pickers and Snackbars go through the
     * activity.
     */
    public AttachmentAdapter(Activity activity, Context context, List<FileBean> data) {
        super(context, R.layout.adapter_express_details_pro, data);

        this.activity = activity;

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv = new TextView(context);
        tv.setLayoutParams(lp);
        tv.setTextColor(context.getResources().getColor(R.color.lightGrey));
        tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_add_image));
        tv.setTextSize(16);
        tv.setText("暂无附件");
        tv.setBackgroundColor(context.getResources().getColor(R.color.white));
        tv.setGravity(Gravity.CENTER);
        // Registered as the view the list shows when it has no items.
        setEmptyView(tv);

        // Upload, query, single-delete and delete-all endpoints come from Urls, followed by the
        // group and flag options passed to the base adapter.
        setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        setQueryImgUrl(Urls.queryAffix.getValue());
        setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        setDeleteAllImgUrl(Urls.removeAllFileByGroupNoDefault.getValue());
        setIsGroup("Y");
        setIsStoreFjf("N");
        setIsHaveMSImg("N");
        setEdit();
    }

    /**
     * Fragment-hosted variant; unlike the Activity constructor it also sets the upload directory
     * to uploadFile and leaves activity null.
     */
    public AttachmentAdapter(BaseToolbarFragment fragment, Context context, List<FileBean> data) {
        super(context, R.layout.adapter_express_details_pro, data);

        this.fragment = fragment;

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv = new TextView(context);
        tv.setLayoutParams(lp);
        tv.setTextColor(context.getResources().getColor(R.color.lightGrey));
        tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_add_image));
        tv.setTextSize(16);
        tv.setText("暂无附件");
        tv.setBackgroundColor(context.getResources().getColor(R.color.white));
        tv.setGravity(Gravity.CENTER);
        setEmptyView(tv);

        setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        setQueryImgUrl(Urls.queryAffix.getValue());
        setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        setDeleteAllImgUrl(Urls.removeAllFileByGroupNoDefault.getValue());
        setIsGroup("Y");
        setIsStoreFjf("N");
        setIsHaveMSImg("N");
        setDir("uploadFile");
        setEdit();
    }

    /**
     * 最大上传附件数量
     */
    public final void setMaxCount(int maxCount) {
        // No check against the current item count is made here; the menu listeners compare against
        // it later.
        this.maxCount = maxCount;
    }

    /**
     * 显示身份证选项
     */
    public final void enableEdit() {
        edit = true;
    }

    /**
     * 设置文件选择模式
     */
    public final void setPickerMode(String mode) {
        // The values handled are those in showAddMenu's switch: document, photo, camera, both,
        // camera_photo and document_photo.
        this.pickerMode = mode;
    }

    @Override
    protected final void convert(BaseViewHolder helper, FileBean item) {
        // Layout position counts header rows, so subtracting the header count gives the index into
        // data that delete later receives; with one header, layout position 3 becomes index 2.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        String key = item.getFileParentName();
        String type = item.getType();
        ImageView iv = helper.getView(R.id.iv_adapter_img);
        ImageView delete = helper.getView(R.id.iv_delete);

        //选择器项
        if ("add".equals(item.getFileName()) && "add".equals(item.getFileParentName())) {
            com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.icon_addpic_unfocused)).placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.default_error).into(iv);
            delete.setVisibility(View.GONE);
            iv.setOnClickListener(new AddButtonListener(this));
            helper.setVisible(R.id.img_index, false);
        } else {
            //上传项
            //绑定删除按钮
            if (editMode) {
                delete.setVisibility(View.VISIBLE);
                delete.setImageDrawable(context.getResources().getDrawable(R.drawable.btn_reduce));
            } else {
                delete.setVisibility(View.GONE);
            }
            delete.setOnClickListener(new DeleteClickListener(this, item, position));

            // Office, text and PDF extensions get a fixed icon and are marked document so
            // showPreview skips them; any other type is treated as an image and loaded from the
            // image base URL plus the file path. Matching is exact, so an upper-case extension
            // takes the default branch, and type must not be null, since a String switch
            // dereferences it.
            switch (type) {
                case "txt": {
                    com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.ext_txt)).into(iv);
                    item.setMode("document");
                    break;
                }
                case "doc":
                case "docx": {
                    com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.ext_word)).into(iv);
                    item.setMode("document");
                    break;
                }
                case "xls":
                case "xlsx": {
                    com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.ext_excel)).into(iv);
                    item.setMode("document");
                    break;
                }
                case "ppt":
                case "pptx": {
                    com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.ext_ppt)).into(iv);
                    item.setMode("document");
                    break;
                }
                case "pdf": {
                    com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.ext_pdf)).into(iv);
                    item.setMode("document");
                    break;
                }
                default:
                    com.bumptech.glide.Glide.with(context).load(Urls.loadImage.getImageValue().concat(item.getFilePath())).placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.default_error).into(iv);
                    break;
            }

            helper.setVisible(R.id.img_index, true);
            // The index label shows the file's parent name.
            helper.setText(R.id.img_index, key);

            iv.setOnClickListener(new PreviewClickListener(this, item));
        }
    }

    /**
     * 显示新增按钮弹出框
     */
    public final void showAddMenu() {
        // The context must be an Activity, since both layouts are inflated through its
        // LayoutInflater; contentView is only handed to the camera and ID card listeners as their
        // Snackbar anchor.
        View contentView = ((Activity) context).getLayoutInflater().inflate(R.layout.include_popup_1, null);
        View add_photo = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_bottom_pop_menu, null);

        LinearLayout rootView = (LinearLayout) add_photo.findViewById(R.id.pop_bottom_root);
        //图库
        Button menu_pick_photo = (Button) add_photo.findViewById(R.id.pop_menu_pick_photo);
        //拍照
        Button menu_camera = (Button) add_photo.findViewById(R.id.pop_menu_camera);
        //选择文档
        Button pop_menu_pick_docment = (Button) add_photo.findViewById(R.id.pop_menu_pick_docment);
        //身份证
        LinearLayout pop_menu_id_card_ll = (LinearLayout) add_photo.findViewById(R.id.pop_menu_id_card_ll);
        View pop_menu_id_card_view = add_photo.findViewById(R.id.pop_menu_id_card_view);
        //取消
        View menu_cancel = add_photo.findViewById(R.id.pop_menu_cancel);

        // A new popup is built on each call and kept in the field so the menu listeners can
        // dismiss it; being focusable and outside-touchable lets a tap outside close it.
        popupWindow = new PopupWindow(add_photo);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.background)));
        popupWindow.update();

        menu_pick_photo.setOnClickListener(new PickPhotoListener(this, rootView));
        menu_camera.setOnClickListener(new PickCameraListener(this, rootView, contentView));
        // The ID card row appears only after enableEdit.
        if (edit) {
            pop_menu_id_card_ll.setVisibility(View.VISIBLE);
            pop_menu_id_card_view.setOnClickListener(new IdCardClickListener(this, rootView, contentView));
        } else {
            pop_menu_id_card_ll.setVisibility(View.GONE);
        }
        pop_menu_pick_docment.setOnClickListener(new PickDocumentListener(this, rootView));
        //取消
        menu_cancel.setOnClickListener(new CloseMenuListener(this, rootView));

        // Each handled mode sets all three picker buttons; camera and camera_photo are the only
        // modes that show the camera button, and both behaves the same as document_photo. The
        // cancel and ID card controls are not touched here.
        switch (pickerMode) {
            case "document":
                menu_camera.setVisibility(View.GONE);
                menu_pick_photo.setVisibility(View.GONE);
                pop_menu_pick_docment.setVisibility(View.VISIBLE);
                break;
            case "photo":
                menu_camera.setVisibility(View.GONE);
                pop_menu_pick_docment.setVisibility(View.GONE);
                menu_pick_photo.setVisibility(View.VISIBLE);
                break;
            case "camera":
                menu_camera.setVisibility(View.VISIBLE);
                pop_menu_pick_docment.setVisibility(View.GONE);
                menu_pick_photo.setVisibility(View.GONE);
                break;
            case "both":
                menu_camera.setVisibility(View.GONE);
                pop_menu_pick_docment.setVisibility(View.VISIBLE);
                menu_pick_photo.setVisibility(View.VISIBLE);
                break;
            case "camera_photo":
                menu_camera.setVisibility(View.VISIBLE);
                pop_menu_pick_docment.setVisibility(View.GONE);
                menu_pick_photo.setVisibility(View.VISIBLE);
                break;
            case "document_photo":
                menu_camera.setVisibility(View.GONE);
                pop_menu_pick_docment.setVisibility(View.VISIBLE);
                menu_pick_photo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // contentView is never attached to a window, so the popup shows against the activity's
        // decor view instead.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 预览图片
     */
    public final void showPreview(View view, FileBean item) {
        //文档不预览，图片全屏显示
        if (!"document".equals(item.getMode())) {
            View truncate = LayoutInflater.from(context).inflate(R.layout.layout_img_pop, null);
            // A local popup, separate from the menu's popupWindow field; tapping the image
            // dismisses it.
            final PopupWindow popupWindow = new PopupWindow(truncate);
            String filePath = item.getFilePath();
            ImageView iv = (ImageView) truncate.findViewById(R.id.iv_full_screen);
            com.bumptech.glide.Glide.with(context).load(Urls.loadImage.getImageValue().concat(filePath)).placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.default_error).into(iv);
            iv.setOnClickListener(new PopupDismissListener(popupWindow));//设置点击关闭图片
            truncate.setAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_right));
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.background)));
            popupWindow.update();
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 弹出文档选择
     */
    public final void pickDocument() {
        //选择文档
        FilePickerBuilder builder = new FilePickerBuilder();
        // Clears selections held by the shared picker manager so earlier picks are not carried
        // into this one.
        droidninja.filepicker.PickerManager.getInstance().clearSelections();
        // Documents are limited to one per pick, whatever maxCount is.
        FilePickerBuilder fpb = builder.setMaxCount(1);
        if (fragment == null) {
            //Activity启动
            fpb.c(activity);
        } else {
            //Fragment启动
            fpb.c(fragment);
        }
    }

    /**
     * 弹出图片选择
     */
    public final void pickPhoto() {
        FilePickerBuilder builder = new FilePickerBuilder();
        droidninja.filepicker.PickerManager.getInstance().clearSelections();
        // The remaining room is maxCount minus the existing files, with one data entry counted as
        // the add tile; maxCount 10 and 4 entries give 10 - 3 = 7 photos.
        FilePickerBuilder fpb = builder.setMaxCount(maxCount - (getData().size() - 1));
        if (fragment == null) {
            //Activity启动
            fpb.pickPhoto(activity);
        } else {
            //Fragment启动
            fpb.pickPhoto(fragment);
        }
    }

    @Override
    public final boolean isDirty() {
        // Warns with a Snackbar when the base adapter reports unsaved changes, then returns that
        // same state; in fragment mode the warning is anchored to the fragment's view.
        if (super.isDirty()) {
            if (fragment == null) {
                Snackbar.make(activity.getWindow().getDecorView(), "图片有修改，请保存后提交", Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(fragment.getView(), "图片有修改，请保存后提交", Snackbar.LENGTH_SHORT).show();
            }
        }
        return super.isDirty();
    }

    /**
     * 设置页面跳转
     */
    public final void setLauncher(ResultCallback launcher) {
        // Required before the ID card option can open IdCardActivity; onResult receives the Intent
        // and request code 25.
        this.launcher = launcher;
    }
}
