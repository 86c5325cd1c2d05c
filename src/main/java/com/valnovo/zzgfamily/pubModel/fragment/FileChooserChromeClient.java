/*
 * Lets file inputs in the fragment's WebView open a system chooser on Android 5.0 and later. The
 * pending ValueCallback is kept in fragment.uploadMessage, and the chooser starts with request
 * code 100. The URIs picked for that request are then expected to be passed to that stored
 * callback.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

final class FileChooserChromeClient extends WebChromeClient {
	private WebPageFragment fragment;

	FileChooserChromeClient(WebPageFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * 支持android5.0以上打开文件上传控件
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
			WebChromeClient.FileChooserParams fileChooserParams) {
		// A chooser still waiting for an answer receives null first, which cancels it before the
		// new one takes its place.
		if (fragment.uploadMessage != null) {
			fragment.uploadMessage.onReceiveValue(null);
			fragment.uploadMessage = null;
		}

		fragment.uploadMessage = filePathCallback;

		Intent intent = fileChooserParams.createIntent();
		try {
			fragment.startActivityForResult(intent, 100);
		} catch (ActivityNotFoundException e) {
			// Clearing the field and returning false tells WebView that no chooser was shown.
			fragment.uploadMessage = null;
			Toast.makeText(fragment.getActivity(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
			return false;
		}

		return true;
	}

}
