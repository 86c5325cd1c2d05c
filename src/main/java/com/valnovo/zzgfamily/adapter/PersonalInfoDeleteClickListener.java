/*
 * Opens a confirmation dialog before deleting a personal info application. 确定 passes this listener
 * to ConfirmDeleteClickListener, which reads adapter and item from it; 取消 only closes the dialog.
 */
package com.valnovo.zzgfamily.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class PersonalInfoDeleteClickListener implements View.OnClickListener {
	/**
	 * Package-visible so ConfirmDeleteClickListener can reach the adapter's fragment and the item.
	 */
	final PersonalInfoAdapter adapter;
	final PersonalInfoApplyB item;

	PersonalInfoDeleteClickListener(PersonalInfoAdapter adapter,
			PersonalInfoApplyB item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(adapter.getContext())
				.setMessage("是否删除记录?")
				.setNegativeButton("确定",
						new ConfirmDeleteClickListener(this))
				.setPositiveButton("取消", new DismissClickListener())
				.create().show();
	}
	
}
