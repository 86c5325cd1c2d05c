/*
 * Keeps the child-info ticks consistent in both the fragment's flags and the dialog list. Option 0
 * excludes every other option, and ticking all the other options collapses the choice back to
 * option 0 alone.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ChildInfoMultiChoiceListener implements
		android.content.DialogInterface.OnMultiChoiceClickListener {

	private ChildInfoDialogOpener opener;

	ChildInfoMultiChoiceListener(ChildInfoDialogOpener opener) {
		super();
		this.opener = opener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which,
			boolean isChecked) {
		// Unticking only clears this flag; nothing else changes.
		opener.fragment.childInfoChecked[which] = isChecked;
		// Ticking option 0 unticks options 1 onward.
		if (which == 0 && isChecked) {
			opener.fragment.childInfoListView
					.getCheckedItemPositions();
			for (int i = 1; i < opener.fragment.childInfoChecked.length; i++) {
				opener.fragment.childInfoListView.setItemChecked(i, false);
				opener.fragment.childInfoChecked[i] = false;
			}
		} else if (which != 0 && isChecked) {
			opener.fragment.childInfoListView.setItemChecked(0, false);
			opener.fragment.childInfoChecked[0] = false;
			// E.g. with four options, ticking 1, 2 and then 3 ends with only option 0 ticked.
			boolean isAllChecked = true;
			for (int i = 1; i < opener.fragment.childInfoChecked.length; i++) {
				if (!opener.fragment.childInfoChecked[i]) {
					isAllChecked = false;
				}
			}
			if (isAllChecked) {
				opener.fragment.childInfoListView.setItemChecked(0, true);
				opener.fragment.childInfoChecked[0] = true;
				for (int i = 1; i < opener.fragment.childInfoChecked.length; i++) {
					opener.fragment.childInfoListView.setItemChecked(i, false);
					opener.fragment.childInfoChecked[i] = false;
				}
			}
		}
	}

}
