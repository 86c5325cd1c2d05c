/*
 * Shows a dialog without a title bar. Its heading is set in code and its body is a WebView that
 * loads a bundled HTML page from the assets folder, with the text passed as a query parameter. The
 * close icon gets a listener that holds this fragment.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

public class ShowHtmlTextFragment extends DialogFragment {

    public ShowHtmlTextFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_show_html_text, container, false);
        TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
        WebView showText = (WebView) rootView.findViewById(R.id.show_text);
        ImageView closeButton = (ImageView) rootView.findViewById(R.id.dialog_close_button);

        dialogTitle.setText("二维码结果");
        String codeResult = null;

        try{
            WebSettings webSettings = showText.getSettings();
            // JavaScript is enabled and the cache is cleared before loadUrl, so the asset page
            // loads fresh with scripts allowed.
            webSettings.setJavaScriptEnabled(true);
            showText.clearCache(true);

            String urlPath = "file:///android_asset/showText.html?text=";//file:///android_asset/: assets资源路径
            // Concatenating a null String yields the text null, so the URL ends in text=null.
            showText.loadUrl(urlPath + codeResult);
        }catch (Exception e){
            e.printStackTrace();
        }

        closeButton.setOnClickListener(new ShowHtmlDismissClickListener(this));
        return rootView;
    }
}
