/*
 * Shows a paged list of the user's e-book reading records with pull-to-refresh and load-more.
 * onRefresh sets pageIndex back to 1 and onLoadMoreRequested raises it, and both then call
 * loadEbooks, which posts the page and limit to the server and hands the response to
 * EbookRecordListCallback. showEbooks renders a page, and pageIndex decides whether that page
 * replaces the rows or is appended. openEbook opens a PDF that already sits under external
 * storage, or else fetches it first on the background DownloadThread, and asks for confirmation
 * when Wi-Fi is off. The download thread is started in initFragment and quit in onDestroy.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.LibPDFViewActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.io.File;
import java.util.List;

public class LibraryEbookRecordFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Runs the PDF downloads. It is created in initFragment, its queue is cleared in
     * onDestroyView, and it is quit in onDestroy.
     */
    private DownloadThread downloadThread;
    @Bind(R.id.Contribution_Rec)
    RecyclerView mContriRec;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    View footerView;

    EbookAdapter adapter;

    /**
     * One-based page number sent as "page". Page 1 replaces the list and any higher page is
     * appended.
     */
    int pageIndex = 1;

    /**
     * Rows requested per call as "limit", and also the page size given to openLoadMore.
     */
    int pageSize = 20;

    /**
     * showEbooks compares these two: once loadedCount reaches totalCount, load-more is closed and
     * the end footer is shown.
     */
    int totalCount, loadedCount;

    // Shows a loaded page and adds the end footer once all records are loaded.
    void showEbooks(List list) {
        // A first load, a refresh or a return from the viewer all use page 1. That page replaces
        // every row and resets loadedCount to the new row count.
        if (pageIndex == 1) {
            adapter.setNewData(list);
            loadedCount = adapter.getData().size();
        } else {
            // Later pages are appended. loadedCount is not changed here.
            adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        // The footer is removed first so that it is never added twice when the end is reached
        // again.
        adapter.removeAllFooterView();
        mSwipeLayout.setRefreshing(false);
        // Load-more is re-armed on every page, so it turns back on after an earlier end-of-list.
        adapter.openLoadMore(pageSize, true);
        // Example: with totalCount 20 and a first page of 20 rows, 20 >= 20, so load-more closes
        // and the footer appears. With totalCount 0, an empty first page ends here as well.
        if (loadedCount >= totalCount) {
            // The footer is inflated once and reused each time the end is reached.
            if (footerView == null) {
                footerView = LayoutInflater.from(getContext()).inflate(R.layout.list_more_footer, null);
            }
            adapter.notifyDataChangedAfterLoadMore(false);
            adapter.addFooterView(footerView);
        } else {
            // Otherwise a RecordCountUpdater runs one second later through a Handler on the
            // current thread's looper.
            new Handler().postDelayed(new RecordCountUpdater(this), 1000L);
        }
    }

    @Override
    protected final void initData() {
        loadEbooks();
    }

    @Override
    protected final void initFragment() {
        super.initFragment();
        // The Handler is built here on the calling thread and passed into the download thread.
        downloadThread = new DownloadThread(new Handler());
        downloadThread.start();
        downloadThread.getLooper();
        getActivity().setTitle("电子书阅读记录");
    }

    @Override
    protected final void initViews() {
        // Binding has to come first, because every later step uses mContriRec or mSwipeLayout.
        ButterKnife.bind(this, getContentView());
        mContriRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mContriRec.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new EbookAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.isFirstOnly(true);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(pageSize, true);
        mSwipeLayout.setOnRefreshListener(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Placeholder the adapter shows when there are no rows. It fills the whole list area.
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(params);
        emptyView.setTextColor(getResources().getColor(R.color.colorTextWhite));
        emptyView.setTextSize(16);
        emptyView.setText(getString(R.string.emptyViewTip));
        emptyView.setBackgroundColor(getResources().getColor(R.color.colorGrayBackground));
        emptyView.setGravity(Gravity.CENTER);
        adapter.setEmptyView(emptyView);
        mContriRec.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new EbookRecordItemClickListener(this));
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.activity_library_ebook_record, parent, false);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadEbooks();
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        loadEbooks();
    }

    /**
     * Sends the current pageIndex and pageSize with the user's token by POST. Errors are shown as
     * alerts, and the result goes to EbookRecordListCallback.
     */
    private void loadEbooks(){
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryReadEbooks.getValue())
                .enableErrorAlert()
                .usePost()
                .addParam("page", pageIndex)
                .addParam("limit", pageSize)
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new EbookRecordListCallback(this))
                .execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. For any other result code, super is not called either.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 544 is the request code openEbook uses to start the viewer. On success, page one
                // is reloaded and RESULT_OK is passed on to the host activity.
                case 544:
                    pageIndex = 1;
                    loadEbooks();
                    getActivity().setResult(Activity.RESULT_OK);
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The local file is named by ebook.getLinkName() under zzgzj/pdf on external storage. path is
     * used only as the server-side part of the download URL.
     */
    public final void openEbook(BkEbook ebook, String path){
        String fatherPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "zzgzj" + File.separator + "pdf" + File.separator;
        File fatherFile = new File(fatherPath);
        if(!fatherFile.exists()) {
            // If the folder cannot be created, a toast is shown and nothing is downloaded or
            // opened.
            if(!fatherFile.mkdirs()) {
                Toast.makeText(getActivity(), "文件创建失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        File file = new File(fatherPath + ebook.getLinkName());
        if(!file.exists()){
            if(!CommonUtil.isWifiConnected(getActivity())) {
                // Off Wi-Fi, the user decides first. The negative button carries
                // DownloadClickListener with the file, the ebook and the path, and the positive
                // button carries EbookRecordDownloadCancelListener.
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage("当前为3G/4G/E网络,将会产生额外的流量,是否继续操作？")
                        .setNegativeButton("继续", new DownloadClickListener(this, file, ebook, path))
                        .setPositiveButton("取消", new EbookRecordDownloadCancelListener())
                        .create();
                dialog.show();
            } else {
                downloadEbook(file, ebook, path);
            }
        }else{
            // A file that already exists opens at once. The ebook travels as JSON in the extra,
            // and 544 routes the result back to onActivityResult.
            Intent intent = new Intent(getActivity(), LibPDFViewActivity.class);
            intent.putExtra("com.valnovo.zzgfamily.activity.PDF_fileinfo_ebookStr", JSON.toJSONString(ebook));
            startActivityForResult(intent, 544);
        }
    }

    /**
     * The URL is the image base plus "resources/download" plus path, with no separator added, so
     * path must start with one. The screen is masked while downloadThread writes the file and
     * reports to PdfDownloadListener.
     */
    public final void downloadEbook(File file, BkEbook ebook, String path){
        // With no network at all, a toast is shown and nothing is queued.
        if(!CommonUtil.isNetworkConnected(getActivity())){
            Toast.makeText(getActivity(),"网络连接不存在",Toast.LENGTH_SHORT).show();
        }else {
            String url = Urls.base.getImageValue().concat("resources/download").concat(path);
            CustomMask customMask = CustomMask.mask(getActivity(), "文档下载中...");
            downloadThread.download(file.getAbsolutePath(), url, new PdfDownloadListener(this, customMask, ebook));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields, and quit ends the download thread.
        ButterKnife.unbind(this);
        downloadThread.quit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clearQueue runs each time the view is destroyed. The thread itself is quit only in
        // onDestroy.
        downloadThread.clearQueue();
    }
}
