/*
 * Hosts the report exam in a CourseReportFragment and guards the back key using the fragment's
 * saved state. If the fragment reports unsaved work, a dialog offers to save. Once saved, a second
 * back press within three seconds exits with RESULT_CANCELED. View clicks are forwarded to the
 * fragment.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.CourseReportFragment;

public class CourseReportActivity extends SingleFragmentActivity {

	/**
	 * Assigned in createFragment; onClick and onKeyDown use it without a null check, so they
	 * depend on createFragment having run first.
	 */
	CourseReportFragment fragment;

	@Override
	protected final CcmFragment createFragment() {
		setTitle("心得考试");
		fragment = new CourseReportFragment();
		return fragment;
	}
	
	/**
	 * Passes the clicked view straight to the fragment, which decides what it means.
	 */
	public void onClick(View v) {
		fragment.onClick(v);
	}

	/**
	 * 保存提示框
	 */
	public final void showSaveDialog() {
		// Confirming goes to ReportDialogConfirmListener with this activity; cancel has no
		// listener, so the dialog just closes and the exam continues.
		CcmAlertDialog
				.createDialog(
						this,
						"温馨提示",
						"  未保存，请选择保存后暂时退出,取消返回继续考试")
				.setPositiveButton("保存",
						new ReportDialogConfirmListener(this))
				.setNegativeButton("取消", null)
				.create().show();
	}
	// 上次按返回键的时间
	private long lastBackPressTime = 0;

	// 重写back方法，未保存时弹出询问框
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Unsaved work never exits here; the dialog is shown and the key is consumed by the
			// return below.
			if (!fragment.isSaved()) {
				showSaveDialog();
			}
			else {
				// 3秒内再按一次才退出考试
				if (System.currentTimeMillis() - lastBackPressTime > 3000) {
					// Example: lastBackPressTime starts at 0, so the first press always toasts. A
					// press 2000 ms later exits, while one 4000 ms later toasts again and restarts
					// the window.
					Toast.makeText(this, "再按一次退出考试", Toast.LENGTH_SHORT).show();
					lastBackPressTime = System.currentTimeMillis();
					return true;
				} else {
					setResult(RESULT_CANCELED);
					finish();
				}
			}
			// The back key is always consumed, so the default handling never closes the exam
			// behind the dialog or toast.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

}
