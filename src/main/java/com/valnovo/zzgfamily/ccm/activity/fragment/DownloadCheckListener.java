/*
 * Stores one row's check box state in its report item, then sets the delete-all menu entry's title
 * to one of two labels depending on whether every item is now checked.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.CompoundButton;

import com.download.report.ReportStructure;
import com.valnovo.zzgfamily.R;

final class DownloadCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	private ReportStructure item;

	private DownloadListAdapter adapter;

	DownloadCheckListener(DownloadListAdapter adapter, ReportStructure item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		item.setCheck(isChecked);
		// isAllChecked scans the adapter's whole list, not only visible rows; an empty list counts
		// as all checked.
		if (adapter.isAllChecked()) {
			adapter.downloadList.menu.findItem(R.id.deleteall).setTitle("取消全选");
		} else {
			adapter.downloadList.menu.findItem(R.id.deleteall).setTitle("全选");
		}

	}
}
