/*
 * Each instance holds one row's views and the task it was registered for, and most events compare
 * the status view's tag with that task before writing, so a recycled row is left alone. Progress
 * events drive the bar, the size text and a speed measured from a baseline stored on the adapter;
 * a pause resets that baseline. Completion reloads tasks from the manager, re-sorts them and
 * installs a new adapter.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.download.core.DownloadManagerPro;
import com.download.report.ReportStructure;
import com.download.report.listener.CustomDownloadListener;
import com.valnovo.zzgfamily.util.CommonUtil;

/**
 * Pushes download manager events for one task into one row's views, while the row shows that task.
 */
final class DownloadProgressListener implements CustomDownloadListener {

	private TextView statusView;
	private TextView speedView;
	private ProgressBar progressBar;
	private TextView sizeView;
	private ReportStructure task;
	private DownloadListAdapter adapter;
	private DownloadManagerPro manager;
	/**
	 * True until the first progress event after creation or a pause; that event only records the
	 * baseline and shows no speed.
	 */
	private boolean firstUpdate;
	
	DownloadProgressListener(DownloadListAdapter adapter, TextView statusView, TextView speedView,
			ProgressBar progressBar, TextView sizeView, ReportStructure task, DownloadManagerPro manager) {
		this.adapter = adapter;
		this.statusView = statusView;
		this.speedView = speedView;
		this.progressBar = progressBar;
		this.sizeView = sizeView;
		this.task = task;
		this.manager = manager;
		this.firstUpdate = true;
	}

	@Override
	public void OnDownloadStarted() {
	}

	@Override
	public void OnDownloadPaused() {
		// The next progress event restarts the baseline, so time spent paused is not counted in
		// the speed.
		firstUpdate = true;
		if (statusView.getTag() == task) {
			statusView.setText("暂停");
			speedView.setText("");
		}
		adapter.downloadList.updateStorageInfo();
	}

	@Override
	public void onDownloadProcess(double percent, long downloadSize) {
		if (statusView.getTag() != task) {
			return;
		}
		progressBar.setProgress((int) percent);
		sizeView.setText(CommonUtil.formatBytes(downloadSize) + "/"
				+ CommonUtil.formatBytes(task.getFileSize()));
		
		if(firstUpdate){
			adapter.startTime = System.currentTimeMillis();
			adapter.startBytes = (int)downloadSize;
			firstUpdate = false;
		}else{
			// Bytes since the baseline times 1000, over elapsed milliseconds, gives bytes per
			// second: 500,000 bytes in 2,000 ms gives 250,000/s. Math.max keeps a zero interval
			// from dividing by zero.
			long size = (downloadSize - adapter.startBytes) * 1000L;
			long time = System.currentTimeMillis() - adapter.startTime;
			double speed = size/Math.max(time, 1L);
			speedView.setText(CommonUtil.formatBytes(speed)+"/s");
		}
	}

	@Override
	public void OnDownloadFinished() {
		if (statusView.getTag() != task) {
			return;
		}
		statusView.setText("请稍等");
	}

	@Override
	public void OnDownloadCompleted() {
		statusView.setText("已完成");
		// Reloads the list from tasks in state 7 and sets a new adapter, so every row binds again
		// and registers fresh listeners.
		adapter.downloadList.reports = manager.downloadTasksInSameState(7);
		//重新排序
		UserDownloadList.sortByState(adapter.downloadList.reports);
		adapter.downloadList.listView.setAdapter(new DownloadListAdapter(adapter.downloadList, adapter.downloadList.getActivity(), adapter.downloadList.reports));
		adapter.downloadList.updateStorageInfo();
	}

	@Override
	public void connectionLost() {
		if (statusView.getTag() != task) {
			return;
		}
		statusView.setText("下载异常");
	}

}
