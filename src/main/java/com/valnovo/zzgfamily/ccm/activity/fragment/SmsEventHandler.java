/*
 * Receives SMSSDK events for PasswordForgetFragment and never touches views directly; instead it
 * posts a Runnable to the fragment's handler for every UI change. For both code submission and
 * code requests it first re-enables the matching button. It then posts a success task on
 * RESULT_COMPLETE, or otherwise an error task carrying a message.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

final class SmsEventHandler extends EventHandler {

	final PasswordForgetFragment fragment;
	
	SmsEventHandler(PasswordForgetFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void afterEvent(int event, int result, Object data) {
		// The button is re-enabled whatever the result. Any event other than these two causes no
		// post at all.
		if(event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){
			fragment.handler.post(new EnableNextButtonTask(this));
		} else if(event == SMSSDK.EVENT_GET_VERIFICATION_CODE){
			fragment.handler.post(new EnableSendButtonTask(this));
		}
		
		if(result == SMSSDK.RESULT_COMPLETE){
			if(event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){
				fragment.handler.post(new CountdownResetTask(this));
			} else if(event == SMSSDK.EVENT_GET_VERIFICATION_CODE){
				fragment.handler.post(new SendSuccessTask(this));
			}
		} else {
			if(event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){
				// When data is non-null it is cast to Throwable and its message is used; a null
				// data gives an empty message.
				String message = data == null ? "" : ((Throwable) data).getMessage();
				fragment.handler.post(new ShowCodeErrorTask(this, message));
			} else if(event == SMSSDK.EVENT_GET_VERIFICATION_CODE){
				StringBuffer sb = new StringBuffer();
				sb.append("验证码短信无法发送，原因：")
				.append(data == null ? "未知(稍后再试)" : ((Throwable) data).getMessage());
				fragment.handler.post(new ShowSendErrorTask(this, sb.toString()));
			}
		}
	}
}
