/*
 * Binds attachment tiles for a dating profile and drives the upload and preview flow around them.
 * Each bind shows either an "add" tile that opens a popup offering document or photo upload, or a
 * file tile with an icon or remote thumbnail, an optional delete badge and a tap-to-preview
 * handler. Small listener classes in this package call back into the adapter: the popup ones use
 * its popupWindow field, and the delete ones reach its delete method. The picker methods hand the
 * fragment to the file-picker library after clearing earlier selections. isDirty adds a save
 * reminder on top of the base class check.
 */
package com.valnovo.zzgfamily.adapter;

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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.DatingMineFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDatingFileAdapter;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;

import droidninja.filepicker.FilePickerBuilder;

import java.util.List;

public final class DatingFileAdapter
        extends BaseDatingFileAdapter {
    /**
     * Chooses which upload buttons showPickerPopup reveals. Only "document", "photo" and "both"
     * change visibility.
     */
    private String pickerMode = PickerMode.DEFAULT;
    /**
     * Used as the target of the file picker and as the anchor view for snackbars.
     */
    DatingMineFragment fragment;
    /**
     * Set each time showPickerPopup runs. The upload and cancel listeners dismiss this popup, so
     * they rely on it having been shown first.
     */
    PopupWindow popupWindow;

    public final void setPickerMode(String pickerMode) {
        this.pickerMode = pickerMode;
    }

    @Override
    protected final void convert(BaseViewHolder helper, FileBean item) {
        FileBean fileBean = item;
        // Converts the layout position to an index into the data list by removing the header rows.
        // This index is passed to the delete listener.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        String fileName = fileBean.getFileParentName();
        fileBean.getFileName();
        String fileExt = fileBean.getType();
        ImageView iv = (ImageView) helper.getView(R.id.iv_attach);
        ImageView ivDel = (ImageView) helper.getView(R.id.iv_attach_del);
        // An entry counts as the add tile only when both its file name and its parent name are
        // "add". It gets no delete badge and no caption, and a tap on it opens the picker popup.
        if ("add".equals(fileBean.getFileName()) && "add".equals(fileBean.getFileParentName())) {
            Glide.with(context).load(Integer.valueOf(R.drawable.face_fail)).placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.defaultimg).into(iv);
            ivDel.setVisibility(View.GONE);
            iv.setOnClickListener(new ShowPickerClickListener(this));
            helper.setVisible(R.id.tv_attach, false);
        } else {
            // The delete badge shows only in edit mode. Its click listener is attached either way.
            if (editMode) {
                ivDel.setVisibility(View.VISIBLE);
                ivDel.setImageDrawable(this.context.getResources().getDrawable(R.drawable.web_delete));
            } else {
                ivDel.setVisibility(View.GONE);
            }
            ivDel.setOnClickListener(new DeleteAffixClickListener(this, fileBean, position));
            // The type must not be null, because a switch on a null String throws
            // NullPointerException. Office, PDF and text types get a local icon and are marked
            // "document", and showPreview skips entries marked that way.
            switch (fileExt) {
                case "pdf":
                    Glide.with(context).load(Integer.valueOf(R.drawable.pdf)).into(iv);
                    fileBean.setMode("document");
                    break;
                case "doc":
                case "docx":
                    Glide.with(context).load(Integer.valueOf(R.drawable.doc)).into(iv);
                    fileBean.setMode("document");
                    break;
                case "xls":
                case "xlsx":
                    Glide.with(context).load(Integer.valueOf(R.drawable.excel)).into(iv);
                    fileBean.setMode("document");
                    break;
                case "ppt":
                case "pptx":
                    Glide.with(context).load(Integer.valueOf(R.drawable.ppt)).into(iv);
                    fileBean.setMode("document");
                    break;
                case "txt":
                    Glide.with(context).load(Integer.valueOf(R.drawable.txtfile)).into(iv);
                    fileBean.setMode("document");
                    break;
                // Any other type is treated as an image. Its thumbnail URL is the image base URL
                // followed by the file path, and its mode is left as it was, so a tap opens the
                // full-screen preview.
                default:
                    String sb = Urls.loadImage.getImageValue().concat(fileBean.getFilePath());
                    Glide.with(context).load(sb).placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.defaultimg)
                            .into(iv);
                    break;
            }
            helper.setText(R.id.tv_attach, fileName);
            iv.setOnClickListener(new PreviewFileClickListener(this, fileBean));
        }
    }

    /**
     * The empty view fills the list area with a centred pink notice on a white background, shown
     * when there are no photos.
     */
    public DatingFileAdapter(DatingMineFragment fragment, Context context, List<FileBean> dataList) {
        super(context, R.layout.rv_affix_item, dataList);
        this.fragment = fragment;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView emptyView = new TextView(context);
        emptyView.setLayoutParams(lp);
        emptyView.setTextColor(context.getResources().getColor(R.color.dating_pink));
        emptyView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.layerlist));
        emptyView.setTextSize(16.0F);
        emptyView.setText("暫無生活照");
        emptyView.setBackgroundColor(context.getResources().getColor(R.color.white));
        emptyView.setGravity(Gravity.CENTER);
        setEmptyView(emptyView);
    }

    /**
     * Builds a fresh popup on every call and stores it in popupWindow so the button listeners can
     * close it.
     */
    public final void showPickerPopup() {
        // Needs an Activity context. Its window's decor view is the anchor for showAtLocation.
        View vMenu = ((Activity) context).getWindow().getDecorView();
        //获取popwindow中的布局
        LayoutInflater inflaterView = ((Activity) context).getLayoutInflater();
        View vView = inflaterView.inflate(R.layout.upload_popup, null);

        LinearLayout ll = (LinearLayout) vView.findViewById(R.id.uploadpopup);
        Button document = (Button) vView.findViewById(R.id.uploadDocument);
        Button photo = (Button) vView.findViewById(R.id.uploadPhoto);
        View cancel = vView.findViewById(R.id.cancel);

        popupWindow = new PopupWindow(vView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable plus a background drawable lets a tap outside the popup dismiss it.
        // Focusable lets it take key events such as back.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.colorMask));
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.update();
        document.setText("上傳文件");
        photo.setText("上傳圖片");

        photo.setOnClickListener(new UploadPhotoClickListener(this, ll));
        document.setOnClickListener(new UploadDocumentClickListener(this, ll));
        cancel.setOnClickListener(new CancelPopupClickListener(this, ll));

        // Any other mode leaves both buttons as the layout inflated them.
        switch (pickerMode) {
            case "document":
                document.setVisibility(View.VISIBLE);
                photo.setVisibility(View.GONE);
                break;
            case "photo":
                document.setVisibility(View.GONE);
                photo.setVisibility(View.VISIBLE);
                break;
            case "both":
                document.setVisibility(View.VISIBLE);
                photo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        popupWindow.showAtLocation(vMenu, Gravity.CENTER, 0, 0);
    }

    /**
     * Files marked "document" get no preview, so the call does nothing for them. Other files open
     * a full-screen popup with the image loaded from the image base URL plus the file path.
     */
    public final void showPreview(View view, FileBean fileBean) {
        if (!"document".equals(fileBean.getMode())) {
            LayoutInflater inflaterView = LayoutInflater.from(context);
            View vView = inflaterView.inflate(R.layout.big_img_dialog, null);

            // This is a local popup that hides the field of the same name, so opening a preview
            // leaves the picker popup reference untouched.
            PopupWindow popupWindow = new PopupWindow(vView);
            String fileName = fileBean.getFileName();
            String filePath = fileBean.getFilePath();
            ImageView iv = (ImageView) vView.findViewById(R.id.iv_big_img);
            String sb = Urls.loadImage.getImageValue().concat(filePath);
            Glide.with(context).load(sb).placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.defaultimg).into(iv);

            // Tapping the large image closes this preview.
            iv.setOnClickListener(new DismissWindowClickListener(popupWindow));
            vView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.colorMask));
            popupWindow.setBackgroundDrawable(dw);

            popupWindow.update();
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    public final void pickDocuments() {
        FilePickerBuilder pickerDialog = new FilePickerBuilder();
        // Clears the picker's shared selections so files chosen in an earlier session are not
        // carried over. Documents are limited to one per pick.
        droidninja.filepicker.PickerManager.getInstance().clearSelections();
        pickerDialog.setMaxCount(1).c(fragment);
    }

    public final void pickPhotos() {
        FilePickerBuilder pickerDialog = new FilePickerBuilder();
        droidninja.filepicker.PickerManager.getInstance().clearSelections();
        // The photo limit is 12 minus one less than the list size. For example, with 5 entries the
        // picker allows 12 - 4 = 8 more.
        pickerDialog.setMaxCount(12 - (getData().size() - 1)).pickPhoto(fragment);
    }

    /**
     * Returns the base class's dirty flag. When that flag is set, it also shows a short snackbar
     * on the fragment's view reminding the user to save before submitting.
     */
    @Override
    public final boolean isDirty() {
        boolean dirty = super.isDirty();
        if (dirty) {
            Snackbar.make(fragment.getView(), "圖片有修改，請保存后提交", Snackbar.LENGTH_SHORT).show();
        }
        return super.isDirty();
    }

    @Override
    public final void setOnAffixNoChanged(BaseDatingFileAdapter.OnAffixNoChanged onAffixNoChanged) {
        super.setOnAffixNoChanged(onAffixNoChanged);
    }
}
