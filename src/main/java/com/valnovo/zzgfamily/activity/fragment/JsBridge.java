/*
 * Exposes one method to JavaScript in the fragment's WebView and dispatches on a method name
 * string: it reloads a named page, shows an alert dialog, or shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.Urls;

public final class JsBridge {
    private FirstFragment fragment;

    public JsBridge(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public final void messageHandlers(final String method, final String param) {
        try {
            // Method names other than these three are ignored.
            switch (method) {
                // This does not finish the activity; it records param as the page to show and
                // reloads.
                case "finish":
                    fragment.pageName = param;
                    fragment.loadPage();
                    break;
                case "alert":
                    new AlertDialog.Builder(fragment.getContext()).setIcon(android.R.drawable.ic_dialog_info)
                            .setTitle("提示").setMessage(param).setNeutralButton("确定", null).create().show();
                    break;
                case "toast":
                    Toast.makeText(fragment.getContext(), param, Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (Exception e) {
            // Errors are swallowed; their message is shown as a toast only when the base URL
            // contains a specific host string, and is dropped otherwise.
            if (Urls.base.getValue().indexOf("10.65.11.102") > 0) {
                Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
