/*
 * Dialog that uses the ccmMessageDialog style. createDialog returns a MessageDialogBuilder for the
 * given context with the title and message already set.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.app.Dialog;
import android.content.Context;

import com.valnovo.zzgfamily.R;

public final class CcmAlertDialog extends Dialog {

	public static MessageDialogBuilder createDialog(Context context, String title,
			String message) {
		return new MessageDialogBuilder(context).setTitle(title).setMessage(message);
	}

	public CcmAlertDialog(Context context) {
		super(context, R.style.ccmMessageDialog);
	}

}
