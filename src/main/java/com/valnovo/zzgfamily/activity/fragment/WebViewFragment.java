/*
 * Hosts one web page in a WebView. newInstance stores the URL in the arguments bundle, and
 * onCreateView reads it back and loads it with JavaScript enabled and a plain WebViewClient.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnovo.zzgfamily.R;

/**
 * Shows the page at the url it is given, following its links inside the view.
 */
public class WebViewFragment extends Fragment {

    /**
     * Argument key that only newInstance writes, so a fragment built with the default constructor
     * has no URL under it.
     */
    private static final String URL = "WebViewFragment.url";

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_layout, container, false);
        WebView webView = (WebView) view.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The fragment must be created through newInstance, because a fragment built any other way
        // has no arguments bundle here.
        String url = getArguments().getString(URL);
        // A null URL leaves the view blank instead of loading anything.
        if (url != null)
            webView.loadUrl(url);
        return view;
    }
}
