/*
 * Handles the reply to saving a contribution. On success with a contributeUserInfo object, it
 * replaces the fragment's contributeInfo, disables mBaoCun and enables mTiJiao. It then refreshes
 * the form fields, retitles the edit menu item, marks the activity result OK, clears the
 * attachment adapter's dirty state and shows a success snackbar. A failed request only shows a
 * failure snackbar.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.support.design.widget.Snackbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

final class ContributeSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private IWantContributeFragment fragment;

    ContributeSaveCallback(IWantContributeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void callback(boolean isOk, String json, HttpJsonAsyncOptions options) {
        if (isOk) {
            JSONObject object = JSONObject.parseObject(json);
            JSONObject contributeJSON = object.getJSONObject("contributeUserInfo");
            // An OK reply lacking contributeUserInfo falls through with no snackbar and both
            // buttons unchanged.
            if (contributeJSON != null) {
                // Serialising the object back to text and parsing it as ContributeUserInfo maps
                // the JSON fields onto the bean.
                this.fragment.contributeInfo = JSONObject.parseObject(JSON.toJSONString(contributeJSON), ContributeUserInfo.class);

                this.fragment.mBaoCun.setEnabled(false);
                this.fragment.mTiJiao.setEnabled(true);
                this.fragment.populateFields();
                this.fragment.editMenuItem.setTitle("编辑");
                this.fragment.getActivity().setResult(Activity.RESULT_OK);
                ((AttachmentAdapter) fragment.mUploadImage.getAdapter()).cancelDirty();
                Snackbar.make(this.fragment.getContentView(),"保存成功！"
                        ,Snackbar.LENGTH_SHORT).show();
            }
        } else {
            Snackbar.make(this.fragment.getContentView(),"保存失败！"
                    ,Snackbar.LENGTH_SHORT).show();
        }
    }

}
