/*
 * Renders a course's downloadable files. Each row shows the file name, study progress, study time
 * and a download button whose look mirrors the task state held by the application's
 * DownloadManagerPro. Tapping an enabled button goes through DownloadClickListener, which may ask
 * to confirm mobile-data use, and then through startOrPauseDownload, which starts, pauses or
 * creates the task. A state listener bound to each task updates the row while it downloads, so the
 * row's views are shared by the adapter, the click listener and the manager's callback.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.download.core.DownloadManagerPro;
import com.download.report.ReportStructure;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.util.CommonUtil;

import java.io.IOException;
import java.util.List;

public final class DownloadFileAdapter extends ArrayAdapter<FileInfo> {

    final DetailFragment fragment;

    public DownloadFileAdapter(DetailFragment fragment, List objects) {
        super(fragment.activity, 0, objects);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater layoutInflater = fragment.activity.getLayoutInflater();
        // convertView is not reused: every call inflates a new row, so each redraw gives the
        // listeners below fresh views to bind to.
        convertView = layoutInflater.inflate(R.layout.download_file_item, parent, false);
        final FileInfo info = getItem(position);
        View downLayout = convertView.findViewById(R.id.layout_downloadBtn);
        TextView downBtn = (TextView) convertView.findViewById(R.id.text_downloadBtn);
        ImageView downImg = (ImageView) convertView.findViewById(R.id.image_downloadBtn);
        TextView file_name = (TextView) convertView.findViewById(R.id.download_file_name);
        TextView study_percent = (TextView) convertView.findViewById(R.id.study_percent);
        TextView study_time = (TextView) convertView.findViewById(R.id.study_time);

        // A non-null study-log detail id marks the file as already viewed and changes the colour
        // of its name.
        if (info.getUserStuLogDetailId() != null) {
            file_name.setTextColor(fragment.getResources().getColor(R.color.color_item_viewed));
        }
        file_name.setText(info.getFileName());
        // A progress or study length of zero or less hides its line instead of showing 0.
        if (info.getStudyRate() > 0) {
            study_percent.setText("学习进度 : " + info.getStudyRate() + "%");
        } else {
            study_percent.setVisibility(View.GONE);
        }
        if (info.getStudyLength() > 0) {
            study_time.setText("学习时长 : " + CommonUtil.formatStudyTime(Long.valueOf(info.getStudyLength())));
        } else {
            study_time.setVisibility(View.GONE);
        }
        //设置是否可下载
        if (info.getIsAllowClientCache() == null || (info.getIsAllowClientCache() != null && info.getIsAllowClientCache().equals("N"))) {
            downImg.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.download_state_disabled));
            downLayout.setEnabled(false);
            downBtn.setText("禁止下载");
        } else {
            final String filePath = info.getFileUrl();
            //下载管理器
            final DownloadManagerPro manager = ((CrashApplication)fragment.activity.getApplication()).getDownloadManager();
            // The URL is the configured upload host followed by the file's relative path.
            final String url = fragment.getString(R.string.upload_host) + filePath;

            //如果当前界面的下载任务已存在管理器中，更新控件显示
            ReportStructure report = manager.getReportByFileInfoId(info.getFileInfoId());
            if (report != null) {
                // States -1, 1 and 3 leave the button enabled so a tap can start or resume the
                // task; 2, 4 and 5 disable it. Any other state keeps the inflated layout's
                // defaults. For example, state 2 at 37.8 percent shows "37%".
                switch (report.getState()) {
                    case -1://下载异常
                        downImg.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.download_state_ready));
                        downLayout.setEnabled(true);
                        downBtn.setText("下载异常");
                        break;
                    case 1:
                        //按钮颜色
                        downImg.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.download_state_ready));
                        downLayout.setEnabled(true);
                        //按钮显示文字
                        downBtn.setText("下载");
                        break;
                    case 2://下载中
                        downImg.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.download_state_busy));
                        downLayout.setEnabled(false);
                        // The percentage is truncated, not rounded.
                        downBtn.setText((int) report.getPercent() + "%");
                        break;
                    case 3://下载暂停
                        downImg.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.download_state_ready));
                        downLayout.setEnabled(true);
                        downBtn.setText("暂停");
                        break;
                    case 4:
                        downImg.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.download_state_busy));
                        downLayout.setEnabled(false);
                        downBtn.setText("请稍等");
                        break;
                    case 5://下载完成
                        downImg.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.download_state_busy));
                        downLayout.setEnabled(false);
                        downBtn.setText("下载完成");
                        break;
                }
                long report_id = report.getId();
                // Each redraw binds the task's one listener to this fresh row, replacing the
                // listener of a discarded row.
                manager.setCustomDownloadListener(report_id, new DownloadStateListener(this, downBtn, downImg, downLayout));
            } else {
                // With no task yet, the button offers a fresh download.
                downBtn.setText("下载");
                downImg.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.download_state_ready));
                downLayout.setEnabled(true);
            }
            // The listener is attached even when the button is disabled; it fires only after a
            // state callback or a redraw enables the layout again.
            downLayout.setOnClickListener(
                    new DownloadClickListener(this, downImg, downBtn, downLayout, manager, url, info)
            );
        }
        return convertView;
    }

    /**
     * Toggles a task: a paused, ready or failed task (state 3, 1 or -1) starts, any other known state is paused, and an
     * unknown file gets a new task.
     */
    public final void startOrPauseDownload(
            ImageView downImg, TextView downBtn, View downLayout, DownloadManagerPro manager, String url, FileInfo info
    ) {
        // The button is disabled and shown as busy before the manager acts, which blocks a second
        // tap while the request is handled. The state listeners enable it again on a pause or a
        // lost connection.
        downImg.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.download_state_busy));
        downLayout.setEnabled(false);
        ReportStructure report = manager.getReportByFileInfoId(info.getFileInfoId());
        if (report != null) {
            switch (report.getState()) {
                case -1:
                case 1:
                case 3:
                    try {
                        // An id of 0 is skipped, leaving only the busy look applied.
                        if (report.getId() != 0) {
                            // The manager takes an int id, so the long id is narrowed here.
                            manager.startDownload((int) (long) report.getId());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // States 2, 4 and 5, and any other value, pause the task.
                default: //暂停下载
                    manager.pauseDownload(report.getId());
            }
        } else {
            try {
                //添加到下载管理器, 得到下载的id
                String fileName = info.getFileName().split("\\.")[0];
                // The new task is tagged with the file info id and the fragment's course number.
                final long network_id = manager.addTask(fileName, url, false, false, info.getFileInfoId(), fragment.courseNo);
                //开始下载
                manager.startDownload((int) network_id);
                //添加下载监听器，用于更新界面
                if (!manager.isCustomListenerExist(network_id)) {
                    manager.setCustomDownloadListener(network_id, new DownloadStateListenerDup(this, downBtn, downImg, downLayout));
                }
            } catch (IOException e) {
                // The IOException is printed and swallowed. The button stays disabled and busy
                // until a state callback changes it.
                e.printStackTrace();
            }
        }
    }
}
