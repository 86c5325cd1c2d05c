/*
 * Posted once code verification completes: it creates the user through insertUser, passing the
 * fragment's current isUnion flag.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class ShowSmsErrorRunnable implements Runnable
{
    private SmsEventHandler owner;

    ShowSmsErrorRunnable(SmsEventHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        owner.fragment.insertUser(owner.fragment.isUnion);
    }
}
