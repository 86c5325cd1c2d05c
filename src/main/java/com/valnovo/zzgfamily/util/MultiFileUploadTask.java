/*
 * Uploads files as a multipart POST in the background and hands the server's JSON text to a
 * callback on the main thread. upload() fills default flags and picks the endpoint by token.
 * start() then checks the activity, URL and network before executing one task per request, showing
 * a blocking mask when a message is given. doInBackground() puts every parameter in the query
 * string, writes one part per file and turns the reply into a ResultHolder holding a success flag,
 * a message or error text. onPostExecute() removes the mask, shows a failure dialog over the host
 * activity when it is still on top, then calls the callback.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance serves one request. AsyncTask runs doInBackground off the main thread and
 * onPostExecute on it, and no progress values are published.
 */
public final class MultiFileUploadTask extends AsyncTask<UploadRequest, Void, ResultHolder> {
    /**
     * Set in doInBackground and read back in onPostExecute; it stays null if the background step
     * never ran, which is why the later checks test it.
     */
    private UploadRequest request;
    /**
     * Stays null when the request carries no message, so onPostExecute checks it before unmasking.
     */
    private CustomMask mask;

    /**
     * This field is static, so every task shares one host. The most recent start call decides
     * which activity later failure dialogs use.
     */
    private static Activity hostActivity;

    /**
     * The default endpoint changes to uploadFilesDefault when a token exists. Flags the caller has
     * not set are filled with defaults. The caller's map is modified in place.
     */
    public static void upload(Activity context, Map<String, Object> requesParams, File[] uploadFiles, JsonCallback jsonCallback) {
        String baseurl = Urls.uploadImgsnau.getValue();
        String token = AppHelper.getToken(context);
        if (token != null)
            baseurl = Urls.uploadFilesDefault.getValue();
        // Only absent keys get defaults, so an explicit value is kept: a map with isNeedCut=Y
        // keeps Y, while a map without isStoreFjf gains isStoreFjf=Y.
        if (!requesParams.containsKey("isHaveMSImg"))
            requesParams.put("isHaveMSImg", "N");
        if (!requesParams.containsKey("isStoreFjf"))
            requesParams.put("isStoreFjf", "Y");
        if (!requesParams.containsKey("isNeedGroupNo"))
            requesParams.put("isNeedGroupNo", "Y");
        if (!requesParams.containsKey("isNeedMultiPath"))
            requesParams.put("isNeedMultiPath", "Y");
        if (!requesParams.containsKey("isNeedCut"))
            requesParams.put("isNeedCut", "N");

        // The callback is wrapped so it can receive the onResult(success, message) call made in
        // onPostExecute.
        UploadRequest uploadRequest = new UploadRequest(baseurl,
                uploadFiles,
                requesParams,
                token,
                new UploadCallbackAdapter(jsonCallback));// 开始上传

        MultiFileUploadTask.start(context, uploadRequest);
    }

    /**
     * Each failed precondition only logs and returns. No task runs and the callback is never
     * invoked.
     */
    public static void start(Activity context, UploadRequest uploadRequest) {
        if (null == context) {
            Log.e("FileUploadUtil", "Activity不能为空");
        } else if (uploadRequest.getUrl() == null || uploadRequest.getUrl().trim().length() == 0) {
            Log.e("FileUploadUtil", "请求URL不能为空");
        } else if (!SystemUtils.isNetworkConnected(context)) {
            Log.e("FileUploadUtil", "无可用的网络连接");
        } else {
            MultiFileUploadTask fileUploadTask = new MultiFileUploadTask();
            fileUploadTask.hostActivity = context;
            // The mask is created after execute. onPostExecute runs on the same main thread as
            // this method, so it cannot run before the mask field is set.
            fileUploadTask.execute(uploadRequest);
            // The blocking mask appears only when a non-empty message is given. It cannot be
            // dismissed by the user and is removed in onPostExecute.
            if (uploadRequest.getMessage() != null && !uploadRequest.getMessage().equals("")) {
                fileUploadTask.mask = CustomMask.mask(context, uploadRequest.getMessage());
                fileUploadTask.mask.setCancelable(false);
                fileUploadTask.mask.setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    protected ResultHolder doInBackground(UploadRequest... params) {
        // Every early return below fills only data, the text later shown in the failure dialog,
        // and leaves success at its initial value.
        ResultHolder upRes = new ResultHolder();
        // Only the first request passed to execute is used; start() always passes exactly one.
        request = params[0];

        // A random UUID is used as the multipart boundary, so it is unlikely to appear inside the
        // uploaded file bytes.
        String boundary = UUID.randomUUID().toString();
        URL url = null;
        // Form parameters travel in the query string, not in the multipart body, so the body holds
        // only files. Null values are skipped. An array adds the same key once per element, for
        // example int[]{1,2} under "id" gives id=1&id=2.
        if (request.getParams() != null && !request.getParams().isEmpty()) {
            // buildUpon keeps any query already in the URL and appends after it;
            // appendQueryParameter encodes each key and value.
            Uri.Builder uriBuilder = Uri.parse(request.getUrl()).buildUpon();
            for (String key : request.getParams().keySet()) {
                Object value = request.getParams().get(key);
                if (value == null)
                    continue;
                // Object arrays are tested first. Primitive arrays cannot be cast to Object[], so
                // they are dispatched by component type name below. A component type not listed
                // adds nothing.
                if (value instanceof Object[]) {
                    for (Object o : (Object[]) value)
                        uriBuilder.appendQueryParameter(key, CommonUtil.toRequestText(o));
                } else if (value.getClass().isArray()) {//数组参数运算
                    // For example, char[]{'a','b'} under "c" has component name "char" and gives
                    // c=a&c=b.
                    String compType = value.getClass().getComponentType().getName();
                    switch (compType) {
                        case "boolean":
                            for (boolean o : (boolean[]) value)
                                uriBuilder.appendQueryParameter(key, String.valueOf(o));
                            break;
                        case "byte":
                            for (byte o : (byte[]) value)
                                uriBuilder.appendQueryParameter(key, String.valueOf(o));
                            break;
                        case "short":
                            for (short o : (short[]) value)
                                uriBuilder.appendQueryParameter(key, String.valueOf(o));
                            break;
                        case "int":
                            for (int o : (int[]) value)
                                uriBuilder.appendQueryParameter(key, String.valueOf(o));
                            break;
                        case "long":
                            for (long o : (long[]) value)
                                uriBuilder.appendQueryParameter(key, String.valueOf(o));
                            break;
                        case "float":
                            for (float o : (float[]) value)
                                uriBuilder.appendQueryParameter(key, String.valueOf(o));
                            break;
                        case "double":
                            for (double o : (double[]) value)
                                uriBuilder.appendQueryParameter(key, String.valueOf(o));
                            break;
                        case "char":
                            for (char o : (char[]) value)
                                uriBuilder.appendQueryParameter(key, String.valueOf(o));
                            break;
                    }
                } else {
                    uriBuilder.appendQueryParameter(key, value == null ? "" : value.toString());
                }
            }
            try {
                url = new URL(uriBuilder.build().toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                url = new URL(request.getUrl());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        HttpURLConnection conn = null;
        try {
            // openConnection only creates the connection object; nothing is sent until the output
            // stream is requested.
            conn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            upRes.data = "获得连接异常";
            Log.e("FileUploadUtil", upRes.data, e);
            return upRes;
        }
        // Both timeouts are in milliseconds, so 100000000 is about 27.8 hours, which in practice
        // means waiting for a very slow upload rather than failing.
        conn.setReadTimeout(100000000);
        conn.setConnectTimeout(100000000);
        conn.setDoInput(true);
        // setDoOutput(true) allows a request body to be written, and setUseCaches(false) keeps the
        // upload from being answered from a cache.
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        try {
            conn.setRequestMethod("POST");
        } catch (ProtocolException e) {
            upRes.data = "请求方法异常";
            Log.e("FileUploadUtil", upRes.data, e);
            return upRes;
        }
        // 设置contype
        conn.setRequestProperty("Charset", "utf-8");
        conn.setRequestProperty("connection", "keep-alive");
        // The boundary written between parts in the body must be this same value, or the server
        // cannot split the parts.
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
        if (request.getToken() != null) {
            // The token goes in a custom "token" header only when present, matching the endpoint
            // choice made in upload.
            conn.addRequestProperty("token", request.getToken());
        }

        File[] fs = request.getFiles();
        if (fs != null) {
            for (File file : fs) {
                // A null entry is tolerated and skipped later. A path that is missing or is a
                // directory aborts the whole upload before any byte is sent.
                if (file != null && (!file.exists() || !file.isFile())) {
                    upRes.data = "文件为空";
                    Log.e("FileUploadUtil", upRes.data);
                    return upRes;
                }
            }
        } else {
            // A null file array aborts with the same text as a missing file, before anything is
            // sent.
            upRes.data = "文件为空";
            Log.e("FileUploadUtil", upRes.data);
            return upRes;
        }
        // Getting the output stream opens the connection, so the headers above must all be set
        // before this point.
        OutputStream os;
        try {
            os = conn.getOutputStream();
        } catch (IOException e) {
            // A failure to connect at this point is reported with the same text as a missing file.
            upRes.data = "文件为空";
            Log.e("FileUploadUtil", upRes.data);
            return upRes;
        }
        DataOutputStream outStream = new DataOutputStream(os);
        FileInputStream fileInputStream = null;
        try {
            new StringBuffer().append("--").append(boundary).append("\r\n").append(new StringBuilder().append("Accept: text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8").append("\r\n").toString());
            outStream.write("Accept: text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8".getBytes());
            StringBuffer sb;
            // Each file becomes one part under the same field name. Its content type comes from
            // the file name, falling back to application/octet-stream. After the bytes, a CRLF
            // comes before the next boundary.
            for (File file : fs) {
                if (file == null)
                    continue;
                sb = new StringBuffer();
                sb.append("--").append(boundary).append("\r\n");//文件开始标识
                // With field name "file" and photo.jpg, the part reads: the boundary line,
                // Content-Disposition: form-data; name="file"; filename="photo.jpg", a
                // Content-Type taken from the name, then a blank line before the bytes.
                sb.append("Content-Disposition: form-data; name=\"" + request.getFieldName() + "\"; filename=\"" + file.getName() + "\"\r\n");
                String type = MimeTypeUtil.getMimeType(file.getName());
                if (type == null)
                    type = "application/octet-stream";
                sb.append("Content-Type: " + type + "\r\n");
                sb.append("\r\n");
                try {
                    // This return skips the close after the closing boundary, so the stream is
                    // closed here.
                    outStream.write(sb.toString().getBytes());
                } catch (IOException e) {
                    upRes.data = "文件头部写入异常";
                    Log.e("FileUploadUtil", upRes.data, e);
                    try {
                        outStream.close();
                    } catch (IOException closeException) {
                        Log.e("FileUploadUtil", "文件写入流关闭异常", closeException);
                    }
                    return upRes;
                }
                // Opening can throw FileNotFoundException if the file vanished after the existence
                // check; the outer catch reports that case.
                fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                // Copies 1024 bytes at a time, so a large file is never held whole in memory; read
                // returns -1 at the end of the file.
                while ((len = fileInputStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                outStream.write("\r\n".getBytes());
            }
            // The closing boundary carries the trailing "--" and ends the body. The server will
            // not see a complete request without it.
            outStream.write(("--" + boundary + "--\r\n").getBytes());
            // The body is flushed and closed before getResponseCode, which completes the request
            // and waits for the status line.
            outStream.flush();
            outStream.close();
            // Only 200 counts as success. Any other status reads the error stream, and its
            // "errormessage" field, when present, becomes the text shown to the user.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream;
                ByteArrayOutputStream responseStream = new ByteArrayOutputStream();
                inputStream = conn.getInputStream();
                if (inputStream != null) {
                    try {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = inputStream.read(buffer)) > 0) {
                            responseStream.write(buffer, 0, len);
                        }
                    } catch (Exception e) {
                        // A read error keeps the bytes already received, and the upload still
                        // counts as a success with whatever text arrived.
                        Log.e("FileUploadUtil", "读取返回stream异常", e);
                    } finally {
                        responseStream.close();
                    }
                } else {
                    responseStream.close();
                }
                // Trimming lets a reply with a trailing newline or surrounding spaces still match
                // the brace and bracket tests below.
                String tmp = new String(responseStream.toByteArray()).trim();
                // A response wrapped in braces is passed through as is. A bare array is wrapped as
                // {"data": [...]} so the callback always gets an object. Empty, "null" or "nan"
                // becomes "{}". Any other text leaves message null while success is still true.
                if (tmp.startsWith("{") && tmp.endsWith("}")) {
                    upRes.message = tmp;
                } else if (tmp.startsWith("[") && tmp.endsWith("]")) {
                    // For a reply of [1,2], the callback receives {"data":[1,2]}.
                    JSONArray jsonArray = JSONArray.parseArray(tmp);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("data", jsonArray);
                    upRes.message = jsonObject.toJSONString();
                } else if (tmp.length() == 0 || tmp.toLowerCase(Locale.CHINESE).equals("null") || tmp.toLowerCase(Locale.CHINESE).equals("nan")) {
                    upRes.message = "{}";
                }
                upRes.success = true;
                return upRes;

            } else {
                try {
                    ByteArrayOutputStream responseStream = new ByteArrayOutputStream();
                    InputStream inputStream = conn.getErrorStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    // getErrorStream can return null when the server sent no body; then nothing
                    // is read.
                    while (inputStream != null && (len = inputStream.read(buffer)) > 0) {
                        responseStream.write(buffer, 0, len);
                    }
                    responseStream.close();
                    String tmp = new String(responseStream.toByteArray()).trim();
                    // An error status with an empty or missing body reports a fixed text, so the
                    // dialog is never blank.
                    if (tmp.length() == 0) {
                        upRes.data = "服务器异常信息为空";
                        Log.e("FileUploadUtil", upRes.data);
                        return upRes;
                    }
                    if (tmp.startsWith("{") && tmp.endsWith("}")) {
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(tmp);
                            // A body of {"errormessage":"no space"} shows "no space"; an object
                            // without that field leaves data null.
                            upRes.data = jsonObject.getString("errormessage");
                            Log.e("FileUploadUtil", upRes.data);
                            return upRes;
                        } catch (Exception e) {
                            // Text that looks like an object but does not parse is shown as it
                            // stands.
                            upRes.data = tmp;
                            Log.e("FileUploadUtil", upRes.data);
                            return upRes;
                        }
                    }
                    // A plain-text error body, such as an HTML page, is shown whole.
                    upRes.data = tmp;
                    Log.e("FileUploadUtil", upRes.data);
                    return upRes;
                } catch (IOException e) {
                    upRes.data = "服务器异常信息未知";
                    Log.e("FileUploadUtil", upRes.data, e);
                    return upRes;
                }
            }
        } catch (FileNotFoundException e) {
            upRes.data = "文件找不到";
            Log.e("FileUploadUtil", upRes.data, e);
            return upRes;
        } catch (IOException e) {
            // Covers write failures during the body and failures while reading the response
            // status.
            upRes.data = "文件写入异常";
            Log.e("FileUploadUtil", upRes.data, e);
            return upRes;
        } finally {
            // Only the last opened file stream is closed here. Earlier files' streams are each
            // replaced when the loop moves on.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    Log.e("FileUploadUtil", "文件写入流关闭异常", e);
                }
            }
        }
    }

    /**
     * Runs on the main thread. The callback always runs when one is set, whatever the outcome, and
     * receives message, which stays null on failure.
     */
    @Override
    protected void onPostExecute(ResultHolder upRes) {
        // The mask is removed before any dialog or callback, so neither runs while the blocking
        // mask is still up.
        if (mask != null) {
            mask.unmask();
        }
        // A dialog is considered only on failure; upRes.data then holds the text set by whichever
        // early return or error branch ended the upload.
        if (!upRes.success && request != null && hostActivity != null) {
            // The dialog is shown only when the host activity is the top of the application's
            // activity stack and is not finishing, so a failure that arrives after the user has
            // left that screen is not shown over another one. The cast assumes the application
            // context is a CrashApplication and the stack top is a BaseActivity.
            BaseActivity baseActivity = ((CrashApplication) hostActivity.getApplicationContext()).getActivityStack().lastElement();
            if (!hostActivity.isFinishing() && baseActivity == hostActivity) {
                new CustomDialog.Builder(hostActivity)
                        .setTitle("溫馨提示")
                        .setCancelOnOut(true)
                        .setMessage(upRes.data)
                        .create()
                        .show();
            }
        }

        if (request != null && request.getCallback() != null) {
            request.getCallback().onResult(upRes.success, upRes.message);
        }

    }
}
