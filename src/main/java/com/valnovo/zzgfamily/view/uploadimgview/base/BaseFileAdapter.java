/*
 * Base list adapter for the files of one affix group. It queries, uploads and deletes the files
 * over HTTP, and each request hands its result to a callback object built with this adapter. The
 * shown rows come from fileBeans through refreshData, which in edit mode adds an add placeholder
 * after the real files. query needs a non-empty affixNo and an Activity context, while upload and
 * delete cast the private context straight to Activity.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;
import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFileAdapter extends BaseQuickAdapter<FileBean> {
    protected String affixNo;
    /**
     * The field is private, so subclasses change edit mode only through setEdit and cancelEdit.
     */
    private boolean editable = true;
    /**
     * This class only reads and clears the flag; setting it is left to subclasses or other code in
     * this package.
     */
    protected boolean dirty = false;

    OnAffixNoChanged affixNoListener;

    private String uploadImgUrl = Urls.uploadImgs.getValue();
    private String queryImgUrl = Urls.queryAffix.getValue();
    private String deleteImgUrl = Urls.removeFile.getValue();
    private Context context;
    /**
     * Backing list passed in by the constructor; refreshData copies it and adds the placeholder
     * only to the copy.
     */
    List<FileBean> fileBeans;
    public  BaseFileAdapter(Context context, int layoutResId, List<FileBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.fileBeans = data;
    }

    public String getUploadImgUrl() {
        return uploadImgUrl;
    }

    public void setUploadImgUrl(String uploadImgUrl) {
        this.uploadImgUrl = uploadImgUrl;
    }

    public String getQueryImgUrl() {
        return queryImgUrl;
    }

    public void setQueryImgUrl(String queryImgUrl) {
        this.queryImgUrl = queryImgUrl;
    }

    public String getDeleteImgUrl() {
        return deleteImgUrl;
    }

    public void setDeleteImgUrl(String deleteImgUrl) {
        this.deleteImgUrl = deleteImgUrl;
    }


    public void setOnAffixNoChanged(OnAffixNoChanged listener) { this.affixNoListener = listener; }

    /**
     * Only stores the flag; the rows change at the next refreshData.
     */
    public void setEdit(boolean editable) {
        this.editable = editable;
    }

    /**
     * The value is not normalized here: null stays null, and query then sends no request.
     */
    public void setAffixNo(String affixNo) {
        this.affixNo = affixNo;
        query();
    }

    public String getAffixNo() {
        return this.affixNo;
    }


    public void setEdit() {
        this.editable = true;
        refreshData();
    }

    public void cancelEdit() {
        this.editable = false;
        refreshData();
    }

    /**
     * Example: three files in edit mode give [f0, f1, f2, add], so adapter indexes match fileBeans
     * and the add cell sits at index fileBeans.size().
     */
    public void refreshData() {
        List<FileBean> list = new ArrayList<>();
        list.addAll(fileBeans);
        if(editable) list.add(new FileBean("add","add", null));
        this.setNewData(list);
    }

    public void query() {
        if(affixNo != null && !"".equals(affixNo)) {
            // The request builder takes an Activity, so any other context only shows a toast and
            // returns.
            if (!(context instanceof Activity)) {
                Toast.makeText(context, "context 必須為Activity", Toast.LENGTH_SHORT).show();
                return;
            }
            new HttpJsonRequestBuilder((Activity) context)
                    .useGet()
                    .setUrl(queryImgUrl)
                    .addParam("affixGroupNo", (Object) affixNo)
                    .enableErrorAlert()
                    .setToken(AppHelper.getToken(context))
                    .setCallback(new FileListCallback(this))
                    .execute();
        }
    }

    /**
     * Every file is compressed, with no flag to skip it, and the caller's array is overwritten
     * with the results.
     */
    public void upload(File[] files) {
        int i = 0;
        while (i < files.length) {
            files[i] = MyBitmapUtils.compressBitmap(files[i]);
            ++i;
        }

        Map params = new HashMap();
        params.put("affixGroupNo", affixNo);
        // The cast to Activity is unchecked, unlike the check in query.
        MultiFileUploadTask.upload(
                (Activity) context,params, files,
                new FileAffixGroupCallback(this));
    }

    /**
     * Identifies the file to the server by group number, stored file name and affix id together,
     * and passes position to FileDeleteCallback.
     */
    public void delete(FileBean fileBean, int position) {
        new HttpJsonRequestBuilder((Activity) context)
                .usePost()
                .setUrl(deleteImgUrl)
                .addParam("affixGroupNo", (Object) affixNo)
                .addParam("deletefileName", (Object) fileBean.getFileName())
                .addParam("affixId", (Object) fileBean.getAffixId())
                .setToken(AppHelper.getToken(context))
                .setCallback(new FileDeleteCallback(this, position))
                .execute();
    }

    public void cancelDirty() {
        dirty = false;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public boolean isValid() {
        return this.fileBeans.size() <= 0;
    }

    @Override
    protected abstract void convert(BaseViewHolder helper, FileBean item);

    public interface OnAffixNoChanged {
        void onAffixNoChanged();
    }

}
