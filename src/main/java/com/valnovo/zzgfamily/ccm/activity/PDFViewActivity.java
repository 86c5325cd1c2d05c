/*
 * Displays a locally stored PDF courseware and records how long and how far it was read. onCreate
 * reads the courseware number, file name and file-info id from the intent and requests the file's
 * study rate from the server. It then opens the PDF from external storage and schedules a
 * StudyRateUpdater. onPageChanged keeps the title and total page count current. finish turns the
 * session into elapsed milliseconds and a read percentage. Offline, it merges that into a local
 * UnconnectedStudyDao record; online, it posts it to the save-study-log API.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragmentActivity;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.ccm.store.UnconnectedStudyDao;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.joanzapata.pdfview.PDFView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PDFViewActivity extends CcmFragmentActivity implements
		com.joanzapata.pdfview.listener.OnPageChangeListener {

	PDFView pdfView;
	/**
	 * Starts at 1 so the percentage division in finish works even if no page-change callback has
	 * arrived yet.
	 */
	Integer pageCount = 1; // 页数
	/**
	 * Passed as the viewer's default page; this class never changes it.
	 */
	Integer initialPage = 1; // 定位页
	/**
	 * Never assigned in this class; finish falls back to other values when it is still null.
	 */
	FileInfo fileInfo; // 文件信息
	private String fileName;

	private String coursewareNo; // 添加课件编号
	private long fileInfoId; // 添加文件InfoId
	/**
	 * finish adds this session's elapsed time to it before capping and saving.
	 */
	long studyTimeMillis; // 初始化时长
	/**
	 * Read percentage computed in finish by integer division, then raised to any higher stored or
	 * server value.
	 */
	int progress; // 初始化进度
	/**
	 * Recorded in onCreate; session length is finish time minus this.
	 */
	private long startTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These exact extra keys must be used by the launcher; fileInfoId defaults to 0 when
		// absent.
		coursewareNo = getIntent().getStringExtra(
				"com.valnovo.fujinfamily.ccm.activity.PDF_coursewareno");
		startTime = System.currentTimeMillis();
		fileName = getIntent().getStringExtra(
				"com.valnovo.fujinfamily.ccm.activity.PDF_filename");
		fileInfoId = getIntent().getLongExtra(
				"com.valnovo.fujinfamily.ccm.activity.PDF_fileinfo_id", 0);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("cid", fileInfoId);
		//从应用程序的默认SharedPreferences检索值。
		String userNo = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("userNoLoginHis", "");
		if (userNo != null) {
			params.put("userNo", userNo);
			// GET request for the file's study rate, sent with the stored token; the response goes
			// to FileInfoCallback, which receives this activity.
			HttpJsonAsyncTask
					.createTask(
							true,
							this,
							new HttpJsonAsyncOptions(
									com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.RequestType.GET,
									getString(R.string.api_url_filestudyrate),
									params,
									null,
									AppHelper.getToken(this),
									new FileInfoCallback(this)));
		}
		//设置活动的内容视图。
		setContentView(R.layout.activity_pdf_view);
		pdfView = (PDFView) findViewById(R.id.pdf_view);
		//使用文件名作为活动的标题。
		setTitle(fileName);
		// Example: fileName "a.pdf" resolves to <external storage>/zzgzj/pdf/a.pdf.
		File file = new File(Environment.getExternalStorageDirectory()
				.getPath() + File.separator + "zzgzj" + File.separator + "pdf"
				+ File.separator + fileName);
		if (!file.exists()) {
			Toast.makeText(this, fileName + "不存在", Toast.LENGTH_SHORT).show();
			// This calls the overridden finish below, so a study record is still computed even
			// when the file is missing.
			finish();
		} else {
			// Page changes are reported back to onPageChanged on this activity.
			pdfView.fromFile(file).defaultPage(initialPage)
			.onPageChange(PDFViewActivity.this)
			.load();
		}

		// Runs StudyRateUpdater once, 500 ms later, on the thread's looper.
		new Handler().postDelayed	(new StudyRateUpdater(this), 500);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// app icon in action bar clicked; go home
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override //页面变化时更新标题并记录总页数
	public final void onPageChanged(int page, int pageCount) {
		// Example: page 3 of 10 gives the title "a.pdf    3/10".
		setTitle(fileName.concat("    ").concat(page + "/").concat(pageCount + ""));
		this.pageCount = pageCount;
	}

	/**
	 * Always sets RESULT_OK and tries to save the session. Any exception becomes a toast, and
	 * super.finish still runs, so the screen closes even if saving fails.
	 */
	@Override
	public void finish() {
		setResult(RESULT_OK);
		try {
			if (!CommonUtil.isNetworkConnected(this)) {
				long endTime = System.currentTimeMillis();
				studyTimeMillis = studyTimeMillis + (endTime - startTime);
				// Example: getCurrentPage() returning 2 with pageCount 7 gives (2+1)*100/7 = 42.
				progress = (pdfView.getCurrentPage() + 1) * 100 / pageCount;
				// Session time is capped at the file's play time when fileInfo was loaded;
				// without it the session time itself is stored as the cap.
				if (fileInfo != null && studyTimeMillis > fileInfo.getPlayTime())
					studyTimeMillis = (long) fileInfo.getPlayTime().floatValue();
				UnconnectedStudyDao dao = new UnconnectedStudyDao(getBaseContext());
				// Local rows are keyed by fileInfoId, so repeated offline sessions for one file
				// merge into one row.
				FileInfo storedInfo = dao.findByFileInfoId(fileInfoId);
				if (storedInfo != null) {
					// The stored length is added after capping, so the merged total can exceed the
					// play time. Progress keeps the higher value: stored 60 against 42 stays 60.
					studyTimeMillis = studyTimeMillis + storedInfo.getStudyLength();
					if (progress < storedInfo.getStudyRate())
						progress = storedInfo.getStudyRate();
					dao.updateProgress(fileInfoId, studyTimeMillis, progress);
				} else {
					// The first offline session for this file inserts a row that also carries the
					// courseware number.
					dao.insert(fileInfoId, coursewareNo, studyTimeMillis, progress,
							fileInfo == null ? studyTimeMillis : (long) fileInfo.getPlayTime().floatValue());
				}
			} else {
				// 上传时长
				long endTime = System.currentTimeMillis();
				studyTimeMillis = studyTimeMillis + (endTime - startTime);
				// Same session computation as the offline branch.
				progress = (pdfView.getCurrentPage() + 1) * 100 / pageCount;
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("coursewareNo", coursewareNo);
				if (fileInfo == null) {
					// Without fileInfo the session is neither uploaded nor stored locally.
					Log.e("DetailFragment", "PDF信息为null");
				} else {
					params.put("coursewareListId",
							fileInfo.getCoursewareListId() == null ? null
									: fileInfo.getCoursewareListId());
					params.put("stuLogId",
							fileInfo.getUserStuLogId() == null ? null
									: fileInfo.getUserStuLogId());
					params.put("stuLogDetailId",
							fileInfo.getUserStuLogDetailId() == null ? null
									: fileInfo.getUserStuLogDetailId());
					// Example: play time 60000 with 75000 studied uploads 60000; progress is never
					// sent below the server's study rate.
					if (studyTimeMillis > fileInfo.getPlayTime())
						studyTimeMillis = (long) fileInfo.getPlayTime().floatValue();
					if (progress < fileInfo.getStudyRate())
						progress = fileInfo.getStudyRate();
					params.put("studyTime", studyTimeMillis);
					params.put("studyRate", progress);
					// Asynchronous POST with the token; CourseListCallback handles the reply, even
					// though the activity finishes right after.
					HttpJsonAsyncTask
							.createTaskWithOptions(
									this,
									new HttpJsonAsyncOptions(
											com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.RequestType.POST,
											getString(R.string.api_url_savestudylog),
											params,
											null,
											AppHelper.getToken(this),
											new CourseListCallback(this)));
				}
			}
		} catch (Exception e) {
			// Reports the error message; closing continues below.
			Toast.makeText(this, "保存出现问题：" + e.getMessage(),
					Toast.LENGTH_SHORT).show();
		}
		super.finish();
	}
}
