/*
 * Opens a confirmation dialog for deleting one certificate row. The 确定 button hands this listener
 * to CertificateConfirmDeleteListener, which reads adapter and item from it; 取消 closes the dialog.
 */
package com.valnovo.zzgfamily.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.bean.CertificateApplyB;

final class CertificateDeleteClickListener implements View.OnClickListener {
	/**
	 * Package-visible so CertificateConfirmDeleteListener can read adapter and item.
	 */
	final CertificateApplyAdapter adapter;
	final CertificateApplyB item;

	CertificateDeleteClickListener(CertificateApplyAdapter adapter,
			CertificateApplyB item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(adapter.getContext())
				.setMessage("是否删除记录?")
				.setNegativeButton("确定",
						new CertificateConfirmDeleteListener(this))
				.setPositiveButton("取消", new CertificateDismissListener())
				.create().show();
	}

}
