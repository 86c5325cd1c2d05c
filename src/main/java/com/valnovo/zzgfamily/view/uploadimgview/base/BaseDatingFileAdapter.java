/*
 * Base list adapter for the files of one affix group. It queries the group's files, compresses and
 * uploads new ones, and deletes single files, and each of these sends an HTTP request whose
 * callback object is built with this adapter. The shown rows are rebuilt from fileBeans by
 * refreshData, which puts an add placeholder first while in edit mode. Subclasses draw each row in
 * convert. query needs a non-empty affixNo and an Activity context, while upload and delete cast
 * the context to Activity directly.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.UploadRequest;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;
import com.valnovo.zzgfamily.view.uploadimgview.utils.ImgCompressUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseDatingFileAdapter extends BaseQuickAdapter<FileBean> {
    protected String affixNo;
    protected boolean editMode = true;
    /**
     * This class only reads and clears the flag; setting it is left to subclasses or other code in
     * this package.
     */
    protected boolean dirty = false;

    OnAffixNoChanged affixNoListener;
    DatingListener datingListener;

    private String keyword;
    private String uploadImgUrl = Urls.uploadImgs.getValue();
    private String queryImgUrl = Urls.queryAffix.getValue();
    private String deleteImgUrl = Urls.removeFile.getValue();
    public Context context;
    /**
     * Backing list taken from the constructor; refreshData copies it, so the placeholder is never
     * added to this list itself.
     */
    List<FileBean> fileBeans;
    public  BaseDatingFileAdapter(Context context, int layoutResId, List<FileBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.fileBeans = data;
    }


    public void setDatingListener(DatingListener listener) {
        this.datingListener = listener;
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
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnAffixNoChanged(OnAffixNoChanged listener) { this.affixNoListener = listener; }

    /**
     * Only stores the flag; the rows change at the next refreshData, unlike setEdit() and
     * cancelEdit(), which refresh at once.
     */
    public void setEdit(boolean editable) {
        this.editMode = editable;
    }

    /**
     * Null or empty input becomes "", and query then sends nothing, so the rows already shown stay
     * as they are.
     */
    public void setAffixNo(String affixNo) {
        if (affixNo != null && !affixNo.equals("")) this.affixNo = affixNo;
        else this.affixNo = "";
        query();
    }
    public String getAffixNo() {
        return this.affixNo;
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
     * Example: three files in edit mode give [add, f0, f1, f2], so adapter position p maps to
     * fileBeans index p-1; outside edit mode the positions match directly.
     */
    public void refreshData() {
        List<FileBean> list = new ArrayList<>();
        if(editMode) list.add(new FileBean("add","add", null));
        list.addAll(fileBeans);
        this.setNewData(list);
    }

    public void query() {
        if(affixNo != null && !affixNo.equals("")) {
            // The request builder takes an Activity, so any other context only shows a toast and
            // no request is sent.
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
                    .setCallback(new DatingImgListCallback(this))
                    .execute();
        }
    }

    /**
     * Each file is compressed through ImgCompressUtils into a file of the same name at the
     * external storage root; if that output exists, it replaces the entry in the caller's array,
     * otherwise the original file is sent.
     */
    public void upload(File[] files) {
        int i = 0;
        while (i < files.length) {
            String temp = ImgCompressUtils.compressImage(
                    files[i].getAbsolutePath(),Environment.getExternalStorageDirectory() + "/" + files[i].getName(),30);
            File temf = new File(temp);
            if (temf.exists())files[i] = temf;
            ++i;
        }

        // The group number and keyword both go into the params, and either may be null; the cast
        // to Activity below has no check like the one in query.
        Map params = new HashMap();
        params.put("affixGroupNo", affixNo);
        params.put("keyword", keyword);
        MultiFileUploadTask.start(
                (Activity) context,new UploadRequest(uploadImgUrl, files,params,
                AppHelper.getToken(context),
                new DatingAffixGroupCallback(this)));
    }

    /**
     * Posts the file's affix id and passes position, together with this adapter, to
     * DatingDeleteCallback.
     */
    public void delete(FileBean fileBean, int position) {
        new HttpJsonRequestBuilder((Activity) context)
                .usePost()
                .setUrl(deleteImgUrl)
                .addParam("keyword", (Object) fileBean.getAffixId())
                .setToken(AppHelper.getToken(context))
                .setCallback(new DatingDeleteCallback(this, position))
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

    public interface DatingListener {
        void onQuery(int size, List<FileBean> data);
        void onDelete(int position, List<FileBean> data);
    }

    public interface OnAffixNoChanged {
        void onAffixNoChanged(String affixNo);
    }

}
