/*
 * Turns SMSSDK callbacks into tasks posted on the fragment's handler, so the fragment's work runs
 * where that handler runs. Each call for one of the two known events posts two tasks in order. The
 * first re-enables the button matching the event, whatever the result. The second reports success
 * or failure.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

final class RegistSmsEventHandler extends EventHandler {
	final RegistFragment fragment;

	RegistSmsEventHandler(RegistFragment registFragment) {
		this.fragment = registFragment;
	}
	
	@Override
	public void afterEvent(int event, int result, Object data) {
		if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
			fragment.handler.post(new EnableRegisterButtonTask(this));
		} else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
			fragment.handler.post(new EnableRegistSendButtonTask(this));
		}
		
		// On failure, data is cast to Throwable for its message, and a null data gives a fixed
		// text instead; events other than the two are ignored entirely.
		if (result == SMSSDK.RESULT_COMPLETE) {
			if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
				fragment.handler.post(new SubmitRegistTask(this));
			} else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
				fragment.handler.post(new SendCodeSuccessTask(this));
			}
		} else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
			String msg = data == null ? "\u672a\u77e5(\u7a0d\u540e\u518d\u8bd5)" : ((Throwable) data).getMessage();
			fragment.handler.post(new RegistFailedTask(this, msg));
		} else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
			String msg = "\u9a8c\u8bc1\u7801\u77ed\u4fe1\u65e0\u6cd5\u53d1\u9001\uff0c\u539f\u56e0\uff1a"
					+ (data == null ? "\u672a\u77e5(\u7a0d\u540e\u518d\u8bd5)" : ((Throwable) data).getMessage());
			fragment.handler.post(new SendCodeFailedTask(this, msg));
		}
	}
}
