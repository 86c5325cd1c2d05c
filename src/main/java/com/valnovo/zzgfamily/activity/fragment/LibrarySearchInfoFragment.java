/*
 * Shows library search results on two swipeable pages, books and ebooks, each a refreshable
 * RecyclerView with load-more paging. newInstance stores the search text, initData reads it back,
 * and initViews builds both pages and wires listener classes that call searchBooks, searchEbooks
 * and the static show and selectTab helpers. Both requests send the shared page and pageSize
 * fields, and each show helper compares its loaded and total counts to choose between more loading
 * and a closing footer. Opening an ebook uses a cached PDF or downloads it on a background thread,
 * and a successful return from the viewer reruns the ebook search from page 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LibrarySearchInfoFragment extends BaseToolbarFragment {

    @Bind(R.id.tv0)
    TextView mBookView;
    @Bind(R.id.tv1)
    TextView mEbookView;
    /**
     * Background worker for PDF downloads: started in initData, its queue emptied in onDestroyView
     * and the worker quit in onDestroy, so it outlives the view but not the fragment.
     */
    private DownloadThread searchThread;
    /**
     * Backing lists handed to the two adapters in initViews; initData creates them, so it must run
     * first.
     */
    private List<BkLiber> bookList;
    private List<BkEbook> ebookList;
    @Bind(R.id.searchbar)
    EditText seachbar;
    @Bind(R.id.searchbar_back)
    ImageView mFanHui;
    @Bind(R.id.searchbar_search_btn)
    TextView mSearchBtn;

    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    SwipeRefreshLayout bookRefresh;
    SwipeRefreshLayout ebookRefresh;

    private RecyclerView bookRecycler;
    private RecyclerView ebookRecycler;

    LibraryBookAdapter bookAdapter;
    EbookListAdapter ebookAdapter;
    /**
     * Search keyword read from the arguments; reused when the ebook search is rerun after the
     * viewer returns.
     */
    String editStr;

    /**
     * One page counter serves both lists: each load-more sets it from the rows its own list
     * already shows, so a refresh or search on one tab does not move the other's paging.
     */
    int page = 1;
    /**
     * Rows per request, sent as the limit parameter and passed to openLoadMore for both adapters.
     */
    int pageSize = 10;
    /**
     * Loaded and total counts per list, compared in showBooks and showEbooks; while both are still
     * 0 the footer branch is taken.
     */
    int loadedBookCount;
    int totalBookCount;
    int loadedEbookCount;
    int totalEbookCount;

    /**
     * The footers are inflated on first need and then reused.
     */
    View bookFooterView;
    View ebookFooterView;

    /**
     * Clear button shown on the right of the search box while it holds text; its bounds are set in
     * initViews.
     */
    Drawable clearIcon;

    /**
     * initData reads the text back under the same class-name key, so the two key strings must stay
     * equal.
     */
    public static LibrarySearchInfoFragment newInstance(String searchText) {
        LibrarySearchInfoFragment librarySearchInfoFragment = new LibrarySearchInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putString(LibrarySearchInfoFragment.class.getName() + ".editstr", searchText);
        librarySearchInfoFragment.setArguments(bundle);
        return librarySearchInfoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // searchThread is created in initData, so this relies on initData having run.
        searchThread.quit();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued downloads when the view is torn down; the thread itself keeps running until
        // onDestroy quits it.
        searchThread.clearQueue();
    }

    @Override
    protected final void initData() {
        // The Handler is bound to the thread that runs initData.
        searchThread = new DownloadThread(new Handler());
        searchThread.start();
        searchThread.getLooper();
        bookList = new ArrayList<>();
        ebookList = new ArrayList<>();
        // getArguments() is non-null only when the fragment was built with arguments, as
        // newInstance does.
        editStr = getArguments().getString(LibrarySearchInfoFragment.class.getName() + ".editstr");
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.library_search_info_fragment, container, false);
    }

    @Override
    protected final void loadData() {
        // Starts on the books page; no search request is sent from here.
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected final void initViews() {
        // Must come first: every bound field used below is null until bind runs.
        ButterKnife.bind(this, getContentView());
        clearIcon = this.getResources().getDrawable(R.drawable.search_clear_icon);
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // icons would have zero size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        Drawable drawable = this.getContext().getResources().getDrawable(R.drawable.search_bar_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        seachbar.setCompoundDrawables(drawable, null, null, null);
        mFanHui.setOnClickListener(new LibrarySearchInfoFinishListener(this));

        // Both pages inflate the same layout, so the same ids are looked up on each page's own
        // root to get separate recyclers and refresh layouts.
        View book = getActivity().getLayoutInflater().inflate(R.layout.recycler_list_page, null, false);
        View ebook = getActivity().getLayoutInflater().inflate(R.layout.recycler_list_page, null, false);
        bookRecycler = (RecyclerView) book.findViewById(R.id.contri_rec_055e);
        ebookRecycler = (RecyclerView) ebook.findViewById(R.id.contri_rec_055e);
        bookRefresh = (SwipeRefreshLayout) book.findViewById(R.id.swiperefreshlayout);
        ebookRefresh = (SwipeRefreshLayout) ebook.findViewById(R.id.swiperefreshlayout);

        mBookView.setOnClickListener(new FirstTabClickListener(this));
        mEbookView.setOnClickListener(new SecondTabClickListener(this));

        // The page order, book then ebook, matches selectTab, where position 0 means books.
        mViewPager.setAdapter(new LibraryPagerAdapter(this, new View[]{book, ebook}));
        mViewPager.setOnPageChangeListener(new TabPageChangeListener(this));
        mSearchBtn.setOnClickListener(new SearchButtonClickListener(this));
        seachbar.setOnTouchListener(new SearchClearTouchListener(this));
        seachbar.addTextChangedListener(new SearchTextWatcher(this));

        bookRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        bookRecycler.addItemDecoration(new DividerItemDecoration(this.getActivity(), 1));
        ebookRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        ebookRecycler.addItemDecoration(new DividerItemDecoration(this.getActivity(), 1));
        bookAdapter = new LibraryBookAdapter(this, bookList);
        bookAdapter.openLoadAnimation(2);
        bookAdapter.isFirstOnly(true);
        bookAdapter.setOnLoadMoreListener(new LibrarySearchLoadMoreListener(this));
        // Enables load-more with pageSize as the expected page length.
        bookAdapter.openLoadMore(pageSize, true);
        bookRefresh.setOnRefreshListener(new LibrarySearchRefreshListener(this));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Full-size centered text that the adapter shows while its list is empty.
        TextView tv = new TextView(getActivity());
        tv.setLayoutParams(layoutParams);
        tv.setTextColor(getResources().getColor(R.color.normal_font));
        tv.setTextSize(16f);
        tv.setText(getString(R.string.no_data));
        tv.setBackgroundColor(getResources().getColor(R.color.white));
        tv.setGravity(Gravity.CENTER);
        bookAdapter.setEmptyView(tv);
        bookRecycler.setAdapter(bookAdapter);

        ebookAdapter = new EbookListAdapter(ebookList);
        ebookAdapter.openLoadAnimation(2);
        ebookAdapter.isFirstOnly(true);
        ebookAdapter.setOnLoadMoreListener(new LibrarySearchInfoLoadMoreListener(this));
        ebookAdapter.openLoadMore(pageSize, true);
        ebookRefresh.setOnRefreshListener(new LibrarySearchInfoRefreshListener(this));
        ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv1 = new TextView(getActivity());
        tv1.setLayoutParams(layoutParams1);
        tv1.setTextColor(getResources().getColor(R.color.normal_font));
        tv1.setTextSize(16f);
        tv1.setText(getString(R.string.no_data));
        tv1.setBackgroundColor(getResources().getColor(R.color.white));
        tv1.setGravity(Gravity.CENTER);
        ebookAdapter.setEmptyView(tv1);
        ebookRecycler.setAdapter(ebookAdapter);
        // Only the ebook list reacts to item taps.
        ebookAdapter.setOnRecyclerViewItemClickListener(new LibrarySearchInfoItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, and only then is the superclass informed.
        if (resultCode == Activity.RESULT_OK) {
            // 552 is the request code openEbook uses for the PDF viewer; on its return the ebook
            // list is reloaded from page 1 with the saved keyword.
            if (requestCode == 552) {
                page = 1;
                searchEbooks(editStr);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void openEbook(BkEbook ebook) {
        // Cached PDFs live in zzgzj/pdf under external storage, one file per link name.
        String savePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "zzgzj" + File.separator + "pdf" + File.separator;
        File bookPath = new File(savePath);
        // Creates the folder if it is missing; the toast shows only when it is missing and mkdirs
        // fails.
        if (!bookPath.exists() && !bookPath.mkdirs()) {
            Toast.makeText(getActivity(), "文件创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first attached file is used, and get(0) needs the list to hold at least one
            // entry.
            BkAffixfile bf = ebook.geteBookFileList().get(0);
            File file = new File(savePath + bf.getLinkname());
            // Rejects link names that resolve outside the folder; for example "../x.pdf" becomes
            // zzgzj/x.pdf, which lacks the zzgzj/pdf/ prefix.
            if (!isInsideDir(bookPath, file)) {
                Toast.makeText(getActivity(), "文件创建失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // A cached copy opens at once; the ebook reaches the viewer as a JSON string.
            if (file.exists()) {
                Intent intent = new Intent(getActivity(), LibPDFViewActivity.class);
                intent.putExtra("com.valnovo.zzgfamily.activity.PDF_fileinfo_ebookStr", JSON.toJSONString(ebook));
                startActivityForResult(intent, 552);
            } else {
                if (!CommonUtil.isNetworkConnected(getActivity())) {
                    Toast.makeText(getActivity(), "网络连接不存在", Toast.LENGTH_SHORT).show();
                } else {
                    // The download URL is the image base URL, then resources/download/, then
                    // storeplace/linkname.
                    String url = Urls.base.getImageValue().concat("resources/download/").concat(bf.getStoreplace())
                            .concat("/" + bf.getLinkname());
                    // The mask stays up during the download and is handed to the callback together
                    // with the ebook.
                    final CustomMask mask = CustomMask.mask(getActivity(), "文档下载中...");
                    searchThread.download(file.getAbsolutePath(), url, new SearchEbookDownloadCallback(this, mask, ebook));
                }
            }
        }
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved before the check. The
     * appended separator stops a sibling such as pdf2 from matching pdf, and an IOException counts
     * as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Posts con, page and limit with the user token; the request reads the page field as it
     * stands, so callers set page first.
     */
    public final void searchBooks(String keyword) {
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryBookByCon.getValue())
                .usePost()
                .addParam("con", (Object) keyword)
                .addParam("page", page)
                .addParam("limit", pageSize)
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new LiberSearchListCallback(this))
                .execute();
    }

    /**
     * Same request as searchBooks, sent to the ebook endpoint with its own callback.
     */
    public final void searchEbooks(String keyword) {
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryEbookByCon.getValue())
                .usePost()
                .addParam("con", (Object) keyword)
                .addParam("page", page)
                .addParam("limit", pageSize)
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new SearchEbookListCallback(this))
                .execute();
    }

    /**
     * Shows the clear icon only while there is text, keeping the other three drawables as they
     * are.
     */
    public final void updateSearchIcon() {
        if (TextUtils.isEmpty(seachbar.getText().toString())) {
            clearSearchIcon();
        } else {
            // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right
            // slot.
            seachbar.setCompoundDrawables(seachbar.getCompoundDrawables()[0],
                    seachbar.getCompoundDrawables()[1],
                    clearIcon,
                    seachbar.getCompoundDrawables()[3]);
        }
    }

    final void clearSearchIcon() {
        seachbar.setCompoundDrawables(seachbar.getCompoundDrawables()[0],
                seachbar.getCompoundDrawables()[1],
                null,
                seachbar.getCompoundDrawables()[3]);
    }

    // Shows a page of books; once all are loaded the "no more" footer is added instead of loading more.
    static void showBooks(LibrarySearchInfoFragment fragment, List<BkLiber> books) {
        // Page 1 replaces the list, as after a new search or refresh; later pages are appended.
        if (fragment.page == 1) {
            fragment.bookAdapter.setNewData(books);
        } else {
            fragment.bookAdapter.notifyDataChangedAfterLoadMore(books, true);
        }
        // Footers are cleared and load-more is reopened on every call, so a footer from an earlier
        // end of list does not linger after new data arrives.
        fragment.bookAdapter.removeAllFooterView();
        fragment.bookRefresh.setRefreshing(false);
        fragment.bookAdapter.openLoadMore(fragment.pageSize, true);
        // Example: totalBookCount 25 with loadedBookCount 10 posts LiberCountUpdater after 1000
        // ms, while 30 of 25 shows the footer.
        if (fragment.loadedBookCount >= fragment.totalBookCount) {
            if (fragment.bookFooterView == null) {
                fragment.bookFooterView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.list_more_footer, null);
            }
            // Load-more is switched off before the footer goes in, so the end of the list stops
            // requesting.
            fragment.bookAdapter.notifyDataChangedAfterLoadMore(false);
            fragment.bookAdapter.addFooterView(fragment.bookFooterView);
        } else
            new Handler().postDelayed(new LiberCountUpdater(fragment), 1000);
    }

    // Shows a page of ebooks; once all are loaded the "no more" footer is added instead of loading more.
    static void showEbooks(LibrarySearchInfoFragment fragment, List<BkEbook> ebooks) {
        // Mirrors showBooks, using the ebook adapter, counts and footer, and EbookCountUpdater.
        if (fragment.page == 1) {
            fragment.ebookAdapter.setNewData(ebooks);
        } else {
            fragment.ebookAdapter.notifyDataChangedAfterLoadMore(ebooks, true);
        }
        fragment.ebookAdapter.removeAllFooterView();
        fragment.ebookRefresh.setRefreshing(false);
        fragment.ebookAdapter.openLoadMore(fragment.pageSize, true);
        if (fragment.loadedEbookCount >= fragment.totalEbookCount) {
            if (fragment.ebookFooterView == null) {
                fragment.ebookFooterView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.list_more_footer, null);
            }
            fragment.ebookAdapter.notifyDataChangedAfterLoadMore(false);
            fragment.ebookAdapter.addFooterView(fragment.ebookFooterView);
        } else
            new Handler().postDelayed(new EbookCountUpdater(fragment), 1000);
    }

    // Highlights the tab of the selected page (0 = books, otherwise ebooks).
    static void selectTab(LibrarySearchInfoFragment fragment, int position) {
        // The selected tab gets the theme background and white text; the other gets black text on
        // a fully transparent background.
        if (position == 0) {
            fragment.mBookView.setBackgroundColor(fragment.getResources().getColor(R.color.normal_theme));
            fragment.mBookView.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.mEbookView.setTextColor(fragment.getResources().getColor(R.color.black));
            fragment.mEbookView.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
            fragment.mEbookView.setBackgroundColor(fragment.getResources().getColor(R.color.normal_theme));
            fragment.mEbookView.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.mBookView.setTextColor(fragment.getResources().getColor(R.color.black));
            fragment.mBookView.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }
}
