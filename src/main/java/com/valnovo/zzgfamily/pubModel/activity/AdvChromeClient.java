/*
 * Routes the JavaScript alerts and console output of AdvActivity's WebView into native UI. Alerts
 * become dialogs on that activity, and console lines become toasts.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.app.AlertDialog;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.Urls;

final class AdvChromeClient extends WebChromeClient {
    private AdvActivity activity;

    /**
     * The JsResult is confirmed right after show(), so the page's alert() returns at once instead
     * of waiting for the button. Returning true stops WebView from drawing its own dialog.
     */
    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_info).setTitle("Alert").setMessage(message).setNeutralButton("\u786E\u5B9A", null).create().show();
        result.confirm();
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // A toast appears only when the configured base URL contains the fixed address string at
        // an index above 0. The default console handling still runs afterwards.
        if (Urls.base.getValue().indexOf("10.65.11.102") > 0) {
            Toast.makeText(MainActivity.getInstance(), " line_" + consoleMessage.lineNumber() + ":" + consoleMessage.message(), Toast.LENGTH_SHORT).show();
        }
        return super.onConsoleMessage(consoleMessage);
    }

    AdvChromeClient(AdvActivity activity) {
        super();
        this.activity = activity;
    }
}
