/*
 * Hosts a web page in a WebView and links it to the app. initViews configures the view, adds
 * jumpView=Y and any extra parameters to the URL, loads it with a token header, and installs the
 * JavaScript bridge and clients. Most replies to the page are runnables posted to mainHandler that
 * run script in mWebView. The paused flag, which pause and resume set, is reapplied on lifecycle
 * and visibility changes to show or hide the toolbar. The requestCode field is set before another
 * screen is launched; it decides how onActivityResult handles the result and is then reset to 0.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.UploadRequest;
import com.valnovo.zzgfamily.util.permission.CameraHelper;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.uploadimgview.UploadPicture;
import com.valnovo.zzgfamily.wxapi.WXPayEntryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class WebPageFragment extends BaseToolbarFragment {

	private String title;
    String pageType, pageUrl;
    /**
     * File chooser callback, kept until onActivityResult delivers the picked files for request
     * code 100; it is cleared after one use.
     */
    public ValueCallback<Uri[]> uploadMessage;

    CustomMask mask;
    String extraParams;
    public TextView titleView;
    public RelativeLayout titleLayout;
    public LinearLayout refreshLayout;

    /**
     * When set, closePage reports to this listener instead of finishing the activity or going
     * back.
     */
    MessageListener listener;
    AlertDialog dialog;
    DownloadThread downloadThread;

    /**
     * Pending request kind that onActivityResult switches on, in place of its own requestCode
     * argument; 0 means nothing is pending.
     */
    int requestCode = 0;

    /**
     * Starts true, so the first lifecycle or visibility pass posts a toolbar show.
     */
    private boolean paused = true;
    /**
     * Set from isFromLogin; when true, initViews clears the WebView cache once more before
     * loading.
     */
    private boolean clearCacheFlag = false;

    /**
     * When true, the next handleKeyDown call only notifies the page through GoBackNotifyRunnable
     * and clears the flag, ignoring the key.
     */
    boolean breakBack = false;
    /**
     * Sent with the initial page load only; initViews puts the token under "token".
     */
    Map<String, String> extraHeaders = new HashMap<String, String>();
    @Bind(R.id.web_view)
    WebView mWebView;
    @Bind(R.id.webBackground)
    LinearLayout mWebBackground;
    @Bind(R.id.imageView)
    UploadPicture mUploadImage;
    @Bind(R.id.loading)
    ProgressBar mLoadingView;

    final Handler handler = new Handler();

    Runnable retryRunnable;

    /**
     * JSON text parsed in onActivityResult case 1235; its url entry, appended to the base URL, is
     * the upload target, and the whole map goes along with the upload.
     */
    String signNameData;
    String payType;
    String payResultCode;
    AlertDialog payDialog;
    View toolbar;
    View bottomBar;

    String pendingUrl = "";

    /**
     * GETs the notice with this id using the user's token; the reply goes to NoticeDetailCallback
     * for this fragment.
     */
    static void queryPubById(WebPageFragment fragment, String id) {
        String token = AppHelper.getToken(fragment.getActivity());
        RequestType type = RequestType.GET;
        String requestUrl = Urls.queryPubById.getValue();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, type, requestUrl, params, null, token,
                new NoticeDetailCallback(fragment));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
    }

    /**
     * Compares the installed version name with latestVersion, both split on dots; only the first
     * part and the last two count, so a version with fewer than two parts or a non-numeric part
     * throws.
     */
    static void checkVersion(WebPageFragment fragment, String latestVersion) {
        String currentVersion = CommonUtil.getVersionName(fragment.getHostActivity());
        String[] currentParts = currentVersion.split("\\.");
        String[] latestParts = latestVersion.split("\\.");
        // 版本号按 主版本*10000 + 次版本*100 + 修订号 比较
        int current = Integer.parseInt(currentParts[0]) * 10000
                + Integer.parseInt(currentParts[currentParts.length - 2]) * 100
                + Integer.parseInt(currentParts[currentParts.length - 1]);
        // Worked values: "1.2.3" gives 10203 and "2.0.10" gives 20010, so 10203 - 20010 is
        // negative and counts as out of date.
        int latest = Integer.parseInt(latestParts[0]) * 10000
                + Integer.parseInt(latestParts[latestParts.length - 2]) * 100
                + Integer.parseInt(latestParts[latestParts.length - 1]);
        // Out of date: the page is told false, then a version query starts whose reply goes to
        // AppVersionCheckCallback with the current version; otherwise the page gets
        // TrueNotifyRunnable.
        if (current - latest < 0) {
            fragment.mainHandler.post(new WebFalseNotifyRunnable(fragment));
            HashMap<String, Object> params = new HashMap<>();
            params.put("versionFlag", Urls.base.getVersionFlag());
            HttpJsonAsyncTask.startRequest(fragment.getHostActivity(),
                    new HttpJsonAsyncOptions(true, "檢測更新", true, RequestType.GET,
                    Urls.queryVersion.getValue(), params, new AppVersionCheckCallback(fragment, currentVersion)));
        } else {
            fragment.mainHandler.post(new TrueNotifyRunnable(fragment));
        }
    }

    /**
     * Runs PayRunnable with the data on a new thread, so the caller returns at once.
     */
    static void startBackgroundTask(WebPageFragment fragment, String data) {
        PayRunnable task = new PayRunnable(fragment, data);
        new Thread(task).start();
    }

    /**
     * The static WXPayEntryActivity.payCallback is set before the payment starts so the result can
     * reach this fragment; a later call replaces it. A malformed JSON string fails here on the
     * calling thread, before any thread starts.
     */
    static void startWxPay(WebPageFragment fragment, String payJson) {
        WXPayEntryActivity.payCallback = new PayCallbackListener(fragment);
        JSONObject payInfo = JSON.parseObject(payJson);
        WxPayRunnable payTask = new WxPayRunnable(payInfo);
        new Thread(payTask).start();
    }

    /**
     * Downloads fileName from the update URL into storage and reports through ApkDownloadCallback,
     * which also receives the progress mask.
     */
    static void downloadUpdate(WebPageFragment fragment, String fileName) {
        String dirPath;
        // With external storage mounted, the file goes to its root; otherwise it goes to the
        // private "apk" directory, whose existing files are deleted first.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator;
        } else {
            File dir = MainActivity.getInstance().getDir("apk", Context.MODE_PRIVATE);
            dirPath = dir.getAbsolutePath() + File.separator;
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (int index = 0; index < files.length; index++) {
                    files[index].delete();
                }
            }
        }
        File file = new File(dirPath + fileName);
        CustomMask mask = null;
        // If the mask can't be created, the error is logged and mask stays null, so the callback
        // may receive null.
        try {
            mask = CustomMask.mask(fragment.getHostActivity(), "程序下载中...");
            mask.setCanceledOnTouchOutside(false);
            mask.setCancelable(false);
        } catch (Exception e) {
            Log.e("WebPageFragment", "创建mask失败", e);
        }
        // One download thread is reused while it is alive; a new one is created and started only
        // when none exists or the last one has ended.
        if (fragment.downloadThread == null || !fragment.downloadThread.isAlive()) {
            fragment.downloadThread = new DownloadThread(new Handler());
            fragment.downloadThread.start();
        }
        fragment.downloadThread.getLooper();
        fragment.downloadThread.download(file.getAbsolutePath(), Urls.base.getUpdateDownloadUrl() + fileName,
                new ApkDownloadCallback(fragment, mask));
    }

    @Override
    protected final View createContentView(LayoutInflater inflater,
                               ViewGroup container) {
        // The root view is made focusable, also in touch mode, so it can take focus.
        View view = inflater.inflate(R.layout.fragment_next_web_page, container, false);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        return view;
    }

    /**
     * Without a listener, closePage finishes a host other than MainActivity or goes back in web
     * history; isFromLogin makes initViews clear the cache.
     */
    public static WebPageFragment newInstance(String url, String extraParams, String pageType,boolean isFromLogin) {
        WebPageFragment fragment = new WebPageFragment();
        fragment.pageUrl = url;
        fragment.extraParams = extraParams;
        fragment.pageType = pageType;
        fragment.clearCacheFlag = isFromLogin;
        return fragment;
    }

    public static WebPageFragment newInstance(String url, String extraParams, String pageType,boolean isFromLogin, MessageListener listener) {
        WebPageFragment fragment = new WebPageFragment();
        fragment.pageUrl = url;
        fragment.extraParams = extraParams;
        fragment.pageType = pageType;
        fragment.listener = listener;
        fragment.clearCacheFlag = isFromLogin;
        return fragment;
    }
    
	/**
	 * initViews shows title in titleView; this variant leaves the cache flag false and sets no
	 * listener.
	 */
	public static WebPageFragment newInstance(String url, String extraParams, String pageType, String title) {
		WebPageFragment fragment = new WebPageFragment();
		fragment.pageUrl = url;
		fragment.extraParams = extraParams;
		fragment.pageType = pageType;
		fragment.title = title;
		return fragment;
	}

    @SuppressLint("AddJavascriptInterface")
    @Override
    protected final void initViews() {
    	// Binding must come first, since every WebView step below uses mWebView.
    	ButterKnife.bind(this, getContentView());
        String token = AppHelper.getToken(getActivity());

        if (title != null && !"".equals(title)) {
            titleView.setText(title);
        }

        try {
            extraHeaders.put("token", token);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setDrawingCacheEnabled(true);
            // Each setWebChromeClient call replaces the previous client, so once initViews returns
            // only the GeolocationChromeClient set further down is active.
            mWebView.setWebChromeClient(new JsChromeClient(WebPageFragment.this));
            //提高渲染优先级
            mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            //设置可以访问文件
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.clearCache(true);
            mWebView.getSettings().setSaveFormData(true);

            //提高渲染优先级
            mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            //WebView加载网页使用缓存机制
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.getSettings().setGeolocationEnabled(true);
            // Only "map" pages get pinch zoom, a wide viewport and overview mode; the on-screen
            // zoom buttons stay hidden.
            if ("map".equals(pageType)) {
                //设置缩放
                mWebView.getSettings().setSupportZoom(true);
                mWebView.getSettings().setBuiltInZoomControls(true);
                mWebView.getSettings().setDisplayZoomControls(false);
                mWebView.getSettings().setUseWideViewPort(true);
                mWebView.getSettings().setLoadWithOverviewMode(true);
            } else {
                //设置缩放
                mWebView.getSettings().setSupportZoom(false);
            }

            mWebView.getSettings().setDomStorageEnabled(true);
            // Exposes JsBridge to page scripts under the name android.
            mWebView.addJavascriptInterface(new JsBridge(WebPageFragment.this), "android");

            if (clearCacheFlag){
                mWebView.clearCache(true);
            }
            // "page.html" becomes "page.html?jumpView=Y", and with extraParams "a=1" it becomes
            // "page.html?jumpView=Y&a=1"; a URL that already has a query gets "&jumpView=Y".
            if (pageUrl.indexOf("?") < 0) {
                pageUrl += "?jumpView=Y";
            } else {
                pageUrl += "&jumpView=Y";
            }
            if (extraParams != null && !"".equals(extraParams)) {
                pageUrl += "&" + extraParams;
            }

            mWebView.setWebChromeClient(new FileChooserChromeClient(this));
            mWebView.loadUrl(pageUrl, extraHeaders);
            mWebView.setWebViewClient(new WebPageViewClient(this));
            mWebView.setWebChromeClient(new GeolocationChromeClient(WebPageFragment.this));
            mUploadImage.setWebview(mWebView);

            String activity = getActivity().getClass().toString();
            // Only a host whose class name contains MainActivity gets the app background behind
            // the page.
            if (activity.indexOf("MainActivity") >= 0) {
                mWebBackground.setBackgroundResource(R.drawable.app_bg);
            }

            // With no network, the bundled 404 page replaces the load just requested.
            if (!CommonUtil.isNetworkConnected(getContext())) {
                mWebView.loadUrl("file:///android_asset/404.html");
            }

            if (titleLayout != null) {
                titleLayout.setVisibility(View.VISIBLE);
            }
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // Any failure during setup shows a toast and leaves through closePage.
            Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
            closePage();
        }
    }

    @Override
    protected final void initData() {

    }

    public final void goBack() {
        // Posts WebBackRunnable to mainHandler instead of acting on the WebView here.
        mainHandler.post(new WebBackRunnable(this));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The WebView is destroyed before the views are unbound; pause then posts a toolbar show,
        // and the pending retry is removed from handler.
        mWebView.destroy();
        ButterKnife.unbind(this);
        pause();

        handler.removeCallbacks(retryRunnable);
        handler.removeCallbacks(null);
    }

    @Override
    public void onResume() {
        String aUrl = mWebView.getUrl();
        boolean bvisible = isVisible();
        // When visible, this reapplies the current paused state without changing it: a toolbar
        // show is posted when paused, a hide when not.
        if (isVisible()) {
            if (paused) {
                pause();
            } else {
                resume();
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (isVisible()) {
            if (paused) {
                pause();
            } else {
                resume();
            }
        }
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible to the user reapplies the paused state the same way as onResume.
        if (isVisibleToUser) {
            if (paused) {
                pause();
            } else {
                resume();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Returns false when the key only notified the page through breakBack, or when Back was
     * handled by the WebView; returns true for volume keys, for Back with no history and for any
     * other key.
     */
    public final boolean handleKeyDown(int keyCode) {
        boolean handled = false;

        if (breakBack) {
            mainHandler.post(new GoBackNotifyRunnable(this));
            breakBack = false;
        } else {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP: {
                    adjustVolume(1);
                    break;
                }

                case KeyEvent.KEYCODE_VOLUME_DOWN: {
                    adjustVolume(0);
                    break;
                }

                case KeyEvent.KEYCODE_BACK:
                    if (mWebView != null && mWebView.canGoBack()) {
                        // Compares the current address without its query to pageUrl. A match
                        // clears history and closes the page; otherwise the WebView goes back one
                        // entry with caching turned off, and that cache mode stays set for later
                        // loads.
                        String aUrl = mWebView.getUrl().split("\\?")[0];
                        if (pageUrl.equals(aUrl)) {
                            mWebView.clearHistory();
                            pause();
                            closePage();
                        } else {
                            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                            mWebView.goBack();
                        }
                        return handled;
                    } else {
                        // With no history the page closes; with a null WebView nothing happens and
                        // true is returned.
                        if (mWebView != null) {
                            pause();
                            closePage();
                        }
                    }
                    break;

                default:
                    break;
            }
            handled = true;
        }

        return handled;
    }

    // dir: 0 降低音量, 1 提高音量
    private void adjustVolume(int dir) {
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Any dir other than 0 or 1 leaves the volume unchanged; changes show the system volume
        // UI.
        if (dir == 0) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        } else if (dir == 1) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    final void resume() {
        // The toolbar change runs later on mainHandler, while paused changes at once.
        mainHandler.post(new HideToolbarRunnable(this));
        paused = false;
    }

    final void pause() {
        mainHandler.post(new ShowToolbarRunnable(this));
        paused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera permission results are passed to CameraHelper together with the host activity.
        CameraHelper.getInstance().onRequestPermissionsResult(getActivity(), requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On Lollipop and later, request 100 hands the picked URIs to uploadMessage once and drops
        // it, so a later result can't reuse the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 100) {
                if (uploadMessage == null)
                    return;
                Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                uploadMessage.onReceiveValue(results);
                uploadMessage = null;
            }
        } else {
            // Before Lollipop, every request code other than 2 shows the upload failure toast and
            // processing continues.
            if (requestCode == 2)
                return;
            Toast.makeText(getActivity(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }

        // A non-OK result is dropped unless request 104 is pending; in that case the page is told
        // through ReloadFalseNotifyRunnable and the field is not reset.
        if (resultCode != Activity.RESULT_OK && this.requestCode != 104) {
            return;
        }

        if (resultCode != Activity.RESULT_OK && this.requestCode == 104) {
            mainHandler.post(new ReloadFalseNotifyRunnable(this));
        } else {
            // OK results go to the upload view first, whatever request is pending.
            mUploadImage.onActivityResult(requestCode, resultCode, intent);
            String token = AppHelper.getToken(getActivity());
            switch (this.requestCode) {
                case 104:
                    // Reloads the current page with a fresh token after clearing cache and
                    // history. "p?x=1" becomes "p?x=1&token=T", and a URL that already carries a
                    // token is cut at "token=" first; nothing happens when there is no token.
                    if (token != null) {
                        String url = mWebView.getUrl();
                        int position = url.indexOf("token=");
                        if (position > 0) {
                            url = url.substring(0, position);
                        }
                        url = url + "&token=" + token;
                        Map<String, String> headers = new HashMap<>();
                        headers.put("token", token);
                        mWebView.clearCache(true);
                        mWebView.clearHistory();
                        mWebView.loadUrl(url, headers);
                    }
                    break;
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                    // The jsonStr extra is passed to the page; a missing intent reloads the page
                    // instead.
                    if (intent != null) {
                        String jsonData = intent.getStringExtra("jsonStr");
                        mainHandler.post(new WebMessageRunnable(this, jsonData));
                    } else {
                        mainHandler.post(new WebReloadRunnable(this));
                    }
                    break;
                case 1235:
                    try {
                        // The signature file is uploaded with signNameData's map to the base URL
                        // plus its url entry, and the reply goes to AffixGroupCallback. Any
                        // exception, such as a null intent, skips the upload and still resets the
                        // field.
                        File signFile = (File) intent.getSerializableExtra("SignNameFile");
                        if (signFile != null) {
                            Map<String, Object> urlMap = JSONObject.parseObject(signNameData, Map.class);
                            String fileUrl = Urls.base.getValue() + urlMap.get("url");

                            UploadRequest uploadRequest = new UploadRequest(fileUrl, signFile, urlMap, "fileInfo", token,
                                    new AffixGroupCallback(this));
                            MultiFileUploadTask.start(getActivity(), uploadRequest);

                        } else {
                            // A missing file tells the page false and returns early, leaving
                            // requestCode at 1235.
                            Toast.makeText(getHostActivity(), "签名文件异常，请重新签名！", Toast.LENGTH_SHORT).show();
                            mainHandler.post(new FalseNotifyRunnable(this));
                            return;
                        }
                    } catch (Exception e) {
                        break;
                    }
                    break;
                case 425:
                    if (intent != null) {
                        String ordershopno = intent.getStringExtra("webpagefragment.ordershopno");
                        // A non-empty order number is passed to the page script as the second
                        // argument; control then falls into default.
                        if (ordershopno != null && !"".equals(ordershopno)) {
                            mWebView.loadUrl("javascript:receiveMessageFromApp('','" + ordershopno + "')");
                        }
                    }
                default:
                    break;
            }

            // Reset so a later result isn't handled under this request code.
            this.requestCode = 0;
        }
    }

    final void closePage() {
    	// Three exits, in order: a listener gets onMessage(null); a host whose class name lacks
    	// MainActivity is finished; inside MainActivity the WebView steps back if it has history,
    	// and otherwise nothing happens.
    	String className = getActivity().getClass().toString();
        if (listener != null) {
            listener.onMessage(null);
        } else if (className.indexOf("MainActivity") < 0) {
            getActivity().finish();
        } else {
            if (mWebView.canGoBack()){
                mWebView.goBack();
            }
        }
    }

    final void showToolbar() {
        // Runs at once on the calling thread, unlike pause and resume, which post to mainHandler.
        new ShowToolbarRunnable(this).run();
    }

    final void hideToolbar() {
        new HideToolbarRunnable(this).run();
    }

    public final Activity getHostActivity() {
        return getActivity();
    }

    public final Context getHostContext() {
        return getActivity();
    }

    public final void share(String desc, String url) {
        // Sharing needs mounted external storage; otherwise a toast is shown and nothing is
        // shared.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getActivity(), "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT).show();
            return;
        }

        // Deletes any ic_launcher.png at the storage root before sharing.
        File file = new File(Environment.getExternalStorageDirectory() + "/ic_launcher.png");
        if (file.exists()) {
            file.delete();
        }

        file = new File(Environment.getExternalStorageDirectory() + "/Zzgfamily/ZzgfamilyDrawable.png");
        // The family drawable is copied to this path once, in 1024-byte chunks, and later calls
        // reuse the file. A failed copy is only logged, and sharing still uses this path.
        if (!file.exists()) {
            InputStream in = getResources().openRawResource(R.drawable.family);

            byte[] buffer = new byte[1024];
            int readLen = 0;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                while ((readLen = in.read(buffer)) > 0) {
                    fos.write(buffer, 0, readLen);
                }
            } catch (IOException e) {
                Log.e("WebPageFragment", "logo Copy错误", e);
            }
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    Log.e("WebPageFragment", "关闭文件流失败", e);
                }

            }

        }
        // Shares desc with a fixed title and the copied image; ShareCustomizeCallback receives
        // desc and url to adjust the content.
        ShareSDK.initSDK(getActivity());
        OnekeyShare oks = new OnekeyShare();

        oks.setText(desc);
        oks.setTitle("智造同行app--示例之声");
        oks.setImagePath(file.getAbsolutePath());//确保SDcard下面存在此张图片
        oks.setShareContentCustomizeCallback(new ShareCustomizeCallback(this, desc, url));
        oks.show(getActivity());
    }

    /**
     * Runs the reply runnables for the page and the toolbar show and hide tasks.
     */
    Handler mainHandler = new Handler();
    /**
     * Pay result handler for this fragment; DismissAndNotifyClickListener reaches mainHandler
     * through its fragment field.
     */
    Handler messageHandler = new WebPagePayResultHandler(this);

}
