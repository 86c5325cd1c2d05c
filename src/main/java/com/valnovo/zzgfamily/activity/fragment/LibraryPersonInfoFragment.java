/*
 * Shows the signed-in user's library records and opens their ebooks as PDF files. loadData sends
 * one POST request with the user's token, and LibraryInfoCallback handles the reply. Clicks on the
 * two buttons and on the record row are passed to listener objects that get a reference to this
 * fragment. openEbook shows a PDF from external storage if it is already there. Otherwise it
 * downloads the file on the DownloadThread and shows a mask while it waits. The thread is started
 * in setupToolbar, its queue is cleared in onDestroyView and it is quit in onDestroy. When the PDF
 * viewer returns OK, only the recently read ebook is queried again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.LibPDFViewActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkAffixfile;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.bean.librarybean.BkPreloanrecord;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.ListViewForScrollView;

import java.io.File;
import java.util.List;

public class LibraryPersonInfoFragment extends BaseToolbarFragment {
    @Bind(R.id.mMoreBtn)
    TextView mMoreBtn;
    @Bind(R.id.mBookName)
    TextView mBookName;
    @Bind(R.id.mLookDate)
    TextView mLookDate;
    @Bind(R.id.mRecordLinear)
    LinearLayout mRecordLinear;
    @Bind(R.id.mNoData)
    TextView mNoData;

    @Bind(R.id.mMoreHisBtn)
    TextView mMoreHisBtn;
    @Bind(R.id.mLookDateHis)
    TextView mLookDateHis;
    @Bind(R.id.mBookNameHis)
    TextView mBookNameHis;
    @Bind(R.id.mBookTypeHis)
    TextView mBookTypeHis;
    @Bind(R.id.mYingDateHis)
    TextView mYingDateHis;
    @Bind(R.id.mShiDateHis)
    TextView mShiDateHis;
    @Bind(R.id.mYuTianHis)
    TextView mYuTianHis;
    @Bind(R.id.mRecordHisLinear)
    LinearLayout mRecordHisLinear;
    @Bind(R.id.mNoDataHis)
    TextView mNoDataHis;
    @Bind(R.id.mNoDataNow)
    TextView mNoDataNow;
    @Bind(R.id.mNoDataYu)
    TextView mNoDataYu;
    @Bind(R.id.mNowListView)
    ListViewForScrollView mNowListView;
    @Bind(R.id.mYuYueListView)
    ListViewForScrollView mYuYueListView;
    /**
     * Set in setupToolbar, so that method must run before openEbook, onDestroyView or onDestroy
     * use it.
     */
    private DownloadThread fileDownloader;
    List<BkPreloanrecord> preloanRecords;
    List<BkEbook> ebooks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void setupToolbar() {
        getActivity().setTitle("个人中心");
        // A Handler made with no arguments is tied to the looper of the thread that runs
        // setupToolbar. That Handler is given to the download thread.
        fileDownloader = new DownloadThread(new Handler());
        fileDownloader.start();
        // waits until the thread's looper is ready
        fileDownloader.getLooper();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_library_person_info, container, false);
    }

    @Override
    protected final void initViews() {
        // Fills the @Bind fields from the content view. The listener calls below depend on this,
        // because the fields are null until it runs.
        ButterKnife.bind(this, getContentView());

        mMoreBtn.setOnClickListener(new EbookRecordClickListener(this));
        mMoreHisBtn.setOnClickListener(new LibraryBookRecordClickListener(this));
        mRecordLinear.setOnClickListener(new EbookClickListener(this));

    }

    @Override
    protected final void loadData() {
        // enableErrorAlert shows request errors to the user. A successful reply goes to
        // LibraryInfoCallback, which gets this fragment.
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryAllMyBooksInfo.getValue())
                .enableErrorAlert().usePost()
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new LibraryInfoCallback(this)).execute();
    }


    public final void openEbook(BkEbook ebook) {

        // The path ends with a separator, so a file's link name can be added directly. For
        // example, a link name of "b.pdf" gives <external storage>/zzgzj/pdf/b.pdf.
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "zzgzj" + File.separator + "pdf" + File.separator;
        File folder = new File(path);
        // Because of short-circuiting, mkdirs runs only when the folder is missing. If it can't be
        // created, the user sees a toast and nothing opens.
        if (folder.exists() || folder.mkdirs()) {
            // Only the first attached file is used, and an ebook with an empty file list makes
            // get(0) throw.
            BkAffixfile affixfile = ebook.geteBookFileList().get(0);
            File ebookFile = new File(path + affixfile.getLinkname());
            if (ebookFile.exists()) {
                Intent intent = new Intent(getActivity(), LibPDFViewActivity.class);
                // The whole ebook is passed to the viewer as a JSON string. Request code 557 is
                // the one onActivityResult checks.
                intent.putExtra("com.valnovo.zzgfamily.activity.PDF_fileinfo_ebookStr", JSON.toJSONString(ebook));
                startActivityForResult(intent, 557);
            } else {
                // checks that a network connection is available
                if (CommonUtil.isNetworkConnected(getActivity())) {
                    // For example, storeplace "a" and link name "b.pdf" give the image base URL
                    // followed by "resources/download/a/b.pdf".
                    String sourceUrl = Urls.base.getImageValue().concat("resources/download/").concat(affixfile.getStoreplace()).concat("/" + affixfile.getLinkname());
                    // The mask and the ebook go to the download listener together with the target
                    // path and the source URL.
                    CustomMask mask = CustomMask.mask(getActivity(), "文档下载中...");
                    fileDownloader.download(ebookFile.getAbsolutePath(), sourceUrl, new LibraryPersonPdfDownloadListener(this, mask, ebook));
                } else {
                    Toast.makeText(getActivity(), "网络连接不存在", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getActivity(), "文件创建失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinding nulls the view fields through the generated binder. quit then ends the
        // download thread that was started in setupToolbar.
        ButterKnife.unbind(this);
        fileDownloader.quit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending downloads are dropped when the view goes away. The thread itself lives on until
        // onDestroy.
        fileDownloader.clearQueue();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, and super.onActivityResult is reached only in
        // this branch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 557) {
                // After the PDF viewer returns, only the recently read ebook is fetched, and the
                // reply goes to EbookOnlyCallback.
                new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryRecentReadEbook.getValue())
                        .enableErrorAlert().usePost()
                        .setToken(AppHelper.getToken(getContext()))
                        .setCallback(new EbookOnlyCallback(this)).execute();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
