/*
 * Handles a pick in a list dialog. It shows the chosen item in the given ChangeInfoView, and for
 * type "1" or "2" it flags the matching fragment state and re-checks the submit state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.valnovo.zzgfamily.view.ChangeInfoView;

final class ChangeInfoClickListener implements DialogInterface.OnClickListener {
    private PersonalBaseInfoFragment fragment;
    private ChangeInfoView view;
    private String type;

    ChangeInfoClickListener(PersonalBaseInfoFragment fragment, ChangeInfoView view, String type) {
        this.fragment = fragment;
        this.view = view;
        this.type = type;
    }

    public void onClick(DialogInterface dialog, int which) {
        ListView listView = ((AlertDialog) dialog).getListView();
        // The item is read from the dialog's own list adapter at the clicked index, so the dialog
        // must be an AlertDialog that shows a list.
        Object item = listView.getAdapter().getItem(which);
        dialog.dismiss();
        view.setEditGone((String) item);
        if("1".equals(type)){
        	fragment.registrationTypeState = "1";
        	fragment.updateSubmitState();
        } else if("2".equals(type)){
        	fragment.nationState = "1";
        	fragment.updateSubmitState();
        }
    }
}
