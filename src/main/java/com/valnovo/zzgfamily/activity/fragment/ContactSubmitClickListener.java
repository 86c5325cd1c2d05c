/*
 * Starts a contact-info save when tapped. If all four editable fields are empty, it shows a prompt
 * instead.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class ContactSubmitClickListener implements View.OnClickListener {
	private PersonContactInfosFragment fragment;
	
	ContactSubmitClickListener(PersonContactInfosFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
		// A null field value does not equal the empty string, so it counts as filled in.
		if ("".equals(fragment.emergencyNameView.getEdittwo()) && "".equals(fragment.emergencyTelView.getEdittwo()) 
				&& "".equals(fragment.qqView.getEdittwo()) && "".equals(fragment.wechatView.getEdittwo())) {
			new CustomDialog.Builder(fragment.getActivity())
							.setTitle("提示")
							.setMessage("          请您输入修改信息！")
							.setNegativeButton("确定", new DismissAlertListener())
							.create().show();
		} else {
			// Submit is disabled before the save starts so a second tap cannot send it twice; the
			// save callback turns it back on after a failure.
			fragment.submitButton.setEnabled(false);
			fragment.saveApply();
		}
	}
}
