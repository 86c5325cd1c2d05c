/*
 * Application subclass that, on process start, installs the crash handler, clears the stored
 * session key, sets up the download manager on the "ccmAtt" folder with all downloads paused, and
 * moves old download records into it. After a crash, CrashHandler calls startConnectService; if
 * that call throws or the connection reports failure through ShutdownCallback, killApp tears
 * everything down and ends the process.
 */
package com.valnovo.zzgfamily.ccm;

import android.app.Application;
import android.preference.PreferenceManager;

import com.download.core.DownloadManagerPro;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.UserDownloadList;
import com.valnovo.zzgfamily.ccm.store.LegacyDownloadMigrator;
import com.valnovo.zzgfamily.ccm.service.ConnectService;

import java.util.Stack;

public class CrashApplication extends Application {

	/**
	 * The open e-learning screens (the subclass pushes them); killApp finishes them.
	 */
	protected Stack<CcmFragmentActivity> activities;
	private DownloadManagerPro downloadManager;
	@Override
	public void onCreate() {
		super.onCreate();
		activities = new Stack<CcmFragmentActivity>();
		// Installed first so that an uncaught exception in the remaining startup steps already
		// reaches the handler.
		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(this);
		
		// 登录标识
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString("HTTP_JSESSIONID", null).commit();
		if(downloadManager == null)
			downloadManager = new DownloadManagerPro(this);
		downloadManager.init(this, "ccmAtt", 1);
		downloadManager.setNotificationClickActivity(UserDownloadList.class);
		
		downloadManager.pauseAllDownload();
		
	    //数据库迁移
		new LegacyDownloadMigrator(getApplicationContext()).migrateDownloads();
	}

	public final DownloadManagerPro getDownloadManager() {
		return downloadManager;
	}

	public final void startConnectService() {
		try {
			ConnectService.connect(this, new ShutdownCallback(this));
		} catch (Exception e) {
			killApp();
		}
	}

	/**
	 * Destroys the download manager before finishing the screens, then kills its own process, so
	 * code after the killProcess call does not run.
	 */
	protected final void killApp() {
		downloadManager.destroy(getApplicationContext());
		final int $size = activities.size();
		for(int $index = 0; $index < $size; $index++) {
			// Null entries on the stack are skipped.
			if(activities.get($index) != null)
				activities.get($index).finish();
		}
		activities.clear();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
