package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDatingFileAdapter;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;

import java.util.List;

/**
 * Shows the photo count against a fixed limit of 12, for example "5/12".
 */
final class DatingFileCountListener implements BaseDatingFileAdapter.DatingListener
{
	private DatingMineFragment fragment;

	DatingFileCountListener(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onQuery(int paramInt, List<FileBean> paramList)
	{
		// Query and delete both write the same text from the count passed in.
		fragment.photoCountText.setText(paramInt + "/12");
	}

	@Override
	public final void onDelete(int paramInt, List<FileBean> paramList)
	{
		fragment.photoCountText.setText(paramInt + "/12");
	}
}
