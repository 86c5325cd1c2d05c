/*
 * Shows a web page in an embedded WebView whose address arrives as the "url" intent extra.
 * onCreate finds the views, installs the WebView clients, JavaScript and wide-viewport settings
 * and the close-button listener, then picks one of three states: the remote page when the network
 * is connected, the bundled 404.html asset when it is not, or the empty view when there are no
 * extras or no url.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.util.CommonUtil;

public class AdvActivity extends BaseActivity {
    Runnable pendingTask;
    /**
     * Created in the instance initializer, so it is bound to the looper of the thread that
     * constructs the activity.
     */
    final Handler handler;
    LinearLayout contentLayout;
    WebView webView;
    private TextView emptyView;
    private ImageView closeButton;

    {
        handler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle("返回");
        this.setContentView(R.layout.adv_activity_main);
        webView = (WebView) findViewById(R.id.adv_webview);
        emptyView = (TextView) findViewById(R.id.avd_emptyview);
        contentLayout = (LinearLayout) findViewById(R.id.adv_content_layout);
        closeButton = (ImageView) findViewById(R.id.adv_close);
        webView.setWebViewClient(new AdvTitleWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new AdvChromeClient(this));
        webView.setWebViewClient(new AdvWebViewClient(this));
        WebSettings seting = webView.getSettings();
        // Wide viewport together with overview mode lets the page lay out at its own width and
        // then zoom out to fit the screen.
        seting.setUseWideViewPort(true);
        seting.setLoadWithOverviewMode(true);
        closeButton.setOnClickListener(new AdvCloseClickListener(this));
        // getExtras() is null only when the intent carries no extras at all; a bundle without
        // "url" falls to the inner else instead, with the same empty view.
        if (this.getIntent().getExtras() != null) {
            String url = this.getIntent().getStringExtra("url");
            if (url != null) {
                webView.setVisibility(View.VISIBLE);
                if (CommonUtil.isNetworkConnected(this)) {
                    webView.loadUrl(url);
                } else {
                    webView.loadUrl("file:///android_asset/404.html");
                }
            } else {
                this.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
