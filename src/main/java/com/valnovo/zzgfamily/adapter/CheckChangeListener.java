/*
 * Keeps a personal info item's checked flag in step with its check box. It also switches the
 * select-all menu title between 全选 and 取消全选, depending on whether every item is checked.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CompoundButton;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	private PersonalInfoAdapter adapter;
	private PersonalInfoApplyB item;

	CheckChangeListener(PersonalInfoAdapter adapter, PersonalInfoApplyB item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onCheckedChanged(CompoundButton b, boolean c) {
		// Until setMenu supplies a menu, check changes are ignored entirely, including the item's
		// own checked flag.
		if (adapter.menu != null) {
			item.setChecked(c);
			if (adapter.isAllChecked()) {
				adapter.menu.findItem(R.id.menu_all).setTitle("取消全选");
			} else {
				adapter.menu.findItem(R.id.menu_all).setTitle("全选");
			}
		}
	}

}
