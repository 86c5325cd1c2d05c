/*
 * Re-enables the fragment's get-code button; the SMS event handler posts it after every get-code
 * event, whatever the result.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class EnableSecondButtonRunnable implements Runnable
{
    private SmsEventHandler owner;

    EnableSecondButtonRunnable(SmsEventHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        owner.fragment.getCodeButton.setEnabled(true);
    }
}
