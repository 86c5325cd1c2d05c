/*
 * Applies the ticked child-info options when the confirm button is pressed. It walks the
 * fragment's checked flags and builds two strings from them: a dash-joined index string for the
 * search condition and a space-joined label string for the on-screen text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ChildInfoConfirmListener implements
		android.content.DialogInterface.OnClickListener {

	private ChildInfoDialogOpener opener;

	ChildInfoConfirmListener(ChildInfoDialogOpener opener) {
		super();
		this.opener = opener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String childInfos = "";
		String childInfoStr = "";
		for (int i = 0; i < opener.fragment.childInfoChecked.length; i++) {
			if (opener.fragment.childInfoChecked[i]) {
				childInfoStr = childInfoStr
						+ opener.fragment.childInfoOptions.get(i) + " ";

				// A dash goes only between indices, e.g. ticks at 1 and 3 give "1-3".
				if ("".equals(childInfos))
					childInfos = childInfos + i;
				else
					childInfos = childInfos + "-" + i;
			}
		}
		opener.fragment.onMultiChoiceConfirmed();
		// Only option 0 ticked stores an empty filter instead of "0"; no ticks at all also yields
		// "".
		if (!"0".equals(childInfos)) {
			opener.fragment.searchCondition.setChildInfoStr(childInfos);
		} else
			opener.fragment.searchCondition.setChildInfoStr("");
		opener.fragment.childInfoText.setText(childInfoStr.toString());
	}

}
