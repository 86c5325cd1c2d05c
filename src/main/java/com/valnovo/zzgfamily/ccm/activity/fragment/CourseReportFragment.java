/*
 * Takes the courseware number and name either from a jsonStr extra or from prefixed extras, then
 * loads the report saved so far through HttpJsonRequestBuilder. onClick chooses between insert,
 * update and submit. Each request carries the user token and hands its reply to a callback class
 * that is given this fragment. The package-private fields saved, reportId and userReport decide
 * which request the save button sends and whether the back button asks first.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.UserReport;
import com.valnovo.zzgfamily.ccm.http.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.AppHelper;

/**
 * Writing the course report (a "心得" test): loads the report written so far, saves it, updates it
 * and hands it in.
 */
public class CourseReportFragment extends CcmFragment {

	/**
	 * Callers must build the extra keys with exactly this prefix.
	 */
	private static final String EXTRA_PREFIX = "com.valnovo.fujinfamily.ccm.activity.fragment.CourseReportFragment.";

	FragmentActivity activity;
	EditText contentEdit;
	TextView hintView;
	String coursewareNo;
	/**
	 * Stays null until a report exists; together with userReport, it makes save update the report
	 * instead of inserting a new one.
	 */
	String reportId;
	String savedContent;
	/**
	 * While this is false, the back button asks whether to save first.
	 */
	boolean saved;
	UserReport userReport;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		// The web page's "ccmExam" hands the courseware in as JSON, the test list as extras.
		String jsonStr = activity.getIntent().getStringExtra("jsonStr");
		// A jsonStr extra takes priority; when it is present, both the number and the title come
		// from it.
		JSONObject json = jsonStr == null ? null : JSON.parseObject(jsonStr);
		coursewareNo = json != null ? json.getString("coursewareNo")
				: activity.getIntent().getStringExtra(EXTRA_PREFIX + "coursewareNo");
		View view = inflater.inflate(R.layout.fragment_course_report, container, false);
		((TextView) view.findViewById(R.id.ccm_report_title)).setText(json != null ? json.getString("coursewareName")
				: activity.getIntent().getStringExtra(EXTRA_PREFIX + "coursewareName"));
		contentEdit = (EditText) view.findViewById(R.id.ccm_report_content);
		hintView = (TextView) view.findViewById(R.id.ccm_report_hint);
		// Requests the stored report for this courseware as the view is created; the reply goes to
		// ReportLoadCallback.
		new HttpJsonRequestBuilder(activity).get().setUrlRes(R.string.queryReportContent)
				.addParam("coursewareNo", coursewareNo).setToken(AppHelper.getToken(activity))
				.setCallback(new ReportLoadCallback(this)).execute();
		return view;
	}

	/** The screen's buttons: save, hand in, back. */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ccm_report_save:
			// Updating needs both an id and a loaded report, and the edited text is copied into
			// userReport before it is serialised; otherwise a new report is inserted.
			if (reportId != null && userReport != null) {
				userReport.setReportCont(contentEdit.getText().toString());
				// The mode argument is passed unchanged to the callback; the save button passes
				// null.
				updateReport(null);
			} else {
				saveReport(null);
			}
			break;
		case R.id.ccm_report_submit:
			submitReport();
			break;
		case R.id.ccm_report_back:
			// When there are unsaved changes, a dialog asks whether to save, and both of its
			// listeners receive this fragment.
			if (saved)
				goBack();
			else
				new AlertDialog.Builder(activity).setMessage("心得尚未保存，是否保存？")
						.setPositiveButton("保存", new ReportSaveDialogListener(this))
						.setNegativeButton("不保存", new ReportDialogDismissListener(this)).show();
			break;
		}
	}

	public final boolean isSaved() {
		return saved;
	}

	final void saveReport(String mode) {
		new HttpJsonRequestBuilder(activity).post().setUrlRes(R.string.insertReportContent)
				.addParam("coursewareNo", coursewareNo).addParam("reportCont", contentEdit.getText().toString())
				.setToken(AppHelper.getToken(activity)).setMaskMessage("保存中")
				.setCallback(new ReportSaveCallback(this, mode)).execute();
	}

	/**
	 * Sends the whole userReport as a JSON body, not as form parameters.
	 */
	final void updateReport(String mode) {
		new HttpJsonRequestBuilder(activity).post().setUrlRes(R.string.updateUserReport)
				.setJsonData(JSON.toJSONString(userReport)).setToken(AppHelper.getToken(activity))
				.setMaskMessage("保存中").setCallback(new ReportUpdateCallback(this, mode)).execute();
	}

	public final void submitReport() {
		// The trimmed text is both checked and sent, so content made only of whitespace is
		// rejected.
		String content = contentEdit.getText().toString().trim();
		if (content.length() == 0) {
			Toast.makeText(activity, "请填写心得内容", Toast.LENGTH_SHORT).show();
			return;
		}
		// reportId can still be null here if nothing has been saved yet.
		new HttpJsonRequestBuilder(activity).post().setUrlRes(R.string.submitReportContent)
				.addParam("coursewareNo", coursewareNo).addParam("reportId", reportId).addParam("reportCont", content)
				.setToken(AppHelper.getToken(activity)).setMaskMessage("提交中")
				.setCallback(new ReportSubmitCallback(this)).execute();
	}

	/** Leaves the report screen without saving again. */
	final void exitWithoutSave() {
		// Unlike goBack, this sets RESULT_CANCELED before finishing.
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}

	final void goBack() {
		activity.finish();
	}
}
