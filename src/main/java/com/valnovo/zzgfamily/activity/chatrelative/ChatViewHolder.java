/*
 * Adds the message text view to the shared row holder fields.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.widget.TextView;

final class ChatViewHolder extends BaseViewHolder {
	TextView contentText;
}
