/*
 * Binds download report items to rows of a list owned by UserDownloadList. Each bind fills labels,
 * progress and size from the item and attaches a DownloadCheckListener for selection. For
 * unfinished tasks it also registers a DownloadProgressListener with the application's download
 * manager, so live events update the row. Selection mode, set from outside, decides whether check
 * boxes show, and startTime and startBytes are shared with the progress listeners to compute
 * speed.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.download.core.DownloadManagerPro;
import com.download.report.ReportStructure;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class DownloadListAdapter extends ArrayAdapter<ReportStructure> {
	/**
	 * Owner that supplies the activity, the menu read by the check listener and the list view
	 * replaced on completion.
	 */
	final UserDownloadList downloadList;
	
	// 1 hides the check boxes and clears the checks, 2 shows them
	private int selectionMode = 0;
	
	// baseline for the speed shown while downloading
	long startTime;
	
	/**
	 * Byte count at the first progress event after a listener is created or paused; with startTime
	 * it is the speed baseline, shared by every row's listener.
	 */
	int startBytes;

	/**
	 * Same list handed to the superclass, kept for isAllChecked and getItems; changes made through
	 * getItems appear after notifyDataSetChanged.
	 */
	private List<ReportStructure> items = null;
	
	public DownloadListAdapter(UserDownloadList downloadList, Context context, List<ReportStructure> items) {
		super(context, 0, items);
		this.downloadList = downloadList;
		this.items = items;
		
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// Reuse the recycled row when given; inflate with attachToRoot false because the list view
		// attaches it.
		if (view == null) {
			view = LayoutInflater.from(downloadList.getActivity()).inflate(
					R.layout.download_item_data, parent, false);
		}

		final ViewHolder holder = ViewHolder.from(view);

		final TextView tvStatus = (TextView) holder.findView(R.id.status);
		final CheckBox checkbox = (CheckBox) holder.findView(R.id.checkbox);
		final TextView tvName = (TextView) holder.findView(R.id.name);
		final TextView itemNoText = (TextView) holder.findView(R.id.itemNo);
		final TextView tvSpeed = (TextView) holder.findView(R.id.downloadSpeed);
		final ReportStructure item = getItem(position);
		// A missing item gives a toast and returns the row as its previous bind left it.
		if(null == item){
			Toast.makeText(downloadList.getActivity(), "未發現數據(position:"+position+")", Toast.LENGTH_SHORT).show();
			return view;
		}
		
		// State 5 counts as finished throughout: it picks the label here, skips the progress
		// listener and selects the completed status. The label shows only when itemNo is 0; a
		// nonzero itemNo hides it.
		int state = item.getState();
		long itemNo = item.getItemNo();
		//已下载和有单号显示的都作处理
		if (itemNo == 0 && state != 5) {
			itemNoText.setVisibility(View.VISIBLE);
			itemNoText.setText("未下载");
		} else if (itemNo == 0 && state == 5) {
			itemNoText.setVisibility(View.VISIBLE);
			itemNoText.setText("已下载");
		} else {
			itemNoText.setVisibility(View.GONE);
		}
		final TextView tvSize = (TextView) holder.findView(R.id.pgSize);

		final ProgressBar pbProgress = (ProgressBar) holder.findView(R.id.pb_progress);

		final long downloadLength = item.getDownloadLength();
		final long systemFileSize = item.getFileSize();
		// The bar runs 0 to 100 and the percent is truncated, so 42.9 shows as 42.
		pbProgress.setMax(100);
		int per = (int) item.getPercent();
		pbProgress.setProgress(per);
		tvSize.setText(CommonUtil.formatBytes(downloadLength) + "/"
					+ CommonUtil.formatBytes(systemFileSize));
		
		
		//判断是否需要check
		//设置check监听
		checkbox.setOnCheckedChangeListener(new DownloadCheckListener(this, item));
		// The listener is attached before setChecked, so when a recycled box held the other value
		// it fires, writes the same value back to this item and refreshes the menu title.
		if(item.isCheck()){
			checkbox.setChecked(true);
		}else if(!item.isCheck()){
			checkbox.setChecked(false);
		}
		// Mode 1 also clears the item's stored check, so hiding the boxes drops the selection.
		// Mode 0 leaves visibility as the layout or the last bind left it.
		if(selectionMode == 1){
			item.setCheck(false);
			checkbox.setChecked(false);
			checkbox.setVisibility(View.GONE);
		}else if(selectionMode == 2){
			checkbox.setVisibility(View.VISIBLE);
		}
		
		final DownloadManagerPro manager = ((CrashApplication) downloadList.getActivity().getApplication()).getDownloadManager();
		final long taskId = item.getId();
		// One listener per task id; each bind points it at this row's views, as a redraw or a new
		// list inflates fresh rows. Tasks already in state 5 get none. The row is tagged with its
		// item, so a listener stops writing to it once the row is recycled for another item.
		tvStatus.setTag(item);
		if(item.getState() != 5){
			manager.setCustomDownloadListener(taskId, new DownloadProgressListener(this,
					tvStatus, tvSpeed, pbProgress, tvSize, item, manager));
		}

		// A state not listed here leaves whatever status text a recycled row already had.
		switch (item.getState()) {
		case -1:
			tvStatus.setText("下载异常");
			break;
		case 1:
			tvStatus.setText("准备完成");
			break;
		case 2:
			tvStatus.setText("下载中");
			break;
		case 3:
			tvStatus.setText("暂停");
			break;
		case 4:
			tvStatus.setText("请稍等");
			break;
		case 5:
			tvStatus.setText("已完成");
			break;
		}

		String fileName = item.getName();
		// A null name keeps the previous text of a recycled row and only shows a toast.
		if (fileName != null) {
			tvName.setText(fileName);
		} else {
			Toast.makeText(downloadList.getActivity(), "标题未找到(position:"+position+")", Toast.LENGTH_SHORT).show();
		}
		
		// Speed stored on the item; zero clears the label rather than showing a zero rate.
		long speed = item.getDownloadSizeBySed();
		if(speed != 0){
			tvSpeed.setText(CommonUtil.formatBytes(speed)+"/s");
		}else{
			tvSpeed.setText("");
		}

		return view;

	}

	/**
	 * Stops at the first unchecked item; returns true for an empty list.
	 */
	public boolean isAllChecked(){
		boolean allChecked = true;
		for(ReportStructure item : items){
			if(!item.isCheck()){
				allChecked = false;
				break;
			}
		}
		return allChecked;
	}

	public List<ReportStructure> getItems() {
		return items;
	}
	
	/**
	 * Takes effect only when rows are bound again, so callers refresh the list after changing it.
	 */
	public void setSelectionMode(int selectionMode) {
		this.selectionMode = selectionMode;
	}

}
