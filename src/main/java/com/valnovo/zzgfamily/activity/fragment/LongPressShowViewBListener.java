/*
 * On a long press, shows the read view when messageInfo holds a positive value under key B;
 * returning true consumes the event either way.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class LongPressShowViewBListener implements View.OnLongClickListener {
		private NoticeFragment fragment;

		LongPressShowViewBListener(NoticeFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public final boolean onLongClick(View v) {
			if (fragment.messageInfo != null
					&& fragment.messageInfo.getIntValue("B") > 0)
				fragment.readTextView.setVisibility(View.VISIBLE);
			return true;
		}

	}
