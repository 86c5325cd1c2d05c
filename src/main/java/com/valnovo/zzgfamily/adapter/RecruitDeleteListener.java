/*
 * Handles the delete click on an application row by handing the HrJobRecruit's id to
 * JobRecommendRecruitAdapter.deleteItem.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.bean.HrJobRecruit;

final class RecruitDeleteListener implements View.OnClickListener {

	private JobRecommendRecruitAdapter adapter;
	private BaseViewHolder holder;
	private TextView view;
	private Object item;

	RecruitDeleteListener(JobRecommendRecruitAdapter adapter, BaseViewHolder holder, TextView view, Object item) {
		this.adapter = adapter;
		this.holder = holder;
		this.view = view;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// The header count is subtracted to get a data index; disabling the button blocks repeat
		// clicks until the request's callback enables it again.
		final int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount(); // 实现删除行为
		view.setEnabled(false);
		adapter.deleteItem(view, position, ((HrJobRecruit) item).getJobRecruitId());
	}

}
