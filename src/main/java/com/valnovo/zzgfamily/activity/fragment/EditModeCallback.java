/*
 * After a successful delete request, takes the notice screen out of edit mode. The second options
 * menu item's title returns to 编辑, the adapter goes back to single choice and the edit bar is
 * hidden. The host activity's result is set to OK only when an activity was given.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class EditModeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

		private NoticeDetailFragments fragments;

		private FragmentActivity activity;

		EditModeCallback(NoticeDetailFragments fragments,
				FragmentActivity activity) {
			this.fragments = fragments;
			this.activity = activity;
		}

		@Override
		public final void callback(boolean success, String content,
				HttpJsonAsyncOptions options) {
			if (success) {
				fragments.optionsMenu.getItem(1).setTitle("编辑");
				((NoticeAdapter) fragments.listView.getAdapter())
						.setMode(ListView.CHOICE_MODE_SINGLE);
				fragments.editBar.setVisibility(View.GONE);
				if (activity != null)
					activity.setResult(Activity.RESULT_OK);
			}
		}
	}
