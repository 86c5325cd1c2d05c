/*
 * After a successful request, sets RESULT_OK on the fragment's activity and finishes it, closing
 * the detail screen; on failure the screen stays open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class CloseOnSuccessCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{
		
		private NoticeDetailFragments fragments;
		
		CloseOnSuccessCallback(NoticeDetailFragments fragments) {
			this.fragments = fragments;
		}

		@Override
		public final void callback(boolean success, String content,
				HttpJsonAsyncOptions options) {
			if (success) {
				// 关闭详情页面
				fragments.activity.setResult(Activity.RESULT_OK);
				fragments.activity.finish();
			}
		}
	}
