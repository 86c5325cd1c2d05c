/*
 * Exposes methods that JavaScript in the SignDetailActivity WebView can call. Each attachment
 * method first sets the activity's clicked flag, then forwards its argument to
 * SignDetailActivity.postResult, passing true for the by-id variants and false for the others.
 * funAlert instead shows a dialog telling the user to view the item on a computer, naming the
 * activity's fromSource.
 */
package com.valnovo.zzgfamily.activity;

import android.webkit.JavascriptInterface;

import com.valnovo.zzgfamily.view.CustomDialog;

public final class JsBridge {
    private SignDetailActivity activity;

    public JsBridge(SignDetailActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void consultAffixByNo(String affix) {
        // Setting clicked makes ToggleBarRunnable skip its next toggle, so the tap that triggered
        // this call does not also hide or show the bar.
        this.activity.clicked = true;
        SignDetailActivity.postResult(this.activity, affix, false);
    }

    @JavascriptInterface
    public final void openFileDetail(String affix) {
        this.activity.clicked = true;
        SignDetailActivity.postResult(this.activity, affix, false);
    }

    @JavascriptInterface
    public final void consultAffixById(String affix) {
        this.activity.clicked = true;
        // The boolean passed to postResult selects the by-id lookup; the by-number calls pass
        // false.
        SignDetailActivity.postResult(this.activity, affix, true);
    }

    @JavascriptInterface
    public final void downloadAndOpenFileByNo(String affix) {
        this.activity.clicked = true;
        SignDetailActivity.postResult(this.activity, affix, false);
    }

    @JavascriptInterface
    public final void downloadAndOpenFileById(String affix) {
        this.activity.clicked = true;
        SignDetailActivity.postResult(this.activity, affix, true);
    }

    @JavascriptInterface
    public final void funAlert() {
        // The dialog's only button is a negative one whose listener just cancels the dialog.
        new CustomDialog.Builder(this.activity).setMessage(
                "该笔资料APP端无法查看，请在电脑端登录" + this.activity.fromSource + "查看详细信息！").setNegativeButton("确定",
                new DialogCancelListener()).create().show();
    }
}
