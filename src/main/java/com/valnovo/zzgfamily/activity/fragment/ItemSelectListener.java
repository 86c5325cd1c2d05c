/*
 * Handles a tap in one of the party form's list dialogs, with mode choosing the target field. Mode
 * 0 sets the area type and loads rooms for the matching column code. Mode 1 sets the activity area
 * and loads beds for the matching room id. Mode 2 sets the position number, sets needSign1 to "1"
 * and refreshes the save button. Any other mode only dismisses the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valnovo.zzgfamily.bean.SpecialWomanRoom;
import com.valnovo.zzgfamily.bean.TableColumnDesc;

final class ItemSelectListener implements DialogInterface.OnClickListener {
    private WomenPartyDetailFragment fragment;
    private int mode;

    ItemSelectListener(WomenPartyDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The item comes from the dialog's own adapter and is cast to String, so the dialog must
        // be built from a list of strings.
        Object item = ((AlertDialog) dialog).getListView().getAdapter().getItem(which);
        int index;
        if (this.mode == 0) {
            this.fragment.mAreaType.setText((String) item);

            // Every column whose description equals the tapped text triggers loadRoomsByAreaType
            // with that column's code.
            for (index = 0; index < this.fragment.areaTypeColumns.size(); ++index) {
                if (((String) item).equals(this.fragment.areaTypeColumns.get(index).getValueDesc())) {
                    this.fragment.loadRoomsByAreaType(this.fragment.areaTypeColumns.get(index).getColumnValue());
                }
            }
        } else if (this.mode == 1) {
            this.fragment.mActivityArea.setText((String) item);

            // Rooms are matched by name, and the first match ends the search.
            for (index = 0; index < this.fragment.roomList.size(); ++index) {
                if (((String) item).equals(this.fragment.roomList.get(index).getRoomName())) {
                    this.fragment.loadBedsByRoomId(this.fragment.roomList.get(index).getSpecialWomanRoomId());
                    break;
                }
            }
        } else if (this.mode == 2) {
            this.fragment.mPositionNo.setText((String) item);
            this.fragment.needSign1 = "1";
            this.fragment.updateSaveButton();
        }

        dialog.dismiss();
    }
}
