/*
 * Detail screen hosting WomenRecordDetailFragment built from three string extras. Home and Back
 * show the fragment's exit dialog only when a menu item exists, saved is false and getEditState()
 * is "1", and finish otherwise; the action item toggles 编辑 and 取消, resetting content when unsaved
 * edits are cancelled.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.WomenRecordDetailFragment;

public class WomenRecordDetailActivity extends SingleFragmentActivity {
	/**
	 * Set in createFragment; onKeyUp guards against it being null.
	 */
	private WomenRecordDetailFragment detailFragment;
	
	@Override
	protected final Fragment createFragment() {
		String json = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.WomenRecordDetailFragment.SpecialWomanApplyBStr");
		String ishuaiCunZai = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.WomenRecordDetailFragment.ishuaiCunZai");
		String isbuCunZai = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.WomenRecordDetailFragment.isbuCunZai");
		detailFragment = WomenRecordDetailFragment.newInstance(json,ishuaiCunZai,isbuCunZai);
		return detailFragment;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		/*- 若存在编辑未保存的情况，返回需提示 -*/
		if(detailFragment!=null)
        detailFragment.updateSavedFlag();
		switch (item.getItemId()) {
			case android.R.id.home:
				// Same three-part exit test as onKeyUp, so the home button and Back behave alike.
				if(detailFragment.getMenuItem() != null &&
				   !detailFragment.saved && "1".equals(detailFragment.getEditState())){
					detailFragment.showExitDialog();
				} else {
					finish();
				}
				break;
			case R.id.housing_right_save:
				if (item.getTitle().equals("编辑")) {
					item.setTitle(R.string.quxiao);
					detailFragment.enableEditing();
					break;
				}
				// Cancelling unsaved edits also calls resetContent to drop them; when saved is
				// true only the title and editing are reset below.
				if (item.getTitle().equals("取消") && !detailFragment.saved) {
					item.setTitle(R.string.bianji);
					detailFragment.disableEditing();
					detailFragment.resetContent();
					break;
				}
				if(item.getTitle() == null){
					finish();
					break;
				}
				item.setTitle(R.string.bianji);
				detailFragment.disableEditing();
				break;
		}
		return true;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Refreshed first because the exit test below reads saved.
		if(detailFragment!=null)
		detailFragment.updateSavedFlag();
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			if(detailFragment != null){
				if(detailFragment.getMenuItem() != null &&
				   !detailFragment.saved && "1".equals(detailFragment.getEditState())){
					detailFragment.showExitDialog();
				} else {
				    finish();
				}
			} else {
				finish();
			}
			break;			
		}
		// True for every key, so none reach the default handling.
		return true;
	}
}
