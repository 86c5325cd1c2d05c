/*
 * Fills each row of a list of exam records. A recycled row view is reused, or else a new one is
 * inflated; its fields are then looked up through ViewHolder and set from the ExamRecord at that
 * position. The test type decides how the result and score text are derived: type "1" compares the
 * pass mark with the test score, and any other type maps the status and test score through switch
 * tables. The count of tries left, taken from the allowed repeats and the recorded test times,
 * enables or greys the action button. Taps on the row and on the button go to listeners that hold
 * the owning UserTestFragment. Any exception while filling shows a toast and returns the view as
 * it stands.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.ccm.bean.ExamRecord;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ExamResultAdapter extends ArrayAdapter<ExamRecord> {
	/**
	 * Passed to the row and action click listeners built in getView.
	 */
	private UserTestFragment fragment;

	public ExamResultAdapter(UserTestFragment fragment, Context context,
                             List<ExamRecord> items) {
		// Resource id 0 is given because getView inflates its own row layout and never relies on
		// ArrayAdapter's default view.
		super(context, 0, items);
		this.fragment = fragment;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		try {
			// Only a missing row is inflated, with attachToRoot false because the list attaches
			// the row itself.
			if (null == view) {
				view = LayoutInflater.from(getContext()).inflate(
						R.layout.fragment_list_record_item, parent, false);
			}
		} catch (Exception e) {
			Toast.makeText(
					MainActivity.getInstance(),
					"数据异常，请重新打开页面查看！",
					Toast.LENGTH_SHORT).show();
			// When inflation fails the toast is shown and the row is returned without any data
			// set.
			return view;
		}

		try {
		ViewHolder viewHolder = ViewHolder.from(view);
		ExamRecord item = getItem(position);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("",
				Locale.CHINA);

		String coursewareName = item.getCoursewareName();
		String stuScore = item.getStuScore();
		Integer passScore = item.getPassScore();
		Float allScore = item.getTotalScore();

		String testName = "1".equals(item.getTestType()) ? "" : "";
		String testResult = "";
		String totalScore;
		if ("1".equals(item.getTestType())) {
			// Only a non-null pass mark strictly above the test score picks the first result. A
			// null pass mark, or one at most the score, takes the else branch; for example, a pass
			// mark of 60 against a score of 60 goes to the else branch.
			if (passScore != null && passScore.intValue() > item.getTestScore()) {
				testResult = "";
			} else {
				testResult = "";
			}
			totalScore = item.getTestScore().toString() + "";
		} else {
			// A null status counts as 0, which matches no case, so the result keeps its initial
			// value. A non-numeric status makes parseInt throw, which lands in the outer catch.
			switch (item.getStatus() == null ? 0 : Integer.parseInt(item.getStatus())) {
				case 2:
					testResult = "";
					break;
				case 3:
					testResult = "";
					break;
				case 4:
					testResult = "";
					break;
			}

			// Test scores 0, 1 and 2 each take their own branch, and every other score shares the
			// default.
			switch (item.getTestScore()) {
				case 0:
					totalScore = "";
					break;
				case 1:
					totalScore = "";
					break;
				case 2:
					totalScore = "";
					break;
				default:
					totalScore = "";
					break;
			}
		}

		LinearLayout row = (LinearLayout) viewHolder.findView(R.id.row);
		TextView textName = (TextView) viewHolder.findView(R.id.courseName);
		TextView textDate = (TextView) viewHolder.findView(R.id.testDate);
		TextView textType = (TextView) viewHolder.findView(R.id.testType);
		TextView textAction = (TextView) viewHolder.findView(R.id.action);
		TextView textResult = (TextView) viewHolder.findView(R.id.testResult);
		TextView textScore = (TextView) viewHolder.findView(R.id.totalScore);
		// shows the score the student entered
		TextView textStuScore = (TextView) viewHolder.findView(R.id.text_stu_score);
		TextView textAll = (TextView) viewHolder.findView(R.id.allScore);
		TextView textPass = (TextView) viewHolder.findView(R.id.passScore);
		textPass.setText(passScore == null ? "" : String.valueOf(passScore));
		// A missing total score is shown as 100.
		textAll.setText(allScore == null ? "100" : String.valueOf(allScore));
		if (stuScore == null) {
			stuScore = "";
		}
		// A score stored as ".5" is shown with a leading zero.
		textStuScore.setText(stuScore.equals(".5") ? "0.5" : stuScore);

		textName.setText(coursewareName);
		Date startDate = item.getCreateDate();
		textDate.setText(startDate != null ? simpleDateFormat
				.format(startDate) : "");
		textType.setText(testName);
		textResult.setText(testResult);
		textScore.setText(totalScore == null ? "" : totalScore.toString());
		// A null allowance counts as zero tries.
		int allowtime = item.getAllowRepeatTime() == null ? 0 : item.getAllowRepeatTime();
		int shentime;
		// With no test times recorded, all allowed tries remain. Otherwise the recorded times are
		// taken away, plus one when the submit flag is not the empty string. For example, an
		// allowance of 3 with 1 time gives 2, or 3 in the other branch.
		if (item.getTestTime() == null) {
			shentime = allowtime;
		} else {
			if (("").equals(item.getIsSubmit())) {// 是否提交
				shentime = allowtime - item.getTestTime();// 还剩测试的次数
			} else {
				shentime = allowtime - item.getTestTime() + 1;
			}
		}
		if (("").equals(item.getIsSubmit())) {
			textAction.setText("");
		} else {
			if (("").equals(item.getIsSubmit())) {
				textAction.setText("");
			}
		}
		// Both states are set on every call because a recycled row keeps the previous row's
		// enabled flag and background.
		if (shentime <= 0) {
			textAction.setEnabled(false);
			textAction.setBackgroundResource(R.drawable.custom_button_gray);
		} else {
			textAction.setEnabled(true);
			textAction.setBackgroundResource(R.drawable.custom_button);
		}

		row.setOnClickListener(new ScoreDetailClickListener(fragment, item.getCoursewareNo(),item.getTestType()));
		textAction
				.setOnClickListener(new TestEntryClickListener(fragment, item));

		} catch (Exception e) {
			Toast.makeText(
					MainActivity.getInstance(),
					"数据异常，请重新打开页面查看！",
					Toast.LENGTH_SHORT).show();
			return view;
		}
		return view;
	}

}
