/*
 * Runs on the SMS event path, showing the message dialog for the held phone number and resetting
 * the get-code button's label.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class PhoneCheckTask implements Runnable {

    private String phone;
    private SmsEventHandler outer;

    PhoneCheckTask(SmsEventHandler outer, String phone) {
        this.outer = outer;
        this.phone = phone;
    }

    @Override
    public final void run() {
        this.outer.fragment.showMessageDialog(this.phone);
        this.outer.fragment.getCodeButton.setText("获取验证码");
    }

}
