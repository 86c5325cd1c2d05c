/*
 * Keeps the housing ticks consistent in both the fragment's flags and the dialog list, treating
 * option 0 as exclusive of every other option.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class HouseInfoMultiChoiceListener implements
		android.content.DialogInterface.OnMultiChoiceClickListener {
	private HouseInfoDialogOpener opener;

	HouseInfoMultiChoiceListener(HouseInfoDialogOpener opener) {
		super();
		this.opener = opener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which,
			boolean isChecked) {
		// Unticking just clears this flag; nothing else changes.
		opener.fragment.houseInfoChecked[which] = isChecked;
		// Ticking option 0 unticks options 1 onward.
		if (which == 0 && isChecked) {
			opener.fragment.houseInfoListView
					.getCheckedItemPositions();
			for (int i = 1; i < opener.fragment.houseInfoChecked.length; i++) {
				opener.fragment.houseInfoListView.setItemChecked(i, false);
				opener.fragment.houseInfoChecked[i] = false;
			}
		} else if (which != 0 && isChecked) {
			opener.fragment.houseInfoListView.setItemChecked(0, false);
			opener.fragment.houseInfoChecked[0] = false;
			boolean isAllChecked = true;
			for (int i = 1; i < opener.fragment.houseInfoChecked.length; i++) {
				if (!opener.fragment.houseInfoChecked[i]) {
					isAllChecked = false;
				}
			}
			// When all of options 1 onward are ticked, the choice collapses back to option 0
			// alone, e.g. with three options, ticking 1 then 2 leaves only 0 ticked.
			if (isAllChecked) {
				opener.fragment.houseInfoListView.setItemChecked(0, true);
				opener.fragment.houseInfoChecked[0] = true;
				for (int i = 1; i < opener.fragment.houseInfoChecked.length; i++) {
					opener.fragment.houseInfoListView.setItemChecked(i, false);
					opener.fragment.houseInfoChecked[i] = false;
				}
			}
		}
	}
}
