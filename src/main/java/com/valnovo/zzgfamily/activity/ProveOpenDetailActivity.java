/*
 * Hosts one certificate-apply detail fragment and routes toolbar and back-key events to it. Every
 * handler first hides the keyboard. The edit item toggles between edit and cancel by its title.
 * Leaving the screen goes through the fragment's exit dialog only while an application is loaded,
 * not yet saved, and its edit flag is "1".
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ProveOpenDetailFragment;

public class ProveOpenDetailActivity extends SingleFragmentActivity {
	
	/**
	 * Set only in createFragment; the handlers below read it, and onKeyUp returns early while it
	 * is still null.
	 */
	private ProveOpenDetailFragment proveOpenDetailFragment;
	
	@Override
	protected final Fragment createFragment() {
		// The certificate-apply data arrives as a string extra keyed by the fragment's class name
		// plus ".CertificateApplyBstr".
		proveOpenDetailFragment = ProveOpenDetailFragment.newInstance(
				getIntent().getStringExtra(ProveOpenDetailFragment.class.getName() + ".CertificateApplyBstr")
				);
		return proveOpenDetailFragment;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {//toolbar中按钮的点击事件
		proveOpenDetailFragment.hideKeyboard();
		switch (item.getItemId()) {
			case R.id.action_edit:
				// 执行编辑操作
				if(item.getTitle() == null) {// 只查询状态
					finish();
					break;
				}
				if(item.getTitle().equals("编辑")) {
					item.setTitle(R.string.actionbar_save);
					proveOpenDetailFragment.startEdit();
					break;
				}
				if(item.getTitle().equals("取消")) {
					item.setTitle(R.string.actionbar_edit);
					proveOpenDetailFragment.cancelEdit();
					// 返回查询状态
					proveOpenDetailFragment.backToQueryState();
					break;
				}
				break;
				
			case android.R.id.home:
				// 执行点击返回键的事件
				if(proveOpenDetailFragment.getCertificateApply() == null || proveOpenDetailFragment.saved || !"1".equals(proveOpenDetailFragment.getEditFlag())) {
					finish();
				}else {
					proveOpenDetailFragment.showExitDialog();
				}
				break;
			default:
				break;
		}
		// Returning true reports every item as handled, unmatched ones included.
		return true;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if(proveOpenDetailFragment == null)
			return true;
		proveOpenDetailFragment.hideKeyboard();
		switch(keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// 执行点击返回键的事件
				if(proveOpenDetailFragment.getCertificateApply() == null || proveOpenDetailFragment.saved || !"1".equals(proveOpenDetailFragment.getEditFlag())) {
					finish();
				}else {
					proveOpenDetailFragment.showExitDialog();
				}
				break;
			default:
				break;
		}
		
		return true;
	}
}
