/*
 * Shows the details of one vote paper, taken as JSON from the host activity's intent extras. It
 * then picks the vote button or the joined/result layout from the isJoined flag and the paper
 * status. The vote and result buttons hand off to listener objects. When a started activity
 * returns RESULT_OK for request code 0, the screen switches to the joined layout, raises the
 * attendance count locally and passes RESULT_OK on to the host activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.PaperHead;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class VoteDetailFragment extends BaseFragment {

	/**
	 * Replaced by the parsed extra when the intent carries extras; otherwise this empty default is
	 * the one shown.
	 */
	PaperHead paperHead = new PaperHead();

	/**
	 * Only "Y" counts as already joined; null or any other value does not.
	 */
	private String isJoined;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		getActivity().setTitle("投票");
	}

	private TextView paperTitleView;
	private TextView targetView;
	private TextView valueDescView;
	private TextView attendanceView;
	private TextView ownerDeptView;
	private TextView startDateView;

	private TextView endDateView;
	private TextView statusView;
	private Button voteButton;
	private Button resultButton;
	private View joinedLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_vote_detail, container, false);

		Bundle bundle = getActivity().getIntent().getExtras();
		if (bundle != null) {
			// Both values are read under fixed extra keys, and the paper arrives as a JSON string
			// that is parsed into PaperHead.
			this.paperHead = JSONObject.parseObject(
					bundle.getString("com.valnovo.fujinfamily.activity.PaperDetailFragment.detail"),
					PaperHead.class);
			this.isJoined = bundle.getString("com.valnovo.fujinfamily.activity.PaperDetailFragment.isJoined");
		}
		this.paperTitleView = ((TextView) view.findViewById(R.id.paper_name));
		this.targetView = ((TextView) view.findViewById(R.id.paper_store));
		this.valueDescView = ((TextView) view.findViewById(R.id.paper_vote));
		this.attendanceView = ((TextView) view.findViewById(R.id.paper_attendance));
		this.ownerDeptView = ((TextView) view.findViewById(R.id.paper_initiator));
		this.startDateView = ((TextView) view.findViewById(R.id.paper_start));
		this.endDateView = ((TextView) view.findViewById(R.id.paper_end));
		this.statusView = ((TextView) view.findViewById(R.id.paper_tips));
		this.joinedLayout = view.findViewById(R.id.btnLayout2);
		this.voteButton = ((Button) view.findViewById(R.id.btnVote));
		this.resultButton = ((Button) view.findViewById(R.id.btnResult));

		// Only "Y" marks a real-name vote; null or any other value is shown as anonymous.
		String valueDesc = "Y".equals(this.paperHead.getIsRealName()) ? "[实名投票]" : "[匿名投票]";
		this.paperTitleView.setText(this.paperHead.getPaperTitle());
		this.targetView.setText(this.paperHead.getTarget());
		this.valueDescView.setText("投票类型： " + this.paperHead.getValueDesc() + valueDesc);
		// A null attendance is shown as 0.
		this.attendanceView.setText(
				"已参与人数: " + (this.paperHead.getAttendance() == null ? Integer.valueOf(0)
						: this.paperHead.getAttendance()) + "人");
		this.ownerDeptView.setText("发起部门: " + this.paperHead.getOwnerDept() + "-" + this.paperHead.getDeptdesc());

		String status = "";
		// The status string is parsed as an int, and a value outside 0 to 2 leaves the label
		// blank.
		switch (Integer.parseInt(this.paperHead.getStatus())) {
		case 0:
			status = "未开始";
			break;
		case 1:
			status = "进行中";
			break;
		case 2:
			status = "已结束";
		}

		this.statusView.setText("状态: " + status);
		// Dates are formatted as yyyy-MM-dd with the China locale, and a null date is shown as an
		// empty string.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		this.startDateView.setText(
				this.paperHead.getStartDate() == null ? "" : simpleDateFormat.format(this.paperHead.getStartDate()));
		this.endDateView.setText(
				this.paperHead.getEndDate() == null ? "" : simpleDateFormat.format(this.paperHead.getEndDate()));
		// Order matters here: having joined wins over status, then ended (2), then in progress
		// (1); any other status keeps the vote button visible but disabled and grey.
		if ("Y".equals(this.isJoined)) {
			this.voteButton.setVisibility(View.GONE);
			this.joinedLayout.setVisibility(View.VISIBLE);
		} else if ("2".equals(this.paperHead.getStatus())) {
			this.voteButton.setVisibility(View.GONE);
			this.joinedLayout.setVisibility(View.VISIBLE);
		} else if ("1".equals(this.paperHead.getStatus())) {
			this.voteButton.setVisibility(View.VISIBLE);
			this.joinedLayout.setVisibility(View.GONE);
		} else {
			this.voteButton.setEnabled(false);
			this.voteButton.setBackgroundColor(Color.GRAY);
			this.joinedLayout.setVisibility(View.GONE);
		}

		this.voteButton.setOnClickListener(new VoteStartClickListener(this));
		this.resultButton.setOnClickListener(new VoteReportClickListener(this));

		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 with RESULT_OK is handled, and the host activity gets RESULT_OK so
		// its own caller can refresh.
		if (resultCode == Activity.RESULT_OK && requestCode == 0) {
			getActivity().setResult(Activity.RESULT_OK);
			this.voteButton.setVisibility(View.GONE);
			this.joinedLayout.setVisibility(View.VISIBLE);
			// Attendance is stored as a string, so "5" becomes "6" and a null becomes "1".
			this.paperHead.setAttendance(this.paperHead.getAttendance() != null ?
					String.valueOf(Integer.parseInt(this.paperHead.getAttendance()) + 1) : "1");
			this.attendanceView.setText("已参与人数: " + this.paperHead.getAttendance() + "人");
		}
	}

}
