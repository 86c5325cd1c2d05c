/*
 * Detail screen hosting WomenPartyDetailFragment built from a JSON extra. Its action item toggles
 * between the 编辑 and 取消 titles while enabling or disabling editing; home (when updateSaveButton is
 * true) and Back (when a menu item exists) go through handleExit.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.WomenPartyDetailFragment;
import com.valnovo.zzgfamily.view.CustomDialog;

public class WomenPartyDetailActivity extends SingleFragmentActivity {
	/**
	 * Set in createFragment; the menu and key handlers use it without a null check.
	 */
	WomenPartyDetailFragment detailFragment;
	
	@Override
	protected final Fragment createFragment() {
		String applyJson = getIntent()
				.getStringExtra(
						"com.valnovo.fujinfamily.activity.fragment.WomenPartyDetailFragment.RoomApplyInfo");
		detailFragment = WomenPartyDetailFragment
				.newInstance(applyJson);
		return detailFragment;		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		/*- 若存在编辑未保存的情况，返回需提示 -*/
		detailFragment.updateSavedFlag();
		switch (item.getItemId()) {
			case android.R.id.home:
				if(detailFragment.updateSaveButton()){
					handleExit();
				} else {
					finish();
				}
				break;
			case R.id.housing_right_save:
				// Titles are compared as literal strings, so R.string.quxiao and R.string.bianji
				// must resolve to 取消 and 编辑 for the toggle to keep working.
				if (item.getTitle().equals("编辑")) {
					item.setTitle(R.string.quxiao);
					detailFragment.enableEditing();
					break;
				}
				// The dialog appears only when updateSaveButton is true; in every non-编辑 case the
				// item is still switched back to 编辑 and editing disabled below.
				if (item.getTitle().equals("取消") && detailFragment.updateSaveButton()) {
					new CustomDialog.Builder(WomenPartyDetailActivity.this)
					.setTitle("提示")
					.setMessage("       是否放弃编辑内容？")
					.setNegativeButton("放弃",new DismissAndRefreshListener(WomenPartyDetailActivity.this))
					.setPositiveButton("继续编辑", new CancelClickListener(WomenPartyDetailActivity.this))
					.create().show();
				}
				item.setTitle(R.string.bianji);
				detailFragment.disableEditing();
				break;
		}
		return true;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Every key is consumed; Back either finishes or defers to handleExit.
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			if(detailFragment.getMenuItem() != null){
				handleExit();
			} else {
			    finish();
			}
			break;
		}
		return true;
	}
	
	/**
	 * Requires getMenuItem() non-null; 编辑 finishes, 取消 asks whether to discard, any other title
	 * does nothing.
	 */
	private void handleExit(){
		String itemTitle = detailFragment.getMenuItem().getTitle().toString();
		if(itemTitle.equals("编辑")){
			finish();
		} else if(itemTitle.equals("取消")){
			new CustomDialog.Builder(WomenPartyDetailActivity.this)
			.setTitle("提示")
			.setMessage("           是否放弃编辑内容？")
			.setNegativeButton("放弃", new DismissAndFinishListener(WomenPartyDetailActivity.this))
			.setPositiveButton("继续编辑", new KeepEditingListener())
			.create().show();
		}		
	}
}
