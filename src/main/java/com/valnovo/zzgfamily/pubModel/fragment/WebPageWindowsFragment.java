/*
 * Shows a full-screen dialog holding a WebView that loads pageUrl with the user's token as a
 * request header and a jumpView=Y query flag. Page script can call WebPageHelper through a bridge
 * named "android", and the chrome and view clients get this fragment as an argument. UploadPicture
 * is handed the WebView, and successful activity results are passed on to it, while permission
 * results go to CameraHelper. When the view is torn down, the WebView is destroyed and any pending
 * reload callback is removed from the handler.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.permission.CameraHelper;
import com.valnovo.zzgfamily.view.uploadimgview.UploadPicture;

import java.util.HashMap;
import java.util.Map;

public class WebPageWindowsFragment extends DialogFragment {

    /**
     * pageUrl must be set before onCreateView runs, because the query flag is appended to it
     * there.
     */
    String url, pageUrl;

    AlertDialog dialog;

    private UploadPicture uploadPicture;
    WebView webView;

    /**
     * Request headers sent with the first page load; onCreateView puts the token in under the key
     * "token".
     */
    Map<String, String> headers = new HashMap<String, String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏 (before the dialog is made: a style set later has no effect)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //去掉Dialog的标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = inflater.inflate(R.layout.fragment_next_web_page_windows, container, false);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        uploadPicture = (UploadPicture) view.findViewById(R.id.imageView);

        webView = (WebView) view.findViewById(R.id.web_view);

        // The token is read again each time the view is created, so a newly created dialog uses
        // the current token.
        String token = AppHelper.getToken(getActivity());

        try {
            headers.put("token", token);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setDrawingCacheEnabled(true);
            webView.setWebChromeClient(new WebPageChromeClient(this));
            //提高渲染优先级
            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            //设置可以访问文件
            webView.getSettings().setAllowFileAccess(true);
            webView.clearCache(true);
            webView.getSettings().setSaveFormData(true);

            //提高渲染优先级
            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            //WebView加载网页使用缓存机制
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            //设置缩放
            webView.getSettings().setSupportZoom(false);

            webView.getSettings().setDomStorageEnabled(true);
            // Page script reaches WebPageHelper methods through window.android.
            webView.addJavascriptInterface(new WebPageHelper(), "android");

            // For example, "a.html" becomes "a.html?jumpView=Y" and "a.html?id=3" becomes
            // "a.html?id=3&jumpView=Y". Because the result is stored back into the field, each new
            // view creation appends the flag again.
            if (pageUrl.indexOf("?") < 0) {
                pageUrl += "?jumpView=Y";
            } else {
                pageUrl += "&jumpView=Y";
            }

            // The headers map goes with this request only.
            webView.loadUrl(pageUrl, headers);
            webView.setWebViewClient(new WebPageWindowsViewClient(this));

            // When there is no network, the bundled 404 asset page replaces the requested page.
            if (!CommonUtil.isNetworkConnected(getContext())) {
                webView.loadUrl("file:///android_asset/404.html");
            }
            // UploadPicture gets this WebView so it can deliver the picked picture to the page.
            uploadPicture.setWebview(webView);

        } catch (Exception e) {
            // Any exception during setup shows this toast, which is tied to MainActivity's
            // instance rather than to this fragment.
            Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
            String className = getActivity().getClass().toString();
            // If the host activity is not MainActivity, the whole activity is closed. Otherwise
            // the WebView only steps back one page when it has history.
            if (className.indexOf("MainActivity") < 0) {
                getActivity().finish();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After destroy the WebView must not be used again.
        webView.destroy();
        // Removes a pending reload posted to handler, so it cannot fire after the WebView is
        // destroyed.
        handler.removeCallbacks(reloadRunnable);
        handler.removeCallbacks(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    Handler messageHandler = new PayResultHandler(this);

    final Handler handler = new Handler();

    Runnable reloadRunnable;

    String lastUrl = "";

    String resultStatus;
    String type;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the host activity, request code and grant results to the shared CameraHelper
        // instance.
        CameraHelper.getInstance().onRequestPermissionsResult(getActivity(), requestCode, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results never reach uploadPicture.
        if (resultCode == Activity.RESULT_OK) {
            uploadPicture.onActivityResult(requestCode, resultCode, intent);
            String token = AppHelper.getToken(getActivity());
        }
    }
}
