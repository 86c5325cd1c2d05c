/*
 * Runs after a verification code has been sent. It tells the user, adds the send time to a
 * per-number history in the default shared preferences, and starts a countdown of 100. The history
 * is a dash-separated list of millisecond timestamps stored under MOB_COUNT_ plus the number,
 * capped at ten entries.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import com.valnovo.zzgfamily.util.CommonUtil;

final class SmsSentRunnable implements Runnable
{
    private SmsEventHandler owner;

    SmsSentRunnable(SmsEventHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        owner.fragment.showMessageDialog("验证码将发送至您手机，请尽快使用。(注意：12小时内请求验证码短信数量不能超过5条)");

        // 记录手机号和发送时间
        FragmentActivity activity = owner.fragment.getActivity();
        String mobile = owner.fragment.phoneNo;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // A blank number skips the history but still starts the countdown.
        if (mobile != null && mobile.trim().length() != 0)
        {
            long now = System.currentTimeMillis();
            String oldDatas = sp.getString("MOB_COUNT_" + mobile, "");

            // 记录中有无效数据时只保留本次发送时间
            boolean invalidData = false;
            // Any blank entry, or one that fails the pattern check, resets the history to this
            // send alone; a first send, whose stored default splits into one blank element, takes
            // this path.
            String[] oldDataArray = oldDatas.split("-");
            for (String oldData : oldDataArray)
            {
                if (oldData == null || oldData.trim().length() == 0 || !oldData.matches(""))
                {
                    invalidData = true;
                    break;
                }
            }

            if (invalidData)
            {
                String t = String.valueOf(now);
                sp.edit().putString("MOB_COUNT_" + mobile, t).commit();
            } else
            {
                if (CommonUtil.countSmsCodesLast12Hours(activity, mobile) >= 5)
                {
                    // 如果已经超过5次 不处理
                } else
                {
                    // 如果没有超过5次，直接拼接上则可
                    String v = "";
                    // With 12 stored entries, i runs from 9 down to 1 and copies indices 3 to 11,
                    // the last nine, and the new time makes ten.
                    if (oldDataArray.length >= 10)
                    {
                        for (int i = 9; i > 0; i--)
                        {
                            if (i < 9)
                            {
                                v += "-";
                            }
                            v += oldDataArray[oldDataArray.length - i];
                        }
                        v += "-";
                        v += now;
                    } else
                    {
                        // Below ten stored entries nothing is dropped.
                        v += oldDatas;
                        v += "-";
                        v += now;
                    }

                    sp.edit().putString("MOB_COUNT_" + mobile, v).commit();
                }
            }
        }

        owner.fragment.countdown(100);
    }
}
