/*
 * Handles the server reply to an image upload. On success it parses the JSON body, passes its
 * groupNo to the MessageListener when present, and closes the progress dialog. On failure it
 * closes the dialog and shows a short toast, so dismissal happens on both paths.
 */
package com.valnovo.zzgfamily.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.pubModel.fragment.MessageListener;

/**
 * 图片上传回调
 * <p>处理图片上传结果回调</p>
 */
final class ImageUploadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /** 消息监听器 */
    private MessageListener fragment;
    /** 上传进度对话框 */
    private AlertDialog dialog;
    /** 上下文 */
    private Context context;

    /**
     * 构造方法
     * @param fragment 消息监听器
     * @param dialog 上传进度对话框
     * @param context 上下文
     */
    ImageUploadCallback(MessageListener fragment, AlertDialog dialog, Context context) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // A successful result must be a JSON object body. A body without groupNo still
            // dismisses the dialog but sends no message.
            JSONObject jsonObject = JSONObject.parseObject(result);
            // 获取文件组编号
            String groupNo = jsonObject.getString("groupNo");
            if (groupNo != null) {
                // 通知监听器上传成功
                this.fragment.onMessage(groupNo);
            }
            this.dialog.dismiss();
        } else {
            this.dialog.dismiss();
            Toast.makeText(this.context, "证件库图片上传失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
