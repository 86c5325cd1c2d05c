/*
 * Base list adapter for the files of one affix group. query fetches the group's files into
 * DefaultFileListCallback, upload sends new files with optional compression and directory and
 * storage flags, delete removes one file, and removeAllFile removes the whole group; each callback
 * object is built with this adapter. refreshData rebuilds the shown rows from fileBeans, with an
 * add placeholder first in edit mode. Subclasses draw each row in convert. query needs a non-empty
 * affixNo and an Activity context, while the other requests cast the context to Activity directly.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.ResultCallback;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;
import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseDefaultFileAdapter extends BaseQuickAdapter<FileBean> {
    protected String affixNo;
    protected boolean editMode = true;
    /**
     * This class only reads and clears the flag; setting it is left to subclasses or other code in
     * this package.
     */
    protected boolean dirty = false;

    OnAffixNoChanged affixNoListener;
    DefaultListener listener;

    /**
     * Compression is on only for exactly "Y", the default; any other value, null included, uploads
     * the files unchanged.
     */
    private String compressFlag = "Y";
    /**
     * These four flags start as null and go into the upload params exactly as set, null included.
     */
    private String dir;
    private String storeFjf;
    private String groupFlag;
    private String haveMsImgFlag;
    private String uploadImgUrl = Urls.uploadImgs.getValue();
    private String queryImgUrl = Urls.queryAffix.getValue();
    private String deleteImgUrl = Urls.removeFile.getValue();
    /**
     * This defaults to the same endpoint as the single-file delete, so the two requests differ
     * only in their params unless a setter changes one of them.
     */
    private String deleteAllImgUrl = Urls.removeFile.getValue();
    public Context context;
    /**
     * Public backing list; refreshData copies it, so changes made to it show up only after the
     * next refresh.
     */
    public List<FileBean> fileBeans;

    /**
     * Set by query(ResultCallback) and never cleared in this class.
     */
    ResultCallback resultCallback;

    public  BaseDefaultFileAdapter(Context context, int layoutResId, List<FileBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.fileBeans = data;
    }

    public String getDeleteAllImgUrl() {
        return deleteAllImgUrl;
    }

    public void setDeleteAllImgUrl(String deleteAllImgUrl) {
        this.deleteAllImgUrl = deleteAllImgUrl;
    }

    public void setDatingListener(DefaultListener listener) {
        this.listener = listener;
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

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getIsStoreFjf() {
        return storeFjf;
    }

    public void setIsStoreFjf(String storeFjf) {
        this.storeFjf = storeFjf;
    }

    public String getIsGroup() {
        return groupFlag;
    }

    public void setIsGroup(String groupFlag) {
        this.groupFlag = groupFlag;
    }

    public String getIsHaveMSImg() {
        return haveMsImgFlag;
    }

    public void setIsHaveMSImg(String haveMsImgFlag) {
        this.haveMsImgFlag = haveMsImgFlag;
    }


    public void setOnAffixNoChanged(OnAffixNoChanged listener) { this.affixNoListener = listener; }

    /**
     * This setter rebuilds the rows at once, so the placeholder appears or disappears straight
     * away.
     */
    public void setEdit(boolean editable) {
        this.editMode = editable;
        refreshData();
    }

    /**
     * Null or empty input becomes "", and query then sends nothing, leaving the current rows
     * unchanged.
     */
    public void setAffixNo(String affixNo) {
        if (affixNo != null && !"".equals(affixNo)) this.affixNo = affixNo;
        else this.affixNo = "";
        query();
    }
    public String getAffixNo() {
        return this.affixNo;
    }

    public String getIsCompress() {
        return compressFlag;
    }

    public void setIsCompress(String comressFlag) {
        this.compressFlag = comressFlag;
    }

    public void setEdit() {
        this.editMode = true;
        refreshData();
    }

    public void cancelEdit() {
        this.editMode = false;
        refreshData();
    }

    /**
     * Example: two files in edit mode give [add, f0, f1], so adapter position p maps to fileBeans
     * index p-1; outside edit mode the indexes match.
     */
    public void refreshData() {
        List<FileBean> list = new ArrayList<>();
        if(editMode) list.add(new FileBean("add","add", null));
        list.addAll(fileBeans);
        this.setNewData(list);
    }

    public void query() {
        if(affixNo != null && !"".equals(affixNo)) {
            // The request builder takes an Activity, so any other context only shows a toast and
            // returns without a request.
            if (!(context instanceof Activity)) {
                Toast.makeText(context, "context 必須為Activity", Toast.LENGTH_SHORT).show();
                return;
            }
            new HttpJsonRequestBuilder((Activity) context)
                    .useGet()
                    .setUrl(queryImgUrl)
                    .addParam("affixGroupNo", (Object) affixNo)
                    .showMaskWithMessage("圖片加載中")
                    .enableErrorAlert()
                    .setToken(AppHelper.getToken(context))
                    .setCallback(new DefaultFileListCallback(this))
                    .execute();
        }
    }

    public void query(ResultCallback resultCallback) {
        // The callback is stored before query runs and stays stored even when an empty affixNo
        // means no request is sent.
        this.resultCallback = resultCallback;
        query();
    }

    /**
     * When compressFlag is "Y", each file in the caller's array is overwritten with its compressed
     * version; the cast to Activity below is unchecked.
     */
    public void upload(File[] files) {
        int i = 0;
        while (i < files.length) {
            if ("Y".equals(compressFlag)) files[i] = MyBitmapUtils.compressBitmap(files[i]);
            ++i;
        }

        Map params = new HashMap();
        params.put("affixGroupNo", affixNo);
        params.put("dir", dir);
        params.put("isStoreFjf", storeFjf);
        params.put("isGroup", groupFlag);
        params.put("isHaveMSImg", haveMsImgFlag);
        MultiFileUploadTask.upload(
                (Activity) context,params, files,
                new DefaultAffixGroupCallback(this));
    }

    /**
     * Sends both the file's affix id and the group number, and passes position, together with this
     * adapter, to DefaultDeleteCallback.
     */
    public void delete(FileBean fileBean, int position) {
        new HttpJsonRequestBuilder((Activity) context)
                .usePost()
                .setUrl(deleteImgUrl)
                .addParam("affixId", (Object) fileBean.getAffixId())
                .addParam("affixGroupNo", (Object) affixNo)
                .setToken(AppHelper.getToken(context))
                .setCallback(new DefaultDeleteCallback(this, position))
                .execute();
    }

    /**
     * Clears the whole group with a single POST that carries only the group number, shows an alert
     * on error and hands the result to DefaultReloadCallback.
     */
    public void removeAllFile() {
        new HttpJsonRequestBuilder((Activity) context)
                .usePost()
                .setUrl(deleteAllImgUrl)
                .addParam("affixGroupNo", (Object) affixNo)
                .setToken(AppHelper.getToken(context))
                .enableErrorAlert()
                .setCallback(new DefaultReloadCallback(this))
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

    public interface DefaultListener {
        void onQuery(int size, List<FileBean> data);
        void onDelete(int position, List<FileBean> data);
    }

    public interface OnAffixNoChanged {
        void onAffixNoChanged();
    }

}
