/*
 * Checks the contact form when tapped. Without valid input it asks for changes. If the edits
 * differ from originalApplyB, it asks the user to save first. Only edits that match the saved
 * record go on to submitEdit.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.view.CustomDialog;

final class ContactSaveClickListener implements View.OnClickListener {
	private PersonContactInfosFragment fragment;
	
	ContactSaveClickListener(PersonContactInfosFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
		PersonalInfoApplyB applyBSave = fragment.buildApplyB();
		// inputValid is read only after buildApplyB returns, so the check reflects the state after
		// that call.
		if (fragment.inputValid) {
			if (!PersonContactInfosFragment.isSameChanges(fragment.originalApplyB, applyBSave)) {
				new CustomDialog.Builder(fragment.getActivity()).setTitle("提示")
										.setMessage("          请保存后再提交！")
										.setNegativeButton("确定", new DismissSaveHintListener())
										.create().show();
			} else {
				fragment.submitEdit();
			}
		} else {
			new CustomDialog.Builder(fragment.getActivity()).setTitle("提示")
										.setMessage("          请输入修改信息！")
										.setNegativeButton("确定", new DismissInputHintListener())
										.create().show();
		}
	}
}
