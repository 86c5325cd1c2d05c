/*
 * Shows the user's downloads with a storage summary line. onCreate gets the download manager from
 * the application. onCreateView fetches task reports, numbers them through sortByState and passes
 * them to DownloadListAdapter. The item-click and multi-select handlers are each given this
 * fragment. A plain text view is inserted as the placeholder for an empty list, and
 * updateStorageInfo rereads free and total space each time it is called.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.os.Bundle;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView.MultiChoiceModeListener;
import android.widget.ListView;
import android.widget.TextView;

import com.download.core.DownloadManagerPro;
import com.download.report.ReportStructure;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;

import java.util.ArrayList;
import java.util.List;

public class UserDownloadList extends CcmFragment {

    List<ReportStructure> reports;
    ListView         listView;
    DownloadManagerPro downloadManager;

    Menu                     menu;
    private TextView         sizeText;
    private CrashApplication app;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button finishes the whole activity.
            case android.R.id.home:
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("我的下载");
        app = (CrashApplication) getActivity().getApplication();
        downloadManager = app.getDownloadManager();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_user_download_list, container, false);

        listView = (ListView) rootView.findViewById(R.id.my_download_listview);
        listView.setOnItemClickListener(new DownloadItemClickListener(this));
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        MultiChoiceModeListener listener = new DownloadActionModeCallback(this);
        listView.setMultiChoiceModeListener(listener);
        // The placeholder is added to the list's parent before setEmptyView, because setEmptyView
        // only toggles the visibility of a view that is already in the layout.
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setTextColor(getResources().getColor(android.R.color.black));
        emptyView.setTextSize(20);
        emptyView.setText("暂无下载记录");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setBackgroundColor(getResources().getColor(android.R.color.white));
        ((ViewGroup)listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);

        sizeText = (TextView) rootView.findViewById(R.id.sdcard_size);
        // sizeText must be assigned first, because updateStorageInfo writes to it.
        updateStorageInfo();

        reports = ((CrashApplication)getActivity().getApplication()).getDownloadManager().downloadTasksInSameState(
                7);

        // sortByState renumbers each report in place; its returned list is not kept, so the
        // adapter receives the reports in fetched order carrying the new numbers.
        sortByState(reports);

        listView.setAdapter(new DownloadListAdapter(this, getActivity(), reports));

        return rootView;
    }

    public final void updateStorageInfo() {
        String internalSize = Formatter.formatFileSize(getActivity(), getSDCardAvailableSize());
        String totalSize = Formatter.formatFileSize(getActivity(), getSDCardTotalSize());
        sizeText.setText("可用:" + internalSize + "/共" + totalSize);
    }

    private static long getSDCardAvailableSize() {
        StatFs statFs = new StatFs("/mnt/sdcard");
        // The block size is held as a long, so the product is computed in long; for example, 4096
        // × 1,000,000 = 4,096,000,000 bytes, which is beyond int range.
        long blockSize = statFs.getBlockSize();
        return statFs.getAvailableBlocks() * blockSize;
    }

    private static long getSDCardTotalSize() {
        // Reads the same fixed path as the available-size helper; the cast widens to long before
        // multiplying, for the same reason.
        StatFs statFs = new StatFs("/mnt/sdcard");
        return (long) statFs.getBlockSize() * statFs.getBlockCount();
    }

    /**
     * <p>将状态不为 5 的条目排在前面，状态为 5 的条目排在后面，两组各自从 0 开始编号。</p>
     *
     * @param reports  被排序的对象
     * @return  已被排序的结构
     */
    public static List<ReportStructure> sortByState(List<ReportStructure> reports) {
        // Two passes keep the original order within each group. For example, states [5, 2, 5, 1]
        // give [2→0, 1→1, 5→0, 5→1]. A null input returns null and an empty input returns an empty
        // list. The report objects themselves are modified, not copies.
        List<ReportStructure> results = null;
        if (reports == null)
            results = null;
        else {
            int unloading = 0, loaded = 0;
            results = new ArrayList<ReportStructure>();
            for (ReportStructure report : reports) {
                if (report.getState() != 5) {
                    report.setItemNo(unloading);
                    results.add(report);
                    unloading++;
                }
            }

            for (ReportStructure report : reports) {
                if (report.getState() == 5) {
                    report.setItemNo(loaded);
                    results.add(report);
                    loaded++;
                }
            }
        }

        return results;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
