/*
 * Screen that shows a server page in a WebView created in code, with no layout file.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.LoginUserStore;

/**
 * The instructions of the gift-money application, a page of the server in the user's language.
 */
public class CashgiftApplyDetialShuomActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("礼金申请说明");
        WebView webView = new WebView(this);
        setContentView(webView);
        // The page name ends in the site number from LoginUserStore, so each site number has its
        // own instructions page under pageHint.
        webView.loadUrl(Urls.base.getValue() + "pageHint/cashgiftApply_" + LoginUserStore.getSiteNo(this) + ".html");
    }
}
