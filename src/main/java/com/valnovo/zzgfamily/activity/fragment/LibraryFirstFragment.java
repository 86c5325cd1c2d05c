/*
 * Builds the library home screen from three POST requests sent in initData, to
 * queryLast3Recommends, queryNew3Libers and queryHot3Ebooks, each with its own callback.
 * buildImageItems turns affix files into carousel items. openEbook opens an e-book's first
 * attached PDF from external storage or downloads it first on a DownloadThread. The hot e-books
 * are requested again when the viewer returns RESULT_OK or when a broadcast with action
 * "activity.LibPDFViewActivity" arrives. The receiver is registered in initFragment, the download
 * thread is started in initData, and onDestroy undoes both.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.LibPDFViewActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkAffixfile;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.ImageFlow;
import com.valnovo.zzgfamily.view.ImageFlow.ImageFlowItem;
import com.valnovo.zzgfamily.view.ListViewForScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LibraryFirstFragment extends BaseToolbarFragment {

    /**
     * Registered in initFragment and unregistered in onDestroy. The same instance must be kept so
     * that unregistering matches.
     */
    private RefreshReceiver receiver;

    LiberAdapter adapter;
    /**
     * Created and started in initData, which must therefore run before openEbook. Its queue is
     * cleared in onDestroyView and it is quit in onDestroy.
     */
    private DownloadThread downloadThread;
    @Bind(R.id.fanhui)
    ImageView mFanHui;
    @Bind(R.id.people_txt)
    ImageView mPeopleTxt;
    @Bind(R.id.search_bar)
    TextView mSearchBar;
    @Bind(R.id.flow_view)
    ImageFlow mImageFlow;
    @Bind(R.id.new_libers_list)
    ListViewForScrollView mListView;
    @Bind(R.id.all_book)
    TextView mAllBook;
    @Bind(R.id.all_ebook)
    TextView mAllEleBook;
    @Bind(R.id.ebook_name)
    TextView mEbookName;
    @Bind(R.id.ebook_count)
    TextView mEbookCount;
    @Bind(R.id.relative)
    RelativeLayout mRelative;
    @Bind(R.id.ebook_linear)
    LinearLayout mEbookLinear;

    /**
     * Both lists are set to empty in initData before any request is sent.
     */
    ArrayList<BkLiber> libraries;
    List<BkEbook> ebooks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloadThread.quit();
        ButterKnife.unbind(this);
        getActivity().unregisterReceiver(receiver);//注销广播
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        downloadThread.clearQueue();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.activity_library_first, parent, false);
    }

    @Override
    protected final void initData() {
        super.initData();
        // The Handler belongs to the calling thread's looper and is handed to the download thread.
        downloadThread = new DownloadThread(new Handler());
        downloadThread.start();
        downloadThread.getLooper();
        libraries = new ArrayList<>();
        ebooks = new ArrayList<>();
        // All three requests share the same flags, loading text, POST type, null parameters and
        // token. Only the URL and the callback differ.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中", true, RequestType.POST, Urls.queryLast3Recommends.getValue(), null, AppHelper.getToken((Context) getActivity()), new LiberListCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
        options = new HttpJsonAsyncOptions(true, "加载中", true, RequestType.POST, Urls.queryNew3Libers.getValue(), null, AppHelper.getToken((Context) getActivity()), new LiberAdapterCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
        // The third request goes through loadHotEbooks so that it can be repeated later.
        loadHotEbooks();
    }

    @Override
    protected final void initFragment() {
        super.initFragment();
        // Any broadcast with this action reloads the hot e-books.
        receiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("activity.LibPDFViewActivity");
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    protected final void initViews() {
        ButterKnife.bind(this, getContentView());
        mImageFlow.isShowTitleBar(true);

        // A disabled, transparent TextView with a search icon is centred in mRelative as a hint.
        // Clicks are handled through mSearchBar's listener.
        TextView searchbar = new TextView(getActivity());
        searchbar.setHint("请输入书名");
        searchbar.setGravity(Gravity.CENTER);
        searchbar.setBackgroundColor(Color.TRANSPARENT);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_tran_search);
        // setCompoundDrawables uses the drawable's bounds as set, so they are given explicitly to
        // keep the icon at its intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        searchbar.setCompoundDrawables(drawable, null, null, null);
        searchbar.setCompoundDrawablePadding(3);
        searchbar.setEnabled(false);
        RelativeLayout.LayoutParams lP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lP.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRelative.addView(searchbar, lP);

        mSearchBar.setOnClickListener(new OpenSearchListener(this));

        mFanHui.setOnClickListener(new LibraryFirstBackClickListener(this));
        mPeopleTxt.setOnClickListener(new PersonInfoClickListener(this));
        mAllBook.setOnClickListener(new AllBookClickListener(this));
        mAllEleBook.setOnClickListener(new AllElebookClickListener(this));
        mEbookLinear.setOnClickListener(new ReadClickListener(this));
    }

    /**
     * Only the first attached file is used, so eBookFileList must not be empty. The local file
     * takes that file's linkname under zzgzj/pdf on external storage.
     */
    public final void openEbook(BkEbook ebook){
        String fatherPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "zzgzj" + File.separator + "pdf" + File.separator;
        File fatherFile = new File(fatherPath);
        if(!fatherFile.exists()) {
            if(!fatherFile.mkdirs()) {
                Toast.makeText(getActivity(), "文件创建失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        BkAffixfile eaf = ebook.geteBookFileList().get(0);

        File file = new File(fatherPath + eaf.getLinkname());
        if(!file.exists()){
            // There is no Wi-Fi check here. Any connection downloads at once, and with none a
            // toast is shown.
            if(!CommonUtil.isNetworkConnected(getActivity())){
                Toast.makeText(getActivity(),"网络连接不存在",Toast.LENGTH_SHORT).show();
            }else {
                // Example: storeplace "a/b" and linkname "c.pdf" give the image base plus
                // "resources/download/a/b/c.pdf".
                String url = Urls.base.getImageValue().concat("resources/download/").concat(eaf.getStoreplace())
                        .concat("/" + eaf.getLinkname());
                CustomMask customMask = CustomMask.mask(getActivity(), "文档下载中...");
                downloadThread.download(file.getAbsolutePath(), url, new FirstPdfDownloadListener(this, customMask, ebook));
            }
        }else{
            Intent intent = new Intent(getActivity(), LibPDFViewActivity.class);
            intent.putExtra("com.valnovo.zzgfamily.activity.PDF_fileinfo_ebookStr", JSON.toJSONString(ebook));
            // 554 tags the viewer launch so onActivityResult can recognise its return.
            startActivityForResult(intent, 554);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, and super is skipped otherwise. Code 554 reloads just the hot
        // e-books, not the other two lists.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 554:
                    loadHotEbooks();
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Makes one item per entry, nulls included, so the carousel keeps the same length as the list.
     * A null entry gets the bundled R.drawable.test image with no title or path. Any other entry
     * gets a URL built from the image base, its storeplace and its linkname, with its name as the
     * title and its storeplace as the path. Example: three files, one of them null, give three
     * items, one of them showing the local image.
     */
    public static List<ImageFlowItem> buildImageItems(List<BkAffixfile> recommendImages) {
        List<ImageFlowItem> items = new ArrayList<>();
        for (BkAffixfile file : recommendImages) {
            ImageFlowItem item = new ImageFlowItem();
            if (file != null) {
                String imageUri = file.getStoreplace();
                item.setUri(Uri.parse(Urls.base.getImageValue().concat("resources/download/").concat(imageUri)
                        .concat("/" + file.getLinkname())));
            } else {
                item.setResourceId(R.drawable.test);
            }
            if (file != null) {
                item.setTitle(file.getName());
                item.setPath(file.getStoreplace());
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Runs from initData, on a successful return from the viewer and on every matching broadcast.
     * Each call sends a fresh request with a loading message.
     */
    public final void loadHotEbooks(){
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中", true, RequestType.POST, Urls.queryHot3Ebooks.getValue(), null, AppHelper.getToken((Context) getActivity()), new FirstEbookListCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * An inner class, so that it can reach loadHotEbooks on this fragment. Any intent that matches
     * the filter triggers a reload, whatever extras it carries.
     */
    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadHotEbooks();
        }
    }

}
