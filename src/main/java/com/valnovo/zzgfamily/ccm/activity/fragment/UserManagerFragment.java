/*
 * Backs the account and settings screen. A DownloadThread is started in onCreate, has its queue
 * cleared when the view is destroyed and quits in onDestroy; downloadApk queues the APK download
 * on it. onCreateView binds each menu row to a listener object, shows the version and cache size,
 * and requests user info through UserInfoLoadCallback. Returning from a started screen with
 * request code 2, or code 1 with isChange set, repeats that request. Static helpers total or empty
 * folders recursively and turn byte counts into KB/MB/GB/TB text, and shareApp copies a bundled
 * logo to external storage for the share dialog.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.http.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.ccm.http.LoadingDialog;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class UserManagerFragment extends CcmFragment {
	private View rootView;
	ViewHolder viewFinder;
	ViewHolder viewFinderAlt;
	TextView cacheSizeText;
	/**
	 * Background download worker that lives from onCreate until onDestroy.
	 */
	DownloadThread backgroundHandler;
	String savedPath;
	View itemViews;
	static String TAG = "UserManagerFragment";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Handler is created on the thread that runs onCreate.
		backgroundHandler = new DownloadThread(new Handler());
		backgroundHandler.start();
		backgroundHandler.getLooper();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		backgroundHandler.quit();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pending jobs are dropped when the view goes away, but the thread keeps running until
		// onDestroy, so a re-created view reuses it.
		backgroundHandler.clearQueue();
	}

	/**
	 * Saves to the external storage root when the state reads "mounted". Otherwise it saves to the
	 * app-private "apk" folder, whose old files are deleted first so only the latest download
	 * stays there. The file path, the apkBaseUrl string and an ApkDownloadListener holding the
	 * loading dialog are handed to the worker.
	 */
	void downloadApk(String fileName) {
		String dirPath;
		if (Environment.getExternalStorageState().equals("mounted")) {
			dirPath = Environment.getExternalStorageDirectory().getPath()
					+ File.separator;
		} else {
			// app-private folder used when no external storage is mounted
			File dir = getActivity().getDir("apk", Context.MODE_PRIVATE);
			dirPath = dir.getAbsolutePath() + File.separator;
			File[] oldFiles = dir.listFiles();
			if (oldFiles != null && oldFiles.length > 0) {
				for (File oldFile : oldFiles) {
					oldFile.delete();
				}
			}
		}
		File apkFile = new File(dirPath + fileName);
		LoadingDialog dialog = LoadingDialog.show(getActivity(),
				"程序下载更新中...");
		backgroundHandler.download(apkFile.getAbsolutePath(),
				getString(R.string.apkBaseUrl), new ApkDownloadListener(this, dialog));
	}

	/**
	 * Sends a GET to versionUrl carrying the user's token, and hands the installed version code
	 * and name to ManagerVersionCheckCallback along with the reply.
	 */
	void checkVersion() {
		int versionCode = CommonUtil.getVersionCode(getActivity());
		String versionName = CommonUtil.getVersionName(getActivity());
		new HttpJsonRequestBuilder(getActivity()).get()
				.setUrlRes(R.string.versionUrl)
				.setToken(AppHelper.getToken(getActivity()))
				.setCallback(new ManagerVersionCheckCallback(this, versionCode, versionName))
				.execute();
	}

	/**
	 * Needs external storage; without it, only a toast asking for a storage card is shown.
	 */
	void shareApp() {
		if (!Environment.getExternalStorageState().equals("mounted")) {
			Toast.makeText(getActivity(), "找不到扩展存储，请先插上存储卡",
					Toast.LENGTH_SHORT).show();
		} else {
			File logoFile = new File(Environment.getExternalStorageDirectory()
					+ "/ccmAppLogo.png");
			if (!logoFile.exists()) {
				// copy the bundled logo so the share dialog can attach it
				InputStream input = getResources().openRawResource(R.raw.share_logo);
				// Copies in 1 KB chunks until read returns 0 or less. Because of the existence
				// check above, the logo is copied once and reused on later shares.
				byte[] buffer = new byte[1024];
				FileOutputStream output = null;
				try {
					output = new FileOutputStream(logoFile);
					while (true) {
						int read = input.read(buffer);
						if (read <= 0) {
							break;
						}
						output.write(buffer, 0, read);
					}
				} catch (IOException e) {
					Log.e(TAG, "logo Copy错误", e);
				}
				// The output stream is flushed and closed even when the copy loop failed.
				if (output != null) {
					try {
						output.flush();
						output.close();
					} catch (IOException e) {
						Log.e(TAG, "关闭文件流失败", e);
					}
				}
			}
			// ShareSDK is initialised on every share, before the OnekeyShare dialog is given the
			// share message, app name, logo path and a ShareContentCustomizer.
			ShareSDK.initSDK(getActivity());
			OnekeyShare oks = new OnekeyShare();
			oks.setText(getString(R.string.shareMsg));
			oks.setTitle(getString(R.string.app_name));
			oks.setImagePath(logoFile.getAbsolutePath());
			oks.setShareContentCustomizeCallback(new ShareContentCustomizer(this));
			oks.show(getActivity());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated root view is kept and reused when the view is re-created, but viewFinder
		// and every listener are rebuilt on each call.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_user_manager,
					container, false);
		}
		viewFinder = new ViewHolder(rootView);
		Button mLogout = (Button) viewFinder.findView(R.id.logout);
		View mUserInfo = viewFinder.findView(R.id.user_info);
		View mStuLog = viewFinder.findView(R.id.study_log);
		View mClassFav = viewFinder.findView(R.id.class_fav);
		View downLoad = viewFinder.findView(R.id.download_record);
		View mAbout = viewFinder.findView(R.id.about);
		View mClearCache = viewFinder.findView(R.id.clearCache);
		View mReLoad = viewFinder.findView(R.id.reload);
		View mRank = viewFinder.findView(R.id.rank_item);
		View mshare = viewFinder.findView(R.id.manager_action_item);
		String vName = CommonUtil.getVersionName(getActivity());
		TextView mVersion = (TextView) rootView.findViewById(R.id.version_name);
		mVersion.setText(vName);
		cacheSizeText = (TextView) viewFinder.findView(R.id.cache_size);
		// The cache size is computed by walking folders on the calling thread each time the view
		// is built.
		cacheSizeText.setText(calculateCacheSize());
		mRank.setOnClickListener(new RankClickListener(this));
		downLoad.setOnClickListener(new OpenDownloadListener(this));
		mUserInfo.setOnClickListener(new OpenUserInfoListener(this));
		mStuLog.setOnClickListener(new OpenStuLogListener(this));
		mClassFav.setOnClickListener(new OpenFavListener(this));
		mLogout.setOnClickListener(new LogoutDialogListener(this));
		mAbout.setOnClickListener(new OpenAboutUsListener(this));
		mClearCache.setOnClickListener(new ClearCacheClickListener(this));
		mReLoad.setOnClickListener(new ReloadClickListener(this));
		mshare.setOnClickListener(new ManagerActionClickListener(this));
		// The user info request is started every time the view is created.
		showClearCacheDialog();
		return rootView;
	}

	/**
	 * Despite its name, this sends a GET with the user's token to userInfo_key and leaves the
	 * reply to UserInfoLoadCallback.
	 */
	void showClearCacheDialog() {
		new HttpJsonRequestBuilder(getActivity())
				.get()
				.setUrl(getString(R.string.userInfo_key))
				.setToken(AppHelper.getToken(getActivity()))
				.setCallback(new UserInfoLoadCallback(this)).execute();
	}

	/** Deletes what the folder holds; the folder itself stays. */
	static void clearDir(File dir) {
		// Works depth first: a subfolder is emptied before its own delete, because File.delete
		// does not remove a non-empty folder. A null listing, such as when dir is not a folder,
		// simply returns.
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isDirectory())
				clearDir(file);
			file.delete();
		}
	}

	/**
	 * Sums file lengths recursively, so folders add only the size of their contents. For example,
	 * files of 100 and 200 bytes plus a subfolder holding 50 bytes give 350.
	 */
	public static long getFolderSize(final File file) {
		long size = 0;
		File[] fileList = file.listFiles();
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
				size = size + getFolderSize(fileList[i]);
			} else {
				size = size + fileList[i].length();
			}
		}
		return size;
	}

	/**
	 * Divides by 1024 step by step and picks the first unit whose value is below 1, rounding half
	 * up. For example, 5,242,880 bytes gives 5120 KB, then 5.0 MB, shown as "5.00MB".
	 */
	public static String formatSize(double bytes) {
		double KB = 1024;// 定义KB的计算常量
		String size = "";
		double kbSize = bytes / KB;
		// Below 1 KB, the KB value is shown with three decimals after
		// CommonUtil.roundToThreeDecimals.
		if (kbSize < 1) {
			Number nbSize = CommonUtil.roundToThreeDecimals(Double.valueOf(kbSize));
			BigDecimal bigDecimal = new BigDecimal(nbSize.toString());
			BigDecimal scaleBigDecimal = bigDecimal.setScale(3,
					BigDecimal.ROUND_HALF_UP);
			String number = scaleBigDecimal.toPlainString();
			size = number + "KB";
		} else {
			double mbSize = kbSize / KB;
			// From 1 KB up to, but not including, 1 MB, the value is shown as whole kilobytes.
			if (mbSize < 1) {
				Number nbSize = CommonUtil.roundToThreeDecimals(Double.valueOf(kbSize));
				BigDecimal bigDecimal = new BigDecimal(nbSize.toString());
				BigDecimal scaleBigDecimal = bigDecimal.setScale(0,
						BigDecimal.ROUND_HALF_UP);
				String number = scaleBigDecimal.toPlainString();
				size = number + "KB";
			} else {
				double gbSize = mbSize / KB;
				// MB, GB and TB use two decimals, built from Double.toString of the value.
				// Anything of 1024 TB or more still shows in TB.
				if (gbSize < 1) {
					BigDecimal bigDecimal = new BigDecimal(
							Double.toString(mbSize));
					BigDecimal scaleBigDecimal = bigDecimal.setScale(2,
							BigDecimal.ROUND_HALF_UP);
					String number = scaleBigDecimal.toPlainString();
					size = number + "MB";
				} else {
					double tbSize = gbSize / KB;
					if (tbSize < 1) {
						BigDecimal bigDecimal = new BigDecimal(
								Double.toString(gbSize));
						BigDecimal scaleBigDecimal = bigDecimal.setScale(2,
								BigDecimal.ROUND_HALF_UP);
						String number = scaleBigDecimal.toPlainString();
						size = number + "GB";
					} else {
						BigDecimal bigDecimal = new BigDecimal(
								Double.toString(tbSize));
						BigDecimal scaleBigDecimal = bigDecimal.setScale(2,
								BigDecimal.ROUND_HALF_UP);
						String number = scaleBigDecimal.toPlainString();
						size = number + "TB";
					}
				}
			}
		}
		return size;
	}

	/**
	 * Counts the internal cache folder. When external storage is mounted, it also counts the
	 * "ccfAtt" folder at the external root and the external cache folder. Each folder is counted
	 * only if it exists, and the total goes through formatSize.
	 */
	final String calculateCacheSize(){
		long size = 0;
		File cacheDir = getActivity().getCacheDir();
		if (cacheDir != null && cacheDir.exists()) {
			size += getFolderSize(cacheDir);
		}
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			File downloadPath = null;
			File s = Environment
					.getExternalStorageDirectory();
			File extCacheDir = getActivity()
					.getExternalCacheDir();
			if (s != null) {
				downloadPath = new File(s.getPath()
						+ File.separator + "ccfAtt"
						+ File.separator);
				if (downloadPath.exists()) {
					size += getFolderSize(downloadPath);
				}
			}
			if (extCacheDir != null && extCacheDir.exists()) {
				size += getFolderSize(extCacheDir);
			}
		}
		return formatSize(size);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 1 reloads user info only when the result carries isChange=true, and code 2 always
		// reloads it; other codes only reach super. Results that are not OK skip super as well.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				boolean change = data.getBooleanExtra("isChange", false);
				if (change) {
					showClearCacheDialog();
				}
				break;
			case 2:
				showClearCacheDialog();
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
