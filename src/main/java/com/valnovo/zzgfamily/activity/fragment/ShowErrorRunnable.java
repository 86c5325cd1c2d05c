/*
 * Posted to the UI handler when code verification fails: shows the error message in a dialog and
 * clears the register button's text.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class ShowErrorRunnable implements Runnable
{
    private SmsEventHandler owner;

    private String message;

    ShowErrorRunnable(SmsEventHandler owner, String message)
    {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run()
    {
        owner.fragment.showMessageDialog(message);
        owner.fragment.registerButton.setText("");
    }
}
