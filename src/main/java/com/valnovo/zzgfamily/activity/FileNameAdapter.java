/*
 * Backs the attachment chooser list with the FileInfo list from AffixQueryCallback, showing each
 * file's original name in the platform's one-line list row.
 */
package com.valnovo.zzgfamily.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.FileInfo;

import java.util.List;

final class FileNameAdapter extends BaseAdapter {
	private AffixQueryCallback parent;
	private List<FileInfo> files;

	FileNameAdapter(AffixQueryCallback parent, List<FileInfo> files) {
		this.parent = parent;
		this.files = files;
	}

	@Override
	public final int getCount() {
		return this.files.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.files.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0, so clicks are resolved by position and never by id.
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row is reused as is; only a fresh row is inflated, and it is not attached to
		// the parent.
		if (view == null) {
			view = LayoutInflater.from(this.parent.parent.activity).inflate(android.R.layout.simple_list_item_1,
					null, false);
		}
		TextView nameView = (TextView) view.findViewById(android.R.id.text1);
		// Size and name are set on every call, so a recycled row never keeps a stale file name.
		nameView.setTextSize(15.0f);
		nameView.setText(this.files.get(position).getFileOldName());
		return view;
	}
}
