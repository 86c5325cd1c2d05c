/*
 * Shows a web page, given as a URL at creation, in a full-screen dialog with no title. The URL
 * travels in the arguments bundle, so it survives the fragment being recreated from its arguments.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnovo.zzgfamily.R;

/**
 * A page of the server (an attachment's description) shown full screen over the web page that
 * asked for it ("openZoomPage"), zoomable, with a close button.
 */
public class AffixDescribeFragment extends DialogFragment {

    /**
     * Key of the URL in the arguments bundle. The class-name prefix keeps it apart from other
     * keys.
     */
    private static final String URL = "AffixDescribeFragment.url";

    public static AffixDescribeFragment newInstance(String url) {
        AffixDescribeFragment fragment = new AffixDescribeFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affix_describe, container, false);
        WebView webView = (WebView) view.findViewById(R.id.affix_describe_web);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(URL));
        view.findViewById(R.id.affix_describe_close).setOnClickListener(new AffixDescribeCloseListener(this));
        return view;
    }
}
