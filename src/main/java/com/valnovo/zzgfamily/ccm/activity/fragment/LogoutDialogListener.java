/*
 * Shows the account dialog with exit and logout choices, reusing one inflated view held by the
 * fragment across clicks and wiring its two buttons after the dialog is shown.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.util.ViewHolder;

final class LogoutDialogListener implements View.OnClickListener {
    final UserManagerFragment fragment;

    LogoutDialogListener(UserManagerFragment userManagerFragment) {
        this.fragment = userManagerFragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.itemViews == null) {
            fragment.itemViews = fragment.getActivity().getLayoutInflater()
                    .inflate(R.layout.logout, null, false);
        }
        // A view can have only one parent, so the view from an earlier dialog is detached before
        // setView adds it again.
        if (fragment.itemViews.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.itemViews.getParent()).removeView(fragment.itemViews);
        }
        fragment.viewFinderAlt = ViewHolder.from(fragment.itemViews);
        View exitView = fragment.viewFinderAlt.findView(R.id.exit_confirm);
        View logoutView = fragment.viewFinderAlt.findView(R.id.logout_confirm);

        AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity()).setView(fragment.itemViews).show();

        exitView.setOnClickListener(new AppExitListener(this));
        // The dialog is passed on so the logout reply can close it.
        logoutView.setOnClickListener(new LogoutRequestListener(this, dialog));
    }
}
