/*
 * Runs the start screen in two stages that pass through updateStatus. Status 0 sends a request to
 * the net-type URL after two seconds. Status 1 sends the version request, carrying the installed
 * version code and name. Each request gets a callback object built around this fragment, and the
 * package-visible methods updateStatus, afterVersionCheck and downloadApk are the entry points
 * those callbacks can reach. The handler and the download thread, which is started lazily, are the
 * shared state; onDestroy clears both so that no delayed request or download outlives the
 * fragment.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.UserLoginActivity;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.ccm.http.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.ccm.http.LoadingDialog;
import com.valnovo.zzgfamily.util.DownloadThread;

import java.io.File;

/**
 * Start screen of the e-learning part: waits for the server, offers a newer version, then opens
 * the log-in screen.
 */
public class FirstFragment extends CcmFragment {

	static final String TAG = "FirstFragment";

	/**
	 * Bound to the looper of the thread that creates the fragment, so the delayed request is
	 * posted from that thread.
	 */
	private final Handler handler = new Handler();
	private TextView statusView;
	/**
	 * Created on the first downloadApk call, reused by later calls and quit in onDestroy.
	 */
	private DownloadThread downloader;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ccm_first, container, false);
		statusView = (TextView) view.findViewById(R.id.ccm_first_status);
		statusView.setOnClickListener(new FirstFragmentClickListener(this));
		// Status 0 starts the two-second wait before the first server request.
		updateStatus(0);
		return view;
	}

	@Override
	public void onDestroy() {
		// A null token removes every pending callback and message, including a request still
		// waiting out its two seconds.
		handler.removeCallbacksAndMessages(null);
		if (downloader != null)
			downloader.quit();
		super.onDestroy();
	}

	/** 1: the server answered, the version is checked; 0: the server is asked again shortly. */
	final void updateStatus(int status) {
		// Any value other than 1 falls through to the delayed server request.
		if (status == 1) {
			statusView.setText("正在检查版本...");
			// The installed version code and name go into the callback so it can compare them with
			// the server's answer.
			HttpJsonAsyncTask.createTask(false, getActivity(), new HttpJsonAsyncOptions(
					HttpJsonAsyncOptions.RequestType.GET, getString(R.string.versionUrl), null, null,
					new VersionCheckCallback(this, CommonUtil.getVersionCode(getActivity()), CommonUtil.getVersionName(getActivity()))));
			return;
		}
		statusView.setText("正在连接服务器...");
		// The request is sent only after 2000 ms.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The fragment may have been detached during the delay, and getActivity would then
				// be null, so nothing is sent.
				if (isAdded())
					new HttpJsonRequestBuilder(getActivity()).get().setUrlRes(R.string.netTypeUrl)
							.setCallback(new FirstFragmentRequestCallback(FirstFragment.this)).execute();
			}
		}, 2000);
	}

	/** No update wanted or needed: on to log-in. */
	final void afterVersionCheck() {
		startActivity(new Intent(getActivity(), UserLoginActivity.class));
		// finish closes the hosting activity, so the start screen is not returned to.
		getActivity().finish();
	}

	final void downloadApk(String apkName) {
		// The APK is saved under its server name at the root of external storage.
		File apkFile = new File(Environment.getExternalStorageDirectory(), apkName);
		LoadingDialog dialog = LoadingDialog.show(getActivity(), "程序下载更新中...");
		if (downloader == null) {
			// The thread is started once and kept in downloader, so later calls use the same
			// thread.
			downloader = new DownloadThread(new Handler());
			downloader.start();
			downloader.getLooper();
		}
		// The URL is the apkBaseUrl string resource followed by apkName, the same name that is
		// used for the local file.
		downloader.download(apkFile.getAbsolutePath(), getString(R.string.apkBaseUrl) + apkName,
				new ApkDownloadCallback(this, dialog));
	}

	/**
	 * Delegates to UserManagerFragment, so both screens format sizes the same way.
	 */
	static String formatSize(long size) {
		return UserManagerFragment.formatSize(size);
	}
}
