/*
 * Static helpers shared across the app: network and process queries, exception reporting, soft
 * keyboard control, APK install and update download, file-size formatting, AMap location tracking
 * and module navigation. Every exception-reporting path builds an ExceptionLog with user number,
 * app version, OS, device model and a truncated user agent, wraps it under "exceptionLog" and
 * POSTs it to writeExceptionInfo. Location tracking keeps its client, option, listener and
 * LocationManager in static fields, so all callers share one client and startLocation and
 * stopLocation work as a pair. openModuleByCode routes module codes to screens or to checkUpdate,
 * and downloadUpdate runs APK downloads on DownloadThread.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.PaperResearchDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.activity.fragment.MainFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.FundApplyListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuReimburseListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceTransferListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.ReimburseArchiveListActivity;
import com.valnovo.zzgfamily.pubModel.bean.ExceptionLog;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SystemUtils {

	public static Activity currentActivity = null;
	/**
	 * Fetched lazily by startLocation. stopLocation treats a non-null value as a sign that
	 * tracking is running, and sets it back to null on teardown.
	 */
	public static LocationManager locationManager = null;
	/**
	 * Created lazily by startLocation with the application context and reused across calls until
	 * stopLocation destroys it and sets it to null.
	 */
	private static AMapLocationClient locationClient = null;
	// 定位参数
	private static AMapLocationClientOption locationOption = null;
	/**
	 * The GpsLocationListener currently registered on locationClient; startLocation replaces it on
	 * each call and stopLocation clears it.
	 */
	private static AMapLocationListener locationListener = null;
	/**
	 * Holds the most recent DownloadThread; each downloadUpdate call replaces it with a newly
	 * started thread.
	 */
	static DownloadThread downloader;

	static {
		// 触发坐标类的初始化
		new com.github.mikephil.charting.utils.PointD(0.0, 0.0);
	}

	/**
	 * Returns true as soon as any network from getAllNetworkInfo is in the CONNECTED state,
	 * whatever its type. A missing ConnectivityManager or a null array yields false.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return false;
		}
		NetworkInfo[] netInf = connectivityManager.getAllNetworkInfo();
		if (netInf == null) {
			return false;
		}
		for (int i = 0; i < netInf.length; i++) {
			if (netInf[i].getState() == NetworkInfo.State.CONNECTED) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Reports Wi-Fi only when the background data setting is on and the active network's type name
	 * contains "wifi" in any case. With background data off, the active network is never read and
	 * the result is false.
	 */
	public static boolean isWifiConnected(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean backgroundData = cm.getBackgroundDataSetting();
		NetworkInfo nwinfo = backgroundData ? cm.getActiveNetworkInfo() : null;
		return nwinfo != null ? nwinfo.getTypeName().toLowerCase().indexOf("wifi") >= 0
				: false;
	}

	/**
	 * Requests at most one running task and returns the class name of its top activity, or null
	 * when that list is null or empty.
	 */
	public static String getTopActivityName(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
		String shortClassName = null;
		if (rti != null && !rti.isEmpty()) {
			shortClassName = rti.get(0).topActivity.getClassName();
		}
		return shortClassName;
	}
	
	/**
	 * Matches this process's pid against the running app processes and returns that entry's name,
	 * or null when no entry matches.
	 */
	public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process: manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

	/**
	 * Captures the full stack trace in an in-memory buffer and hands it to showExceptionDialog,
	 * which uploads it and shows a dialog whose close button finishes the activity.
	 */
	public static void reportException(FragmentActivity activiy, Exception e) {

		ByteArrayOutputStream bla = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bla);
		e.printStackTrace(ps);
		showExceptionDialog(activiy, bla.toString());
	}

	/**
	 * Crash path. It does nothing when the application has no registered activities; otherwise it
	 * uploads the throwable's trace using MainActivity.getInstance() as the request context. The
	 * trace is cut to 1990 characters and the user agent to 99, so a 2500-character trace keeps
	 * only its first 1990. The user number stays null when no user is logged in.
	 */
	public static void reportCrash(CrashApplication application, Throwable ex) {
		try {
			CrashApplication app = application;
		    BaseActivity[] activiy = app.getActivities();
		    if (activiy.length == 0) return;
			String empNo = null;
			ByteArrayOutputStream bla = new ByteArrayOutputStream();
			PrintStream ps = new PrintStream(bla);
			ex.printStackTrace(ps);
			String kkk = bla.toString();

			String strUserAgent = System.getProperties().getProperty("http.agent");
			if (strUserAgent.length() > 99) {
				strUserAgent = strUserAgent.substring(0, 99);
			}


			if (kkk.length() > 1990) {
				kkk = kkk.substring(0, 1990);
			}
			
			if (LoginUserStore.getLoginUser(app) != null) {
				empNo = LoginUserStore.getLoginUser(app).getEmpNo();
			}

 			ExceptionLog exceptionLog = new ExceptionLog();

			JSONObject susObj = new JSONObject();

			exceptionLog.setUserNo(empNo);
			exceptionLog.setAppNo("zzgzj");
			exceptionLog.setAppVersion(CommonUtil.getVersionName(app));
			exceptionLog.setTerminalOs("android-" + Build.VERSION.RELEASE);
			exceptionLog.setTerminalModel(Build.MANUFACTURER + "-" + Build.MODEL);
			exceptionLog.setExceptionDesc(kkk);
			exceptionLog.setDeviceName(strUserAgent);
			
			// The ExceptionLog bean is serialized to a string and parsed back, so it sits under
			// the "exceptionLog" key as a fastjson JSONObject.
			susObj.put("exceptionLog", JSONObject.parseObject(JSONObject.toJSONString(exceptionLog)));

			new HttpJsonRequestBuilder(MainActivity.getInstance()).usePost().setUrl(Urls.writeExceptionInfo.getValue())
					.setJsonData(susObj.toJSONString()).execute();
			
			// The no-arg Handler binds to the calling thread's Looper, so the no-op runs 500 ms
			// later on that thread.
			new Handler().postDelayed(new EmptyRunnable(), 500);
		} catch (Exception e) {
			// Exceptions raised while building or sending the report are only logged and never
			// rethrown to the caller.
			Log.e("writeExceptionInfo", "----------------内部运行时异常--------------", ex);
		}

	}

	/**
	 * Uploads errorDesc, cut to its first 1999 characters, with the logged-in user's number. It
	 * then shows a "数据异常!" dialog whose close button dismisses it and finishes the activity. The
	 * upload starts before the dialog, and an exception anywhere in the block is logged and leaves
	 * the dialog unshown.
	 */
	public static void showExceptionDialog(FragmentActivity activity, String errorDesc) {

		try {
			String empNo = LoginUserStore.getLoginUser(activity).getEmpNo();

			String strUserAgent = System.getProperties().getProperty("http.agent");
			if (strUserAgent.length() > 99) {
				strUserAgent = strUserAgent.substring(0, 99);
			}

			if (errorDesc.length() > 1999) {
				errorDesc = errorDesc.substring(0, 1999);
			}

			ExceptionLog exceptionLog = new ExceptionLog();

			JSONObject susObj = new JSONObject();

			exceptionLog.setUserNo(empNo);
			exceptionLog.setAppNo("zzgzj");
			exceptionLog.setAppVersion(CommonUtil.getVersionName(activity));
			exceptionLog.setTerminalOs("android-" + Build.VERSION.RELEASE);
			exceptionLog.setTerminalModel(Build.MANUFACTURER + "-" + Build.MODEL);
			exceptionLog.setExceptionDesc(errorDesc);
			exceptionLog.setDeviceName(strUserAgent);
			
			susObj.put("exceptionLog", JSONObject.parseObject(JSONObject.toJSONString(exceptionLog)));

			new HttpJsonRequestBuilder(activity).usePost().setUrl(Urls.writeExceptionInfo.getValue())
					.setJsonData(susObj.toJSONString()).execute();

			new AlertDialog.Builder(activity).setMessage("数据异常!")
					.setNegativeButton("关闭", new FinishOnClickListener(activity)).create().show();
			
		} catch (Exception e) {
			Log.e("writeExceptionInfo", "----------------内部运行时异常--------------", e);
		}
	}

	/**
	 * Report without any UI. It uses MainActivity.getInstance() as its context and sends a null
	 * user number when nobody is logged in. It applies the same 99- and 1999-character limits as
	 * showExceptionDialog.
	 */
	public static void uploadExceptionLog(String errorDesc) {

		MainActivity activity = MainActivity.getInstance();
		try {
			LoginUser loginUser = null;
			String empNo = null;

			if (LoginUserStore.getLoginUser(activity) != null) {
				loginUser = LoginUserStore.getLoginUser(activity);
			}

			if (loginUser != null) {
				empNo = loginUser.getEmpNo();
			}

			String strUserAgent = System.getProperties().getProperty("http.agent");
			if (strUserAgent.length() > 99) {
				strUserAgent = strUserAgent.substring(0, 99);
			}

			if (errorDesc.length() > 1999) {
				errorDesc = errorDesc.substring(0, 1999);
			}

			ExceptionLog exceptionLog = new ExceptionLog();

			JSONObject susObj = new JSONObject();

			exceptionLog.setUserNo(empNo);
			exceptionLog.setAppNo("zzgzj");
			exceptionLog.setAppVersion(CommonUtil.getVersionName(activity));
			exceptionLog.setTerminalOs("android-" + Build.VERSION.RELEASE);
			exceptionLog.setTerminalModel(Build.MANUFACTURER + "-" + Build.MODEL);
			exceptionLog.setExceptionDesc(errorDesc);
			exceptionLog.setDeviceName(strUserAgent);
			
			susObj.put("exceptionLog", JSONObject.parseObject(JSONObject.toJSONString(exceptionLog)));

			new HttpJsonRequestBuilder(activity).usePost().setUrl(Urls.writeExceptionInfo.getValue())
					.setJsonData(susObj.toJSONString()).execute();
		} catch (Exception e) {
			Log.e("writeExceptionInfo", "----------------内部运行时异常--------------", e);
		}
	}

	/**
	 * A status of "1" or "" shows the keyboard for editText, and "0" hides it using the token of
	 * the activity's decor view window. Any other value, including null, does nothing.
	 */
	public static void toggleSoftInput(Activity activity, View editText, String status) {
		InputMethodManager inputMethodManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			if ("1".equals(status) || "".equals(status)) {
				inputMethodManager.showSoftInput(editText, 0);
			} else if ("0".equals(status)) {
				inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
			}
		}
	}

	/**
	 * 安装一个apk文件
	 */
	public static void installApk(Context context, String filePath) {
		File file = new File(filePath);

		Intent intent = new Intent(Intent.ACTION_VIEW);
		// FLAG_ACTIVITY_NEW_TASK lets the installer start from any Context, not only from an
		// activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// 兼容7.0
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Uri uriForFile = FileProvider.getUriForFile(context, "com.example.zzgzj.fileprovider", file);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
		} else {
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		}
		context.startActivity(intent);
	}
	
	/**
	 * Divides by 1024 at each step and stops at the first unit whose next step would fall below 1.
	 * Values under 1 KB keep three decimals, KB values keep none and larger units keep two, all
	 * rounded half up. For example, 512 gives "0.500KB", 1536 is 1.5 KB rounded to "2KB", and
	 * 3145728 gives "3.00MB".
	 */
	public static String formatFileSize(double length) {
		double kb = length / 1024;
		if (kb < 1) {
			return new BigDecimal(Double.toString(kb)).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		}
		double mb = kb / 1024;
		if (mb < 1) {
			return new BigDecimal(Double.toString(kb)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		}
		double gb = mb / 1024;
		if (gb < 1) {
			return new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
		}
		double tb = gb / 1024;
		if (tb < 1) {
			return new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
		}
		return new BigDecimal(Double.toString(tb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
	}

	/**
	 * Tears down only when both locationManager and locationListener are set. It unregisters the
	 * listener, stops and destroys the client, then nulls all three fields so the next
	 * startLocation builds a fresh client. Exceptions during teardown are swallowed.
	 */
	public static void stopLocation() {
		try {
			if (locationManager != null && locationListener != null) {
				locationClient.unRegisterLocationListener(locationListener);
				locationClient.stopLocation();
				locationClient.onDestroy();
				locationClient = null;
				locationManager = null;
				locationListener = null;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Samples whether the GPS provider is enabled, installs a new GpsLocationListener carrying
	 * that snapshot and this activity, and starts the shared client. It returns the same GPS flag.
	 * A repeat call reuses the client and option but swaps the listener.
	 */
	public static boolean startLocation(Activity activity) {
		if (locationManager == null) {
			locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		}
		boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// The previous listener is unregistered first, so updates stop reaching the earlier
		// activity.
		if (locationClient != null && locationListener != null) {
			locationClient.unRegisterLocationListener(locationListener);
		}
		locationListener = new GpsLocationListener(gpsEnabled, activity);
		// The client is built on the application context; only the listener keeps a reference to
		// the activity.
		if (locationClient == null) {
			// 初始化定位
			locationClient = new AMapLocationClient(activity.getApplicationContext());
		}
		// 设置定位回调监听
		locationClient.setLocationListener(locationListener);
		
		// The option is set up once, in high-accuracy mode with a fix requested every 3500 ms.
		if (locationOption==null) {
			locationOption = new AMapLocationClientOption();
			locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			locationOption.setInterval(3500);
		}
		
		locationClient.setLocationOption(locationOption);
		locationClient.startLocation();

		return gpsEnabled;
	}

	/**
	 * Maps a module code to a screen. Social-security list screens receive a pType extra and are
	 * refused with a toast for employees that LoginUserStore reports as having left;
	 * "gongjijing_zhiqu" opens without that check. Unknown codes go to the MainFragment tagged "0"
	 * in MainActivity. Every exception is swallowed, including a null moduleCode hitting the
	 * switch, so failures are silent.
	 */
	public static void openModuleByCode(Activity context, String moduleCode, final JSONObject option ) {
		try {
			switch (moduleCode) {
			case "jituanzibao":
				if (!LoginUserStore.hasLeft(context)) {
					Intent intent = new Intent(context, InsuReimburseListActivity.class);
					intent.putExtra("pType", "G");
					context.startActivity(intent);
				} else {
					Toast.makeText(context, "離職員工無此權限！", Toast.LENGTH_SHORT).show();
				}
				break;
			case "yanglao_zhuanyi":
				if (!LoginUserStore.hasLeft(context)) {
					Intent intent = new Intent(context, InsuranceTransferListActivity.class);
					intent.putExtra("pType", "D");
					context.startActivity(intent);
				} else {
					Toast.makeText(context, "離職員工無此權限！", Toast.LENGTH_SHORT).show();
				}
				break;
			case "yiliao_zhuanyi":
				if (!LoginUserStore.hasLeft(context)) {
					Intent intent = new Intent(context, InsuranceTransferListActivity.class);
					intent.putExtra("pType", "A");
					context.startActivity(intent);
				} else {
					Toast.makeText(context, "離職員工無此權限！", Toast.LENGTH_SHORT).show();
				}
				break;
			case "yiliao_baoxiao":
				if (!LoginUserStore.hasLeft(context)) {
					Intent intent = new Intent(context, InsuReimburseListActivity.class);
					intent.putExtra("pType", "D");
					context.startActivity(intent);
				} else {
					Toast.makeText(context, "離職員工無此權限！", Toast.LENGTH_SHORT).show();
				}
				break;
			case "shengyu_baoxiao":
				if (!LoginUserStore.hasLeft(context)) {
					Intent intent = new Intent(context, InsuReimburseListActivity.class);
					intent.putExtra("pType", "B");
					context.startActivity(intent);
				} else {
					Toast.makeText(context, "離職員工無此權限！", Toast.LENGTH_SHORT).show();
				}
				break;
			case "gongshang_beian":
				if (!LoginUserStore.hasLeft(context)) {
					Intent intent = new Intent(context, ReimburseArchiveListActivity.class);
					intent.putExtra("pType", "E");
					context.startActivity(intent);
				} else {
					Toast.makeText(context, "離職員工無此權限！", Toast.LENGTH_SHORT).show();
				}
				break;
			case "gongshang_baoxiao":
				if (!LoginUserStore.hasLeft(context)) {
					Intent intent = new Intent(context, InsuReimburseListActivity.class);
					intent.putExtra("pType", "E");
					context.startActivity(intent);
				} else {
					Toast.makeText(context, "離職員工無此權限！", Toast.LENGTH_SHORT).show();
				}
				break;
			case "gongjijing_zhiqu":
				Intent intent = new Intent(context, FundApplyListActivity.class);
				context.startActivity(intent);
				break;
			case "dcwj_no":
				Intent intent1 = new Intent(context, PaperResearchDetailActivity.class);
				// Needs a non-null option that carries the paper number under "pno".
				intent1.putExtra("PAPER_NO", option.getString("pno"));
				context.startActivity(intent1);
				break;
			// "shengji" and "mima" both run the same update check.
			case "shengji":
				checkUpdate(context);
				break;
			case "mima":
				checkUpdate(context);
				break;
			default:
				//其他的
				((MainFragment)MainActivity.getInstance().getSupportFragmentManager().findFragmentByTag("0")).openMenuByKey(moduleCode);
				break;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Sends a GET carrying the build's versionFlag, and hands the installed version code and the
	 * activity to VersionCheckCallback, which handles the reply.
	 */
	private static void checkUpdate(final Activity activity) {
		int versionCode = CommonUtil.getVersionCode(activity);
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("versionFlag", Urls.base.getVersionFlag());

		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "檢測更新", true, RequestType.GET,
				Urls.local("http://www.updates.example/app/login/queryAVersion.action"), parameters,
				new VersionCheckCallback(activity, versionCode));
		HttpJsonAsyncTask.startRequest(activity, options);
	}

	/**
	 * Downloads fileName from the update download URL into the private "apk" directory behind a
	 * non-cancelable mask, then passes the mask and activity to ApkDownloadCallback. Both storage
	 * branches target the same directory. Its old files are deleted first only when external
	 * storage is not mounted.
	 */
	public static void downloadUpdate(final Activity activity, String fileName) {
		String path = "";
		// 判断是否挂载了SD卡
		String storageState = Environment.getExternalStorageState();
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			path = activity.getDir("apk", Activity.MODE_PRIVATE).getAbsolutePath() + File.separator;
		} else {
			File filesDir = activity.getDir("apk", Activity.MODE_PRIVATE);
			path = filesDir.getAbsolutePath() + File.separator;

			File[] files = filesDir.listFiles();
			if (files != null && files.length > 0) {
				for (File f1 : files) {
					f1.delete();
				}
			}
		}
		File apkFile = new File(path + fileName);

		CustomMask mask = null;
		try {
			// If the mask cannot be created, the error is logged and the callback receives a null
			// mask.
			mask = CustomMask.mask(activity, "程序下載中...");
			mask.setCanceledOnTouchOutside(false);
			mask.setCancelable(false);
		} catch (Exception e1) {
			Log.e("SystemUtil", "創建mask失敗", e1);
		}

		// The Handler is bound to the calling thread, and the new DownloadThread replaces any
		// earlier one in the static field.
		downloader = new DownloadThread(new Handler());
		downloader.start();
		// 等待线程的Looper就绪
		downloader.getLooper();
		downloader.download(apkFile.getAbsolutePath(), Urls.base.getUpdateDownloadUrl() + fileName,
				new ApkDownloadCallback(mask, activity));
	}

}
