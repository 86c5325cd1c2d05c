/*
 * Single-fragment screen titled 网页链接 that opens the webview_url extra in a WebViewFragment from
 * newInstance.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.WebViewFragment;

public class WebViewActivity extends SingleFragmentActivity {
	@Override
	protected final Fragment createFragment() {
		setTitle("网页链接");
		return WebViewFragment.newInstance(getIntent().getStringExtra("webview_url"));
	}

}
