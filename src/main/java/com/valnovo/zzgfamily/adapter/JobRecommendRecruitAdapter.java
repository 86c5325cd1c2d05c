/*
 * Serves two lists with one BaseQuickAdapter, job recommendations (HrJobRecommend) or job
 * applications (HrJobRecruit), chosen once by the recommend flag. convert casts each item to the
 * matching bean and fills that layout's views, showing the delete button only for status "0".
 * Delete buttons get a RecommendDeleteListener or RecruitDeleteListener, which disables the button
 * and calls deleteItem. deleteItem posts the id to the matching Urls endpoint through
 * HttpJsonAsyncTask and, on success, removes the row; the button is re-enabled on either outcome.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HrJobRecommend;
import com.valnovo.zzgfamily.bean.HrJobRecruit;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class JobRecommendRecruitAdapter<T> extends BaseQuickAdapter<T> {

	/**
	 * Set by the constructor; it decides both the bean type convert casts to and the endpoint and
	 * parameter deleteItem uses, so the layout passed in must hold that branch's view ids.
	 */
	private boolean recommend = true;

	public JobRecommendRecruitAdapter(List<T> data, int layoutResId, boolean recommend) {
		super(layoutResId, data);
		this.recommend = recommend;
	}

	@Override
	protected final void convert(BaseViewHolder holder, T item) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		if (recommend) {
			TextView applicantNameView = holder.getView(R.id.applicant_name);
			TextView telephoneView = holder.getView(R.id.telephone);
			TextView recommendJobNameView = holder.getView(R.id.recommend_job_name);
			TextView applyDateView = holder.getView(R.id.recommend_apply_date);
			TextView statusView = holder.getView(R.id.recommend_status);
			TextView remarkView = holder.getView(R.id.recommend_remark);
			LinearLayout remarkLayout = holder.getView(R.id.recommend_remark_layout);
			TextView deleteView = holder.getView(R.id.list_del);

			applicantNameView.setText(((HrJobRecommend)item).getApplicantName());
			telephoneView.setText(((HrJobRecommend)item).getTelephone());
			recommendJobNameView.setText(((HrJobRecommend)item).getRecommendJobName());
			// Hidden first and shown again only for status "0"; the reset matters because holders
			// are recycled. A null status would throw in the switch, so recommendation items need
			// one.
			deleteView.setVisibility(View.GONE);
			switch (((HrJobRecommend)item).getStatus()) {
			case "0":
				deleteView.setVisibility(View.VISIBLE);
				break;
			case "1":
			case "S":
			case "X":
			case "W":
			case "4":
				break;
			}
			// A new listener is attached on every bind and captures this holder, so a click reads
			// the row's current layout position.
			deleteView.setOnClickListener(new RecommendDeleteListener(this, holder, deleteView, item));

			statusView.setText(((HrJobRecommend)item).getStatusValueDesc());
			if (((HrJobRecommend)item).getRemark() != null) {
				remarkLayout.setVisibility(View.VISIBLE);
				remarkView.setText(((HrJobRecommend)item).getRemark());
			} else {
				remarkLayout.setVisibility(View.GONE);
				remarkView.setText("");
			}
			// The apply date is formatted without a null check here, while the recruit branch
			// shows 暂无 for missing fields.
			applyDateView.setText(sdf.format(((HrJobRecommend)item).getApplyDate()));

		} else {

			TextView empNameView = holder.getView(R.id.emp_name);
			TextView empNoView = holder.getView(R.id.emp_no);
			TextView jobNameView = holder.getView(R.id.job_name);
			TextView applyDateView = holder.getView(R.id.apply_date);
			TextView statusView = holder.getView(R.id.status);
			TextView remarkView = holder.getView(R.id.remark2);
			LinearLayout remarkLayoutView = holder.getView(R.id.remark2_layout);
			TextView deleteView = holder.getView(R.id.list_del);
			
			empNameView.setText(((HrJobRecruit)item).getEmpName() != null ? ((HrJobRecruit)item).getEmpName() : "暂无");
			empNoView.setText(((HrJobRecruit)item).getEmpNo() != null ? ((HrJobRecruit)item).getEmpNo() : "暂无");
			jobNameView.setText(((HrJobRecruit)item).getJobName() != null ? ((HrJobRecruit)item).getJobName() : "暂无");
			applyDateView.setText(((HrJobRecruit)item).getApplyDate() != null ? sdf.format(((HrJobRecruit)item).getApplyDate()) : "暂无");
			statusView.setText(((HrJobRecruit)item).getStatus() != null ? CommonUtil.jobApplyStatusLabel(((HrJobRecruit)item).getStatus()) : "暂无");

			if (((HrJobRecruit)item).getRemark() != null) {
				remarkLayoutView.setVisibility(View.VISIBLE);
				remarkView.setText(((HrJobRecruit)item).getRemark());
			} else {
				remarkLayoutView.setVisibility(View.GONE);
				remarkView.setText("");
			}
			// equals on the literal means a null status hides the button instead of throwing.
			if ("0".equals(((HrJobRecruit)item).getStatus())) {
				deleteView.setVisibility(View.VISIBLE);
			} else {
				deleteView.setVisibility(View.GONE);
			}

			deleteView.setOnClickListener(new RecruitDeleteListener(this, holder, deleteView, item));
		}
	}

	/**
	 * 删除列表项的Item方法
	 */
	public final void deleteItem(final TextView view, final int position, Long id) {
		// The caller supplies position as the data index (layout position minus header count); id
		// goes into the map under recommendId or recruitId depending on the flag, and the token is
		// read through AppHelper for mContext.
		RequestType requestType = RequestType.POST;
		String url = null;
		String token = AppHelper.getToken(mContext);
		Map<String, Object> params = new HashMap<>();
		if (recommend) {
			url = Urls.delJobRecommend.getValue();
			params.put("recommendId", id);
		} else {
			url = Urls.delJobRecruit.getValue();
			params.put("recruitId", id);
		}
		HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(requestType, url, params, null, token, new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
			@Override
			public void callback(boolean isSuccess, String result, HttpJsonAsyncOptions options) {
				// On success the row is reported removed and then dropped from getData at the same
				// index; the button is re-enabled on both outcomes, so a failed delete can be
				// tried again.
				if (isSuccess) {

					notifyItemRemoved(position);
					getData().remove(position);

					view.setEnabled(true);
					Toast.makeText(mContext, "刪除成功！",Toast.LENGTH_SHORT)
						 .show();
				} else {
					view.setEnabled(true);
				}
			}
		});
		HttpJsonAsyncTask.startRequest(mContext, httpJsonAsyncOptions);
	}
}
