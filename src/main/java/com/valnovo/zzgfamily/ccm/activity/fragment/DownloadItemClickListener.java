/*
 * Responds to taps on download list rows according to the report's state code. Codes -1, 0, 1 and
 * 3 start the download if the network is up and set the code to 2. Codes 2 and 4 pause it and set
 * the code to 3. Code 5 opens the saved file in the video player or the PDF viewer, chosen by its
 * type. The state is set on the local report right after the manager call, so the adapter shows it
 * at once; any other code does nothing.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.download.report.ReportStructure;
import com.valnovo.zzgfamily.ccm.activity.PDFViewActivity;
import com.valnovo.zzgfamily.ccm.activity.VideoPlayActivity;
import com.valnovo.zzgfamily.util.CommonUtil;

import java.io.IOException;

final class DownloadItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private UserDownloadList list;

    DownloadItemClickListener(UserDownloadList userDownloadList) {
        list = userDownloadList;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        // The click position includes header rows, so they are subtracted to get the reports
        // index. For example, with one header, position 3 maps to index 2.
        ReportStructure reportstructure = list.reports.get(position - list.listView.getHeaderViewsCount());
        // A null entry in reports shows a short toast and takes no action.
        if (reportstructure == null) {
            Toast.makeText(list.getActivity(), "\u672A\u83B7\u53D6\u5230\u6587\u4EF6\u4FE1\u606F", Toast.LENGTH_SHORT).show();
        } else {
            switch (reportstructure.getState()) {
            case -1:
            case 0:
            case 1:
            case 3:
                try {
                    // With no network, a toast is shown and the break leaves the switch without
                    // starting the download.
                    if (!CommonUtil.isNetworkConnected(list.getActivity())) {
                        Toast.makeText(list.getActivity(), "\u7F51\u7EDC\u8FDE\u63A5\u4E0D\u5B58\u5728", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // If startDownload throws IOException, the state is left unchanged and the
                    // stack trace is printed.
                    list.downloadManager.startDownload(reportstructure.getId());
                    // The same entry is fetched again by the same index and marked 2.
                    list.reports.get(position - list.listView.getHeaderViewsCount()).setState(2);
                    ((DownloadListAdapter)list.listView.getAdapter()).notifyDataSetChanged();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case 2:
            case 4:
                // Pausing does not check the network first.
                list.downloadManager.pauseDownload(reportstructure.getId());
                list.reports.get(position - list.listView.getHeaderViewsCount()).setState(3);
                ((DownloadListAdapter)list.listView.getAdapter()).notifyDataSetChanged();
                break;

            case 5:
                String s = reportstructure.getType();
                // Only the exact lowercase types "mp4" and "pdf" match. Any other type, including
                // null, ends in the error toast.
                if ("mp4".equals(s)) {
                    Intent intent = new Intent(list.getActivity(), VideoPlayActivity.class);
                    // The saved path, name, courseware number and fileinfo id are passed to the
                    // player as extras under fixed key strings.
                    intent.putExtra("com.jit.video.VideoPlayActivity.media_url", reportstructure.getSaveAddress());
                    intent.putExtra("com.jit.video.VideoPlayActivity.media_title", reportstructure.getName());
                    intent.putExtra("com.jit.video.VideoPlayActvitiy.media_coursewareno", reportstructure.getCoursewareNo());
                    intent.putExtra("com.jit.video.VideoPlayActivity.media_fileinfo_id", reportstructure.getFileinfoId());
                    list.startActivity(intent);
                    break;
                }
                if ("pdf".equals(s)) {
                    Intent intent = new Intent(list.getActivity(), PDFViewActivity.class);
                    intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDF_fileinfo_id", reportstructure.getFileinfoId());
                    intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDFViewActivity", reportstructure.getName());
                    // The file name is the name, a dot and the type. For example, "lesson1" and
                    // "pdf" give "lesson1.pdf".
                    intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDF_filename", reportstructure.getName().concat((new StringBuilder(".")).append(reportstructure.getType()).toString()));
                    intent.putExtra("com.valnovo.fujinfamily.ccm.activity.PDF_coursewareno", reportstructure.getCoursewareNo());
                    list.startActivity(intent);
                    break;
                }
                Toast.makeText(list.getActivity(), "\u6587\u4EF6\u7C7B\u522B\u9519\u8BEF", Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
            }
        }
    }
}
