/*
 * Runs one JSON-over-HTTP request per task on an AsyncTask worker thread and delivers the outcome
 * on the UI thread. startRequest stores the context, optionally shows a blocking mask and executes
 * the task. performRequest validates the options, builds a GET or POST from the params, JSON body
 * and headers, sends the stored JSESSIONID cookie, and packs status code, message and normalised
 * response text into an HttpTaskState. onPostExecute hides the mask, shows an error dialog or
 * starts a version check for failed requests, then hands the state to the options' callback.
 * downloadApk is the follow-up that fetches an update package into the app's private apk
 * directory.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Each instance is single-use, like any AsyncTask; obtain one through startRequest, which sets
 * context before execution so the worker thread can read it.
 */
public final class HttpJsonAsyncTask extends AsyncTask {

    /**
     * Set only by startRequest before execute; performRequest reads it on the worker thread for
     * connectivity and session lookups, and onPostExecute uses it on the UI thread, where dialogs
     * appear only when it is an Activity.
     */
    Context context;
    /**
     * Stays null unless startRequest was given an Activity and options that ask for a mask, which
     * is why onPostExecute checks it before unmasking.
     */
    private CustomMask mask;

    @Override
    protected final Object doInBackground(Object[] params) {
        // The cast holds only because startRequest passes a HttpJsonAsyncOptions array; executing
        // with any other array type fails here with a ClassCastException. Only the first element
        // is used.
        return performRequest((HttpJsonAsyncOptions[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        // performRequest returns an HttpTaskState on every normal path, including early validation
        // failures, so this cast holds for tasks started through startRequest.
        HttpTaskState state = (HttpTaskState) result;
        HttpJsonAsyncOptions options = state.getOptions();
        // The mask is removed before any dialog or callback so the user can interact with what
        // they open; isShowing and getContext guard against a mask already dismissed or detached.
        if (options != null && options.isShowMask()) {
            if (mask != null && mask.isShowing() && mask.getContext() != null) {
                mask.unmask();
            }
        }

        //请求失败时提示信息，或在需要升级时检测更新
        if (!state.isCancelled()
                && options != null
                && context != null
                && context instanceof Activity){
            // This branch runs only when isCancelled is false, which performRequest leaves in
            // place unless an HTTP 200 arrived; for example a 500 response keeps it false, sets a
            // message and reaches here.
            Activity activity = (Activity)context;
            CrashApplication app = (CrashApplication) context.getApplicationContext();
            // Dialogs appear only if the requesting Activity is still the top of
            // CrashApplication's activity stack and is not finishing, so a task that outlives a
            // screen change stays silent.
            Activity taskTopActivity = app.getActivityStack().lastElement();//当前栈的Activity
            // getIsyanzheng set to true suppresses all automatic UI here; the callback below still
            // runs.
            if (!activity.isFinishing() && taskTopActivity == activity&& !options.getIsyanzheng())
            {
                String message = state.getMessage();
                // indexOf returns -1 when absent and 0 when the message starts with the phrase, so
                // the update check runs only when either spelling appears at position 1 or later;
                // for example "请升级到新版本" has the phrase at index 1 and triggers it, while a message
                // that begins with the phrase gets a plain dialog.
                if ((message.indexOf("升級到") <= 0)&&(message.indexOf("升级到") <= 0)){
                    // Failures of the validToken URL never produce a dialog, so a token check can
                    // fail quietly.
                    if(!state.getOptions().getUrl().equals(Urls.validToken.getValue())) {
                        CustomDialog dialog = new CustomDialog.Builder(activity).setTitle("温馨提示").
                                setCancelOnOut(true).setMessage(state.getMessage()).create();
                        dialog.show();
                        // After a 300 ms delay on the UI thread's looper, LoginRedirectRunnable
                        // receives this task, the state and the dialog that is still open.
                        new Handler().postDelayed(new LoginRedirectRunnable(this, state, dialog), 300);
                    }
                }
                else{
                    //需要升级时检测更新
                    int version = CommonUtil.getVersionCode(context);
                    // The current version code and name, plus the server message, go to
                    // UpdateCheckCallback, which handles the response of the version query started
                    // below.
                    String vname = CommonUtil.getVersionName(context);
                    Map<String, Object> params1 = new HashMap<String, Object>();
                    // versionFlag from Urls.base is the only query parameter of this GET.
                    params1.put("versionFlag", Urls.base.getVersionFlag());
                    HttpJsonAsyncOptions updateOptions = new HttpJsonAsyncOptions(true, "检测更新", true,RequestType.GET, Urls.queryVersion.getValue(), params1, new UpdateCheckCallback(this,vname,version,message));
                    // The check is a separate task started through startRequest with the same
                    // context, so its own onPostExecute and callback run later and independently
                    // of this one.
                    startRequest(context, updateOptions);
                }
            }
        }

        // The callback runs after any dialog has been created, with the success flag, the response
        // text held in tag and the original options.
        if (options != null && options.getCallback() != null) {
            // A NullPointerException from the callback is swallowed silently; any other exception
            // is treated as badly formed response data and shown as a short toast on
            // MainActivity's instance rather than on the requesting context.
            try {
                options.getCallback().callback(state.isCancelled(), state.getTag(), options);
            } catch (NullPointerException ignore) {
            }catch(Exception e) {
                Toast.makeText(MainActivity.getInstance(), "数据返回格式异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Must be called on the UI thread, since the mask is a dialog and execute must start there.
     * options must not be null when context is non-null, because isShowMask is read before
     * anything else. The returned task is already executing and cannot be executed again.
     */
    public static HttpJsonAsyncTask startRequest(Context context, HttpJsonAsyncOptions options) {
        HttpJsonAsyncTask asyncTask = new HttpJsonAsyncTask();
        asyncTask.context = context;
        if (context != null && options.isShowMask()&& context instanceof Activity) {
            String message = options.getMaskMessage();
            if (asyncTask.mask == null) {
                // The mask is non-cancelable and ignores outside touches, so the user cannot
                // dismiss it; only onPostExecute removes it.
                asyncTask.mask = CustomMask.mask((Activity) context, message);
                asyncTask.mask.setCancelable(false);
                asyncTask.mask.setCanceledOnTouchOutside(false);
            }
        }
        // The single options object becomes the params array that doInBackground casts back.
        asyncTask.execute(new HttpJsonAsyncOptions[]{options});
        return asyncTask;
    }

    /**
     * 下载应用更新
     */
    DownloadThread downloader;

    /**
     * 下载更新安装包，保存到应用的apk目录，无外部存储时先清空该目录
     */
    static void downloadApk(HttpJsonAsyncTask task, String fileName) {
        // Both branches resolve the same private apk directory in the app's data area; only when
        // external storage is not mounted are its old files deleted first, so otherwise earlier
        // packages stay.
        String dirPath;
        if (Environment.getExternalStorageState().equals("mounted")) {
            dirPath = MainActivity.getInstance().getDir("apk", Context.MODE_PRIVATE).getAbsolutePath() + File.separator;
        } else {
            File dir = MainActivity.getInstance().getDir("apk", Context.MODE_PRIVATE);
            dirPath = dir.getAbsolutePath() + File.separator;
            // listFiles returns null if the directory cannot be listed; delete results are
            // ignored, so a file that cannot be removed remains.
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File old : files) {
                    old.delete();
                }
            }
        }
        // The local file keeps the server-side name, so its path is the apk directory plus
        // fileName.
        File apkFile = new File(dirPath + fileName);
        CustomMask downloadMask = null;
        try {
            // task.context is cast to Activity; if that cast or the mask fails, the error is
            // logged and the download proceeds with a null mask, which UpdateDownloadListener
            // receives as is.
            downloadMask = CustomMask.mask((Activity) task.context, "程序下载中...");
            downloadMask.setCanceledOnTouchOutside(false);
            downloadMask.setCancelable(false);
        } catch (Exception e) {
            Log.e("HttpJsonAsyncTask", "创建mask失败", e);
        }
        // The downloader is created once per task and kept in the field; new Handler() binds to
        // the calling thread's looper, so downloadApk must run on a thread that has one, such as
        // the UI thread.
        if (task.downloader == null) {
            task.downloader = new DownloadThread(new Handler());
        }
        task.downloader.start();
        task.downloader.getLooper();
        // The remote URL is the update download base from Urls.base with fileName appended;
        // progress and completion go to UpdateDownloadListener together with the task and the
        // mask.
        task.downloader.download(apkFile.getAbsolutePath(), Urls.base.getUpdateDownloadUrl() + fileName,
                new UpdateDownloadListener(task, downloadMask));
    }

    /**
     * Runs on the worker thread; ordinary failures end in a returned state whose message explains
     * them, while statusCode shows how far the request got: -2 before any connection attempt, -1
     * when no HTTP code was read, otherwise the server's code.
     */
    private HttpTaskState performRequest(HttpJsonAsyncOptions... options) {
        HttpJsonAsyncOptions option = options[0];
        HttpTaskState state = new HttpTaskState();

        state.setOptions(option);
        // cancelled stays false unless an HTTP 200 arrives, so every early return below reports
        // failure.
        state.setCancelled(false);
        state.setStatusCode(-2);

        // Checks run in order context, options, URL, JSON shape, network, and the first one that
        // fails decides the message.
        if (context == null) {
            state.setMessage("Context不能为空");
            return state;
        }

        if (option == null) {
            state.setMessage("options不能为空");
            return state;
        }

        // A URL of only whitespace counts as empty.
        if (option.getUrl() == null || option.getUrl().trim().length() == 0) {
            state.setMessage("请求URL不能为空");
            return state;
        }

        // The trimmed JSON text must start with { or [ and parse with fastjson; an object must
        // also have at least one key. For example "{}" and "abc" both fail with the format
        // message, while "[]" passes because only a non-null array is required.
        if (option.getJsonData() != null && option.getJsonData().trim().length() > 0) {
            JSONObject jsonObject = null;
            JSONArray jsonArray = null;
            try {
                if (option.getJsonData().trim().startsWith("{")) {
                    jsonObject = JSONObject.parseObject(option.getJsonData().trim());
                } else if (option.getJsonData().trim().startsWith("[")) {
                    jsonArray = JSONArray.parseArray(option.getJsonData().trim());
                }
            } catch (Throwable t) {
                // A parse failure leaves jsonObject null here, so the format message is returned.
                if (jsonObject == null || jsonObject.isEmpty()) {
                    state.setMessage("JSON數據格式有問題");
                    return state;
                } else {
                    throw t;
                }
            }
            // Text starting with neither { nor [ leaves both variables null and is rejected here.
            if ((jsonObject == null || jsonObject.isEmpty()) && jsonArray == null) {
                state.setMessage("JSON數據格式有問題");
                return state;
            }
        }

        // Connectivity is checked only after validation, so invalid options report their own
        // message even when offline.
        if (!SystemUtils.isNetworkConnected(context)) {
            state.setMessage("当前无网络连接");
            return state;
        }

        InputStream inputStream = null;
        HttpURLConnection conn = null;
        // -1 remains if getResponseCode throws below, which later maps to the timeout message.
        int statusCode = -1;

        state.setStatusCode(-1);
        try {
            URL url = null;

            // POST with JSON data puts params in the query string and sends the JSON as the body;
            // POST without JSON data uses the URL as given and sends params as a form body.
            if (option.getRequestType() == RequestType.POST) {

                StringBuffer sb = new StringBuffer();
                if (option.getJsonData() != null && option.getJsonData().trim().length() > 0) {
                    if (option.getParams() != null && !option.getParams().isEmpty()) {
                        // Uri.Builder percent-encodes each appended value; an array value yields
                        // one pair per element, e.g. ids mapped to int[]{3,5} gives ids=3&ids=5.
                        Uri.Builder builder = Uri.parse(option.getUrl()).buildUpon();
                        Iterator<String> it = option.getParams().keySet().iterator();
                        while (it.hasNext()) {
                            String k = it.next();
                            Object v = option.getParams().get(k);
                            if (v != null) {
                                // Object arrays are matched first; primitive arrays need their own
                                // cast per component type because an int[] is not an Object[]. A
                                // null element becomes an empty value.
                                if (v instanceof Object[]) {
                                    Object[] values = (Object[]) v;
                                    for (Object o : values) {
                                        String s = null;
                                        if (o != null) {
                                            s = o.toString();
                                        } else {
                                            s = "";
                                        }
                                        builder.appendQueryParameter(k, s);
                                    }
                                } else if (v.getClass().isArray()) {
                                    // getName of a primitive component type is its keyword, e.g.
                                    // "int" for int[], so these eight branches cover every
                                    // primitive array that reaches here.
                                    String prim = v.getClass().getComponentType().getName();
                                    if ("boolean".equals(prim)) {
                                        boolean[] values = (boolean[]) v;
                                        for (boolean o : values) {
                                            builder.appendQueryParameter(k, String.valueOf(o));
                                        }
                                    } else if ("byte".equals(prim)) {
                                        byte[] values = (byte[]) v;
                                        for (byte o : values) {
                                            builder.appendQueryParameter(k, String.valueOf(o));
                                        }
                                    } else if ("short".equals(prim)) {
                                        short[] values = (short[]) v;
                                        for (short o : values) {
                                            builder.appendQueryParameter(k, String.valueOf(o));
                                        }
                                    } else if ("int".equals(prim)) {
                                        int[] values = (int[]) v;
                                        for (int o : values) {
                                            builder.appendQueryParameter(k, String.valueOf(o));
                                        }
                                    } else if ("long".equals(prim)) {
                                        long[] values = (long[]) v;
                                        for (long o : values) {
                                            builder.appendQueryParameter(k, String.valueOf(o));
                                        }
                                    } else if ("float".equals(prim)) {
                                        float[] values = (float[]) v;
                                        for (float o : values) {
                                            builder.appendQueryParameter(k, String.valueOf(o));
                                        }
                                    } else if ("double".equals(prim)) {
                                        double[] values = (double[]) v;
                                        for (double o : values) {
                                            builder.appendQueryParameter(k, String.valueOf(o));
                                        }
                                    } else if ("char".equals(prim)) {
                                        char[] values = (char[]) v;
                                        for (char o : values) {
                                            builder.appendQueryParameter(k, String.valueOf(o));
                                        }
                                    }
                                } else {
                                    // A scalar value is added through its toString as a single
                                    // pair.
                                    String s = null;
                                    if (v != null) {
                                        s = v.toString();
                                    } else {
                                        s = "";
                                    }
                                    builder.appendQueryParameter(k, s);
                                }

                            }
                        }

                        url = new URL(builder.build().toString());
                    } else {
                        url = new URL(option.getUrl());
                    }
                    // The JSON text is sent untrimmed, although validation used the trimmed form.
                    sb.append(option.getJsonData());
                } else {
                    // Form body: the URL gets no query additions here.
                    url = new URL(option.getUrl());
                    if (option.getParams() != null && !option.getParams().isEmpty()) {
                        Iterator<String> it = option.getParams().keySet().iterator();
                        // index counts pairs written so far so that & goes only between pairs: a=1
                        // and b=int[]{2,3} give a=1&b=2&b=3, with map iteration order deciding the
                        // sequence. Keys and values are appended without URL encoding, and a null
                        // element of an Object[] is written as the text null.
                        int index = 0;
                        while (it.hasNext()) {
                            String k = it.next();
                            Object v = option.getParams().get(k);
                            if (v != null) {
                                if (v instanceof Object[]) {
                                    Object[] values = (Object[]) v;
                                    for (Object o : values) {
                                        if (index > 0) {
                                            sb.append("&");
                                        }
                                        sb.append(k).append("=").append(o);
                                        index++;
                                    }
                                } else if (v.getClass().isArray()) {
                                    String prim = v.getClass().getComponentType().getName();
                                    if ("boolean".equals(prim)) {
                                        boolean[] values = (boolean[]) v;
                                        for (boolean o : values) {
                                            if (index > 0) {
                                                sb.append("&");
                                            }
                                            sb.append(k).append("=").append(o);
                                            index++;
                                        }
                                    } else if ("byte".equals(prim)) {
                                        byte[] values = (byte[]) v;
                                        for (byte o : values) {
                                            if (index > 0) {
                                                sb.append("&");
                                            }
                                            sb.append(k).append("=").append(o);
                                            index++;
                                        }
                                    } else if ("short".equals(prim)) {
                                        short[] values = (short[]) v;
                                        for (short o : values) {
                                            if (index > 0) {
                                                sb.append("&");
                                            }
                                            sb.append(k).append("=").append(o);
                                            index++;
                                        }
                                    } else if ("int".equals(prim)) {
                                        int[] values = (int[]) v;
                                        for (int o : values) {
                                            if (index > 0) {
                                                sb.append("&");
                                            }
                                            sb.append(k).append("=").append(o);
                                            index++;
                                        }
                                    } else if ("long".equals(prim)) {
                                        long[] values = (long[]) v;
                                        for (long o : values) {
                                            if (index > 0) {
                                                sb.append("&");
                                            }
                                            sb.append(k).append("=").append(o);
                                            index++;
                                        }
                                    } else if ("float".equals(prim)) {
                                        float[] values = (float[]) v;
                                        for (float o : values) {
                                            if (index > 0) {
                                                sb.append("&");
                                            }
                                            sb.append(k).append("=").append(o);
                                            index++;
                                        }
                                    } else if ("double".equals(prim)) {
                                        double[] values = (double[]) v;
                                        for (double o : values) {
                                            if (index > 0) {
                                                sb.append("&");
                                            }
                                            sb.append(k).append("=").append(o);
                                            index++;
                                        }
                                    } else if ("char".equals(prim)) {
                                        char[] values = (char[]) v;
                                        for (char o : values) {
                                            if (index > 0) {
                                                sb.append("&");
                                            }
                                            sb.append(k).append("=").append(o);
                                            index++;
                                        }
                                    }
                                } else {
                                    if (index > 0) {
                                        sb.append("&");
                                    }
                                    sb.append(k).append("=").append(v);
                                    index++;
                                }

                            }

                        }
                    }
                }

                // Headers go in order: the XMLHttpRequest marker, the stored JSESSIONID cookie,
                // the JSON content type, then caller headers; addRequestProperty appends, so a
                // caller header with an existing name is added alongside rather than replacing it.
                // The 20-second timeout covers connecting only; no read timeout is set.
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.addRequestProperty("x-requested-with", "XMLHttpRequest");
                conn.setConnectTimeout(20000);
                if (conn != null) {
                    // getSessionId looks up the session that the finally block saved for this URL
                    // after an earlier request, so requests to the same endpoint keep one server
                    // session.
                    String sessId = CommonUtil.getSessionId(context, option.getUrl());
                    if (sessId != null) {
                        conn.addRequestProperty("Cookie", "JSESSIONID=" + sessId);
                    }
                }

                if (option.getJsonData() != null && option.getJsonData().trim().length() > 0) {
                    conn.setRequestMethod("POST");
                    conn.addRequestProperty("Content-Type", "application/json");
                }

                if (option.getHeaders() != null && !option.getHeaders().isEmpty()) {
                    Map<String, String> headers = option.getHeaders();
                    for (String key : headers.keySet()) {
                        conn.addRequestProperty(key, headers.get(key));
                    }
                }
                // setDoOutput must be set before getOutputStream; opening the output stream is
                // what starts the connection.
                conn.setDoOutput(true);
                conn.setDoInput(true);
                // PrintWriter encodes with the platform default charset; a form POST with no
                // params sends an empty body.
                PrintWriter out = new PrintWriter(conn.getOutputStream());
                out.print(sb.toString());
                out.flush();
            } else if (option.getRequestType() == RequestType.GET) {
                // GET encodes every param into the query string; Object elements and scalar values
                // go through CommonUtil.toRequestText, primitive array elements through
                // String.valueOf. With no params the URL is used unchanged.
                if (option.getParams() != null && !option.getParams().isEmpty()) {
                    Uri.Builder builder = Uri.parse(option.getUrl()).buildUpon();
                    Iterator<String> it = option.getParams().keySet().iterator();
                    while (it.hasNext()) {
                        String k = it.next();
                        Object v = option.getParams().get(k);
                        if (v != null) {
                            if (v instanceof Object[]) {
                                Object[] values = (Object[]) v;
                                for (Object o : values) {
                                    builder.appendQueryParameter(k, CommonUtil.toRequestText(o));
                                }
                            } else if (v.getClass().isArray()) {
                                String prim = v.getClass().getComponentType().getName();
                                if ("boolean".equals(prim)) {
                                    boolean[] values = (boolean[]) v;
                                    for (boolean o : values) {
                                        builder.appendQueryParameter(k, String.valueOf(o));
                                    }
                                } else if ("byte".equals(prim)) {
                                    byte[] values = (byte[]) v;
                                    for (byte o : values) {
                                        builder.appendQueryParameter(k, String.valueOf(o));
                                    }
                                } else if ("short".equals(prim)) {
                                    short[] values = (short[]) v;
                                    for (short o : values) {
                                        builder.appendQueryParameter(k, String.valueOf(o));
                                    }
                                } else if ("int".equals(prim)) {
                                    int[] values = (int[]) v;
                                    for (int o : values) {
                                        builder.appendQueryParameter(k, String.valueOf(o));
                                    }
                                } else if ("long".equals(prim)) {
                                    long[] values = (long[]) v;
                                    for (long o : values) {
                                        builder.appendQueryParameter(k, String.valueOf(o));
                                    }
                                } else if ("float".equals(prim)) {
                                    float[] values = (float[]) v;
                                    for (float o : values) {
                                        builder.appendQueryParameter(k, String.valueOf(o));
                                    }
                                } else if ("double".equals(prim)) {
                                    double[] values = (double[]) v;
                                    for (double o : values) {
                                        builder.appendQueryParameter(k, String.valueOf(o));
                                    }
                                } else if ("char".equals(prim)) {
                                    char[] values = (char[]) v;
                                    for (char o : values) {
                                        builder.appendQueryParameter(k, String.valueOf(o));
                                    }
                                }
                            } else {
                                builder.appendQueryParameter(k, CommonUtil.toRequestText(option.getParams().get(k)));
                            }

                        }

                    }
                    url = new URL(builder.build().toString());
                } else {
                    url = new URL(option.getUrl());
                }

                // Same header setup as the POST branch, but with no body and no content type.
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.addRequestProperty("x-requested-with", "XMLHttpRequest");
                conn.setConnectTimeout(20000);
                if (conn != null) {
                    String sessId = CommonUtil.getSessionId(context, option.getUrl());
                    if (sessId != null) {
                        conn.addRequestProperty("Cookie", "JSESSIONID=" + sessId);
                    }
                }
                if (option.getHeaders() != null && !option.getHeaders().isEmpty()) {
                    Map<String, String> headers = option.getHeaders();
                    for (String key : headers.keySet()) {
                        conn.addRequestProperty(key, headers.get(key));
                    }
                }
            }

            // A failure to read the code is logged, not raised: statusCode stays -1 and the
            // non-200 path below turns it into the timeout message.
            try {
                statusCode = conn.getResponseCode();
            } catch (Exception e) {
                Log.e("HttpJsonAsyncTask", "获得服务器返回码出现异常", e);
            }
            state.setStatusCode(statusCode);
            // Only HTTP 200 counts as success; any other code, including other 2xx codes, goes to
            // the IOException handler through the throw below.
            if (statusCode == HttpURLConnection.HTTP_OK) {
                // cancelled set to true is what onPostExecute and the callback read as a
                // successful response.
                state.setCancelled(true);
                inputStream = conn.getInputStream();
                StringBuffer sb = new StringBuffer();
                if (inputStream != null) {
                    try {
                        // The body is decoded as UTF-8 and its lines are joined without their line
                        // breaks.
                        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                        String line = null;
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                    } catch (Exception e) {
                        Log.e("HttpJsonAsyncTask", "读取返回stream异常", e);
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                }
                // Normalised so the tag holds JSON-object text: objects pass through, a top-level
                // array is wrapped under data, and an empty, null or NaN body in any case becomes
                // {}. Example: [1,2] becomes {"data":[1,2]}.
                String r = sb.toString();
                r = (r == null ? "" : r.trim());
                if ((r.startsWith("{") && r.endsWith("}"))) {
                    state.setTag(r);
                } else if ((r.startsWith("[") && r.endsWith("]"))) {
                    JSONArray jsonArray = JSONArray.parseArray(r);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("data", jsonArray);
                    state.setTag(jsonObject.toJSONString());
                } else if (r.length() == 0 || r.toLowerCase(Locale.CHINESE).equals("null") || r.toLowerCase(Locale.CHINESE).equals("nan")) {
                    state.setTag("{}");
                } else {
                    // Any other body is stored as the fixed errormessage object followed directly
                    // by the raw text, and logged.
                    state.setTag("{\"errormessage\":\"json格式异常\"}" + r);
                    Log.e("HttpJsonAsyncTask", "返回结果JSON格式异常:" + r);
                }
            } else {
                // Routes every non-200 code into the IOException handler, which maps codes to
                // messages.
                throw new IOException("http请求返回结果异常");
            }
        } catch (MalformedURLException ex) {
            // MalformedURLException is caught before its parent IOException, so a bad URL skips
            // the status-code mapping.
            state.setMessage("URL格式不正确");
            Log.e("HttpJsonAsyncTask", "URL格式不正确", ex);
        } catch (IOException ex) {
            // catched records whether a specific message was chosen; if not, the message becomes
            // the unknown-error text with the code appended, e.g. a 401 gives that text followed
            // by 401.
            boolean catched = false;
            int code = -1;
            try {
                // The code is read again because the IOException may come from connecting or
                // writing rather than from the throw above; -1 means no response was obtained.
                code = conn.getResponseCode();
            } catch (IOException ex1) {
                Log.e("HttpJsonAsyncTask", "获得返回代码错误", ex1);
            }

            state.setStatusCode(code);

            // 550 and 551 are treated as expected application errors and are not logged at error
            // level.
            if (!(code == 550 || code == 551)) {
                Log.e("HttpJsonAsyncTask", "请求未成功，原因:" + (ex.getMessage() == null ? "未知原因" : ex.getMessage()), ex);
            }

            // -1 means no HTTP response at all and is reported as a network timeout.
            if (code == -1) {
                catched = true;
                state.setMessage("网络请求超时，请待网络稳定后再重试！");
            } else if (code == 504) {
                catched = true;
                state.setMessage("连接超时，服务器繁忙");
            } else if (code == 502) {
                catched = true;
                state.setMessage("服务器网关错误");
            } else if (code == 500) {
                catched = true;
                state.setMessage("服务器内部错误");
            } else if (code == 503) {
                catched = true;
                // For 503 connectivity is rechecked to tell a server outage from a lost local
                // network.
                if (SystemUtils.isNetworkConnected(context)) {
                    state.setMessage("服务器未响应");
                } else {
                    state.setMessage("请检查您的本地网络");
                }

            } else if (code == 403) {
                catched = true;
                state.setMessage("禁止访问");
            } else if (code == 404) {
                catched = true;
                state.setMessage("请求路径不存在");
            } else if (code == 405) {
                catched = true;
                state.setMessage("资源被禁止");
            } else if (code == 408) {
                catched = true;
                state.setMessage("客户端请求超时");
            } else if (code == 305) {
                catched = true;
                state.setMessage("使用代理");
            } else if (code >= 550 && code < 600) {
                // Codes 550 to 599 carry a server error body, read from the error stream and
                // decoded with the platform default charset; a JSON object becomes both tag and
                // message, and its errormessage field, if present, replaces the message, so
                // {"errormessage":"x"} leaves message x and the whole object as tag.
                catched = true;
                Log.w("HttpJsonAsyncTask", ex);
                InputStream is = null;
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    is = conn.getErrorStream();
                    byte[] buffer = new byte[1024];
                    int c = -1;
                    // read blocks until at least one byte or end of stream, returning -1 at the
                    // end; a null error stream throws here and ends in the catch below with the
                    // unreadable-message text.
                    while ((c = is.read(buffer)) > 0) {
                        baos.write(buffer, 0, c);
                    }
                    baos.close();
                    String ss = new String(baos.toByteArray()).trim();
                    if (ss.startsWith("{") && ss.endsWith("}")) {
                        state.setTag(ss);
                        state.setMessage(ss);
                        try {
                            JSONObject jo = JSONObject.parseObject(ss);
                            String em = jo.getString("errormessage");
                            if (em != null) {
                                state.setMessage(em);
                            }
                        } catch (Exception e) {
                            Log.e("HttpJsonAsyncTask", "返回异常信息JSON格式错误", e);
                        }
                    } else {
                        // A body that is not a JSON object is shown as it is.
                        state.setMessage(ss);
                    }
                } catch (Exception exx) {
                    state.setMessage("无法读取服务器异常信息");
                    Log.e("HttpJsonAsyncTask", "无法读取服务器异常信息", exx);
                }
            }

            // Codes without a case, such as 401 or 302, end here.
            if (!catched) {
                state.setMessage("未知错误" + code);
            }
        } catch (Exception ex) {
            // Any other exception ends here, such as a fastjson failure on an array body;
            // cancelled may already be true in that case, so onPostExecute shows no dialog even
            // though a message is set.
            Log.e("HttpJsonAsyncTask", "发送请求时发生内部未知错误", ex);
            state.setMessage("发送请求时发生内部未知错误");
        } finally {
            // Runs on every path once a connection exists, so a session cookie from an error
            // response is saved too.
            if (conn != null) {
                String cstr = conn.getHeaderField("Set-Cookie");
                if (cstr != null) {
                    String cookies[] = null;
                    String cookie[] = null;
                    cookies = cstr.split(";");
                    if (cookies != null && cookies.length > 0) {
                        for (String cs : cookies) {
                            cookie = cs.split("=");
                            // Segments are split on ; without trimming, so only a segment that
                            // begins exactly with JSESSIONID matches, normally the first; e.g.
                            // "JSESSIONID=ab12; Path=/" saves ab12 for this URL. A value
                            // containing = splits into more than two parts and is skipped.
                            if (cookie != null && cookie.length == 2 && "JSESSIONID".equals(cookie[0])) {
                                CommonUtil.saveSessionId(context, option.getUrl(), cookie[1]);
                            }
                        }
                    }
                }
                // disconnect comes after the cookie read so the header is still available, and it
                // releases the connection on success and failure alike.
                conn.disconnect();
            }
        }

        return state;
    }

}
