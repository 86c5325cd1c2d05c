/*
 * On a successful request, empties the shared notice list, refreshes its adapter, hides the edit
 * bar and sets the host activity's result to OK; a failed request changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ClearNoticesCallback implements
			HttpJsonAsyncOptions.HttpJsonOptionsCallback {

		private NoticeDetailFragments fragments;

		private FragmentActivity activity;

		ClearNoticesCallback(NoticeDetailFragments fragments,
				FragmentActivity activity) {
			this.fragments = fragments;
			this.activity = activity;
		}

		@Override
		public final void callback(boolean success, String content,
				HttpJsonAsyncOptions options) {
			if (success) {
				fragments.notices.clear();
				fragments.adapter.notifyDataSetChanged();
				fragments.editBar.setVisibility(View.GONE);
				fragments.editBar.setVisibility(View.GONE);
				// activity comes from the constructor and may be null, in which case no result is
				// set.
				if (activity != null)
					activity.setResult(Activity.RESULT_OK);
			}
		}
	}
