/*
 * Routes page dialogs and console output to native UI: alert() becomes an Android dialog, and
 * console lines become toasts under a fixed condition.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.AlertDialog;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.Urls;

final class JsChromeClient extends WebChromeClient {

    private WebPageFragment fragment;

    JsChromeClient(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        new AlertDialog.Builder(fragment.getActivity())
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle("Alert")
                .setMessage(message)
                .setNeutralButton("确定", null).create().show();
        // Confirming at once lets the script's alert() return before the user taps the button;
        // returning true suppresses the WebView's own dialog.
        result.confirm();
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (Urls.base.getValue().indexOf("10.65.11.102") > 0 && consoleMessage.message().indexOf("www.chrome") < 0) {
            Toast.makeText(fragment.getHostContext(), " line_" + consoleMessage.lineNumber() + ":" + consoleMessage.message(),
                    Toast.LENGTH_SHORT).show();
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
