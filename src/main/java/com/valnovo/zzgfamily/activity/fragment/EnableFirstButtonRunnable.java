/*
 * Re-enables the register button of the fragment held by the SMS event handler, once posted to
 * that fragment's handler.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class EnableFirstButtonRunnable implements Runnable
{
    private SmsEventHandler owner;

    EnableFirstButtonRunnable(SmsEventHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        owner.fragment.registerButton.setEnabled(true);
    }
}
