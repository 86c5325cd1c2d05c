/*
 * Serves as the 取消 button of the leave-without-saving dialog that showExitDialog builds. The user
 * stays on the form and can still save.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Dialog cancel: re-enables save before dismissing the dialog.
 */
final class ProveExitCancelListener implements DialogInterface.OnClickListener {

	private ProveOpenDetailFragment fragment;
			
	ProveExitCancelListener(ProveOpenDetailFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.saveButton.setEnabled(true);
        dialog.dismiss();
	}

}
