/*
 * Caches the avatar, time, progress and name views that every chat row shares.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class BaseViewHolder {
     ImageView avatar;
     TextView timeText;
     ProgressBar sendProgress;
	TextView nameText;
}
