/*
 * Click handler for the sign-up dialog's cancel button: it dismisses the fragment's sign-up dialog
 * and stops the animation running on the fragment's loading icon.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class MovieSignUpCancelListener implements View.OnClickListener
{
    private MovieSignUpFragment signUpFragment;

    MovieSignUpCancelListener(MovieSignUpFragment movieSignUpFragment)
    {
        this.signUpFragment = movieSignUpFragment;
    }

    @Override
    public final void onClick(View param)
    {

        signUpFragment.signUpDialog.dismiss();
        signUpFragment.loadingIcon.clearAnimation();
    }
}
