/*
 * Keeps the photo counter text in step with the dating file adapter by writing the size over a
 * fixed 12 after both a query and a delete, so 5 files show 5/12; the list argument is not used.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDatingFileAdapter;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;

import java.util.List;

final class DatingFileCountListener implements BaseDatingFileAdapter.DatingListener
{
	private DatingMineFragment fragment;

	DatingFileCountListener(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onQuery(int size, List<FileBean> data)
	{
		fragment.photoCountText.setText(size + "/12");
	}

	@Override
	public final void onDelete(int size, List<FileBean> data)
	{
		fragment.photoCountText.setText(size + "/12");
	}
}
