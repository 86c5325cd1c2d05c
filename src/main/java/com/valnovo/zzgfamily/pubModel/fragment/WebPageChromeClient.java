package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.AlertDialog;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.Urls;

final class WebPageChromeClient extends WebChromeClient {
    private WebPageWindowsFragment fragment;

    WebPageChromeClient(WebPageWindowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        (new AlertDialog.Builder(this.fragment.getActivity()))
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle("Alert")
                .setMessage(message)
                .setNeutralButton("确定", null)
                .create().show();
        // Confirming at once lets the page's script continue without waiting for the dialog
        // button. The native dialog then serves only as a notice.
        result.confirm();
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage cmsg) {
        String baseHost = Urls.base.getValue();
        int iProblem = baseHost.indexOf("10.65.11.102");
        if (iProblem > 0) {
            String text = cmsg.message();
            // A message counts as matching whenever indexOf finds the text anywhere, so index 0 or
            // above skips the toast.
            if (text.indexOf("www.chrome") < 0) {
                Toast.makeText(fragment.getActivity(), " line_" + cmsg.lineNumber() + ":" + cmsg.message(), Toast.LENGTH_SHORT).show();
            }
        }

        // Returning the superclass result keeps the default handling of console messages.
        return super.onConsoleMessage(cmsg);
    }
}
