/*
 * Applies the ticked housing options when the confirm button is pressed. From the fragment's
 * checked flags it builds a dash-joined index string for the search condition and a space-joined
 * label string for the house-info text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class HouseInfoConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	private HouseInfoDialogOpener opener;

	HouseInfoConfirmListener(HouseInfoDialogOpener opener) {
		super();
		this.opener = opener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String houseInfos = "";
		String houseInfoStr = "";
		for (int i = 0; i < opener.fragment.houseInfoChecked.length; i++) {
			if (opener.fragment.houseInfoChecked[i]) {
				houseInfoStr = houseInfoStr
						+ opener.fragment.houseInfoOptions.get(i) + " ";

				// A dash goes only between indices, e.g. ticks at 1 and 2 give "1-2".
				if ("".equals(houseInfos))
					houseInfos = houseInfos + i;
				else
					houseInfos = houseInfos + "-" + i;
			}
		}
		opener.fragment.onMultiChoiceConfirmed();
		// Exactly "0" (only option 0 ticked) and no ticks at all both store an empty filter.
		if (!"0".equals(houseInfos)) {
			opener.fragment.searchCondition.setHouseInfoStr(houseInfos);
		} else
			opener.fragment.searchCondition.setHouseInfoStr("");
		opener.fragment.houseInfoText.setText(houseInfoStr.toString());
	}
}
