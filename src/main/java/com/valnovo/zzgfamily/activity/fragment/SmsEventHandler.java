/*
 * Receives SMS SDK events for the registration screen and turns them into work posted to the
 * fragment's handler. For each event it first re-enables that event's button and then acts on the
 * result. A completed verification goes on to user creation, a completed code request records the
 * send and starts the countdown, and an error becomes a readable message.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.util.Log;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSONObject;

final class SmsEventHandler extends EventHandler
{
    final UserRegisterFragment fragment;

    SmsEventHandler(UserRegisterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void afterEvent(int event, int result, Object data)
    {
        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE)
        {
            // Buttons are re-enabled before the result is checked, so they come back on success
            // and on failure alike.
            fragment.handler.post(new EnableFirstButtonRunnable(this));
        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE)
        {
            fragment.handler.post(new EnableSecondButtonRunnable(this));
        }

        if (result == SMSSDK.RESULT_COMPLETE)
        {
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE)
            {
                fragment.handler.post(new ShowSmsErrorRunnable(this));
            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE)
            {   // 获取验证码成功
                fragment.handler.post(new SmsSentRunnable(this));
            }
        } else if (result == SMSSDK.RESULT_ERROR)
        {
            // The error arrives as a Throwable; its message is parsed as JSON for the detail and
            // status fields.
            String message = data == null ? null : ((Throwable) data).getMessage();
            int status = -1;
            // The defaults remain when there is no message or it is not JSON: for a plain-text
            // message the parse throws, the error is logged, and the text ends with (-1).
            String detail = "";
            if (message != null)
            {
                try
                {
                    JSONObject json = JSONObject.parseObject(message);
                    detail = json.getString("detail");
                    status = json.getIntValue("status");
                } catch (Exception e)
                {
                    Log.e("UserRegisterFragment", "", e);
                }
            }

            String errorMsg = "验证码无法发送，原因：" + detail + "(" + status + ")";

            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE)
            {
                fragment.handler.post(new ShowErrorRunnable(this, errorMsg));
            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE)
            {
                fragment.handler.post(new PhoneCheckTask(this, errorMsg));
            }
        } else
        {
            Toast.makeText(fragment.getActivity(),
                    "", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
