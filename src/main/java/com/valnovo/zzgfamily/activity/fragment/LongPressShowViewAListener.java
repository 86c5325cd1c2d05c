/*
 * On a long press, shows the unread view when messageInfo holds a positive value under key A;
 * returning true consumes the event either way.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class LongPressShowViewAListener implements View.OnLongClickListener {
		private NoticeFragment fragment;

		LongPressShowViewAListener(NoticeFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public final boolean onLongClick(View v) {
			if (fragment.messageInfo != null
					&& fragment.messageInfo.getIntValue("A") > 0)
				fragment.unreadTextView.setVisibility(View.VISIBLE);
			return true;
		}
	}
