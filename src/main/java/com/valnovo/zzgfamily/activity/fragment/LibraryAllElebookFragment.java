/*
 * Shows a paged, pull-to-refresh list of e-books that can be filtered by a two-level category
 * popup and ordered by a sort popup, and opens a chosen book as a PDF. initViews binds the views
 * and builds both popups and their lists. loadData, which must come after initViews, gives those
 * lists their adapters, requests the categories, queries page 1 and starts the download thread.
 * The current filter lives in categoryNo and orderByWay, and in the tags on mAllCategory and
 * mSort. A book already on disk opens in the PDF viewer; otherwise it is downloaded, with a
 * confirmation first when not on Wi-Fi.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.LibPDFViewActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.adapter.EbookAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkAffixfile;
import com.valnovo.zzgfamily.bean.librarybean.BkCategory;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomMask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 电子图书馆
 */
public class LibraryAllElebookFragment extends BaseToolbarFragment {

    @Bind(R.id.library_all_ebook_label_allCategory)
    TextView mAllCategory; //分类
    @Bind(R.id.library_all_ebook_label_sort)
    TextView mSort; //排行

    @Bind(R.id.library_all_ebook_bookListView)
    PullToRefreshListView mBookListView; //电子图书列表

    @Bind(R.id.public_headBtn1)
    ImageView mFanHui;
    @Bind(R.id.public_headBtn2)
    TextView mRecordTxt;

    /**
     * Set on mBookListView in initViews; queryEbooks does not use this field but reads the adapter
     * back through the list view's header wrapper.
     */
    EbookAdapter ebookAdapter; //电子图书列表适配器

    /**
     * Kept from createContentView so initViews can inflate the popup layouts with it.
     */
    private LayoutInflater inflater;    //布局填充器

    /*
     * 分类弹出窗口
     */
    PopupWindow categoryPopup;

    /*
     * 一级分类列表
     */
    ListView firstCategoryList;

    /**
     * 二级分类列表
     */
    ListView secondCategoryList;

    /*
     * 排序窗口
     */
    PopupWindow sortPopup;

    /*
     * 排序列表
     */
    ListView sortList;


    /**
     * Created and started in loadData, used by downloadEbook, emptied in onDestroyView and quit in
     * onDestroy, so downloadEbook needs loadData to have run first.
     */
    private DownloadThread downloadThread;

    /**
     * 根据当前选中的分类编号刷新一级、二级分类列表的选中状态
     */
    static void updateCategorySelection(LibraryAllElebookFragment fragment) {
        // A secondIndex of -1 means no child category matched; a firstIndex of 0 selects the first
        // top category when there is no tag or no match.
        int secondIndex = -1;
        int firstIndex = 0;
        BkCategoryAdapter firstAdapter = (BkCategoryAdapter) fragment.firstCategoryList.getAdapter();
        BkCategoryAdapter secondAdapter = (BkCategoryAdapter) fragment.secondCategoryList.getAdapter();
        List<BkCategory> firstCategories = firstAdapter.getCategories();
        List<BkCategory> secondCategories = secondAdapter.getCategories();
        // The tag holds the selected category number, compared against both top-level and child
        // category numbers below.
        String tag = (String) fragment.mAllCategory.getTag();
        for (BkCategory category : firstCategories) {
            category.setSelected(false);
        }
        for (BkCategory category : secondCategories) {
            category.setSelected(false);
        }
        // The second-level list is rebuilt from scratch on every call, once its items are deselected.
        secondCategories.clear();
        if (tag != null && tag.trim().length() > 0) {
            String categoryNo = tag.trim();
            int index = 0;
            secondIndex = -1;
            int parentIndex = -1;
            // Stops at the first top category whose own number matches; child matches only record
            // secondIndex and parentIndex and the scan goes on. For top list [A(a1, a2), B] and
            // tag "a2": at A, a2 matches with j=1, giving secondIndex 1 and parentIndex 0; B does
            // not match; the index reaches 2, the count, and becomes parentIndex 0.
            while (true) {
                if (index >= firstAdapter.getCount()) {
                    index = parentIndex;
                    break;
                }
                BkCategory item = firstAdapter.getItem(index);
                if (categoryNo.equals(item.getCategoryNo())) {
                    break;
                }
                List<BkCategory> children = item.getSecondCategory();
                if (children != null) {
                    for (int j = 0; j < children.size(); j++) {
                        if (categoryNo.equals(children.get(j).getCategoryNo())) {
                            secondIndex = j;
                            parentIndex = index;
                            break;
                        }
                    }
                }
                index++;
            }
            // Index is -1 only when the scan ran off the end and no child matched either, so
            // firstIndex stays 0.
            if (index != -1) {
                firstIndex = index;
            }
        }
        // Nothing to mark until the first-level categories have loaded.
        if (firstCategories.isEmpty()) {
            return;
        }
        // The second list is refilled only when a child matched; choosing a top category itself
        // leaves it empty.
        BkCategory category = firstCategories.get(firstIndex);
        category.setSelected(true);
        List<BkCategory> children = category.getSecondCategory();
        if (secondIndex >= 0 && children != null) {
            secondCategories.addAll(children);
            secondCategories.get(secondIndex).setSelected(true);
        }
        // Both adapters are notified because both the selection flags and the second list's
        // contents may have changed.
        firstAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();
    }

    /**
     * 根据当前排序方式刷新排序列表的选中状态
     */
    static void updateSortSelection(LibraryAllElebookFragment fragment) {
        // Positions 0 and 1 are the "1" and "2" entries built in loadData; any other orderByWay,
        // null included, leaves the flags as they were.
        List<BkCategory> orders = ((BkCategoryAdapter) fragment.sortList.getAdapter()).getCategories();
        if ("1".equals(fragment.orderByWay)) {
            orders.get(0).setSelected(true);
            orders.get(1).setSelected(false);
        } else if ("2".equals(fragment.orderByWay)) {
            fragment.orderByWay = "2";
            orders.get(0).setSelected(false);
            orders.get(1).setSelected(true);
        }
    }

    static String nullString() {
        return null;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Saved for the popup inflation in initViews.
        this.inflater = inflater;
        return inflater.inflate(R.layout.library_all_ebook_fragment, container, false);
    }

    @Override
    protected final void initTitle() {
        super.initTitle();
        getActivity().setTitle("电子图书");
    }

    @Override
    protected final void initViews() {
        // Must run before any bound field below is touched.
        ButterKnife.bind(this, getContentView());
        //初始化加载更多视图
        mBookListView.setGifView(R.drawable.page_loading);
        mBookListView.getLoadingLayoutProxy().setLoadingDrawable(getResources().getDrawable(R.drawable.page_loading));
        // Starts empty; queryEbooks later hands this adapter's list to EbookListCallback.
        ebookAdapter = new EbookAdapter(getActivity(), new ArrayList<BkEbook>());
        mBookListView.setAdapter(ebookAdapter);
        mBookListView.setOnRefreshListener(new EbookListRefreshListener(this));
        //设置空视图
        ViewGroup.LayoutParams layParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(layParam);
        emptyView.setTextColor(getActivity().getResources().getColor(R.color.textColorSecond));
        emptyView.setTextSize(16);
        emptyView.setText(getString(R.string.list_data_empty_msg));
        emptyView.setBackgroundColor(getResources().getColor(R.color.listview_back));
        emptyView.setGravity(Gravity.CENTER);
        mBookListView.setEmptyView(emptyView);
        //初始化弹窗
        View categoryContentView = inflater.inflate(R.layout.library_all_ebook_category_popup_window, null, false);
		// Hides the button row of the category popup.
		View categoryContentView2 = categoryContentView.findViewById(R.id.library_all_ebook_category_popup_window_btnLay);
		categoryContentView2.setVisibility(View.GONE);
		View sortContentView = inflater.inflate(R.layout.library_all_ebook_sort_popup_window, null, false);
		// Full-screen, focusable and outside-touchable, with a transparent background, so a touch
		// outside it or the back key can close it.
		categoryPopup = new PopupWindow(categoryContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		categoryPopup.setFocusable(true);
		categoryPopup.setOutsideTouchable(true);
		categoryPopup.update();
		categoryPopup.setAnimationStyle(0);
        categoryPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_transparent));
		// The sort popup is 86dp tall and half as wide as the first value of getScreenSize; if
		// that value is 1080, the width is 540.
		int height = CommonUtil.dpToPx(getActivity(), 86.0F);
		int width = CommonUtil.getScreenSize(getActivity())[0] / 2;
        sortPopup = new PopupWindow(sortContentView, width, height);
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        sortPopup.update();
        sortPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_transparent));
        // These lists are found inside the popup content views, not in the fragment layout.
        firstCategoryList = (ListView) categoryContentView.findViewById(R.id.library_all_ebook_category_popup_window_listView1);
		secondCategoryList = (ListView) categoryContentView.findViewById(R.id.library_all_ebook_category_popup_window_listView2);
        sortList = (ListView) sortContentView.findViewById(R.id.library_all_ebook_sort_popup_window_listView);
        //添加监听器
		mFanHui.setOnClickListener(new LibraryAllElebookBackClickListener(this));
		mRecordTxt.setOnClickListener(new RecordClickListener(this));
        // Each listener shows the other's popup (as in LibraryAllBookFragment), so the category
        // label takes the one that opens categoryPopup.
        mAllCategory.setOnClickListener(new SortDropdownClickListener(this));
        mSort.setOnClickListener(new CategoryDropdownClickListener(this));
        sortList.setOnItemClickListener(new SortItemClickListener(this));
        mBookListView.setOnItemClickListener(new EbookItemClickListener(this));
        firstCategoryList.setOnItemClickListener(new EbookCategoryItemClickListener(this));
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled, and only then is super called. Request 555 is the PDF viewer
		// started by openEbook; coming back from it reloads page 1 with the current category and
		// order.
		if (resultCode == android.app.Activity.RESULT_OK) {
			if (requestCode == 555)
				queryEbooks(1, this.categoryNo, this.orderByWay, null, false, "数据查询中");
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

    /**
     * 打开电子图书
     */
    public final void openEbook(final BkEbook ebook, final String resourcePath) {
        // Books are stored in a zzgzj/pdf directory under the external storage root.
        String basePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "zzgzj" + File.separator + "pdf" + File.separator;
        File f = new File(basePath);
        // The directory is created only if missing; if that fails, a toast is shown and nothing
        // opens.
        if (!f.exists() && !f.mkdirs()) { //在sd卡创建PDF目录
            Toast.makeText(getActivity(), "文件创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // Needs at least one attached file; the first file's link name is used as the local
            // file name.
            BkAffixfile affixfile = ebook.geteBookFileList().get(0);    //电子书文件
            final File pdfFile = new File(basePath + affixfile.getLinkname());
            // A local copy opens straight away with no network check.
            if (pdfFile.exists()) { //如果本地存在就直接PDF阅读器打开
                Intent intent = new Intent(getActivity(), LibPDFViewActivity.class);
                intent.putExtra("com.valnovo.zzgfamily.activity.PDF_fileinfo_ebookStr", JSON.toJSONString(ebook));
                startActivityForResult(intent, 555);
            } else if (!CommonUtil.isWifiConnected(getActivity())) { //提示下载文件
                // "继续" (continue) sits on the negative button and starts the download through
                // EbookOpenDialogListener; the positive button only dismisses.
                new AlertDialog.Builder(getActivity()).setMessage("当前为3G/4G/E网络,将会产生额外的流量,是否继续操作？")
                        .setNegativeButton("继续", new EbookOpenDialogListener(this, pdfFile, ebook, resourcePath))
                        .setPositiveButton("取消", new DismissDialogClickListener()).create().show();
            } else { //直接下载
                downloadEbook(pdfFile, ebook, resourcePath);
            }
        }
    }

    /**
     * 下载电子图书
     */
    public final void downloadEbook(File pdfFile, BkEbook ebook, final String resourcePath) {
        // Checked here too because this method is also reached from the confirmation dialog.
        if (!CommonUtil.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), "网络连接不存在", Toast.LENGTH_SHORT).show();
        } else {
            // resourcePath is appended as is: with "/a.pdf" the URL ends in
            // "resources/download/a.pdf".
            String url = Urls.base.getImageValue().concat("resources/download").concat(resourcePath);
            final CustomMask mask = CustomMask.mask(getActivity(), "文档下载中...");
            // The mask and the book go to EbookDownloadCallback, which handles the result of the
            // download into pdfFile.
            downloadThread.download(pdfFile.getAbsolutePath(), url, new EbookDownloadCallback(this, mask, ebook));
        }
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
        // The thread ends only when the fragment is destroyed; onDestroyView only empties its
        // queue.
        downloadThread.quit();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		downloadThread.clearQueue();
	}
	

    /*
     * 初始化分类、排序列表，查询分类并查询电子图书 (after initViews: it fills the views' lists)
     */
    @Override
    protected final void loadData() {
		// The same list is given to the first-level adapter, read back below and filled by
		// CategoryListCallback.
		categories = new ArrayList<>();
		List<BkCategory> orders = new ArrayList<>();
		orders.add(new BkCategory("1", "人气排行", null, null));
		orders.add(new BkCategory("2", "最新上传", null, null));
        // The sort tag starts at "1" while orderByWay stays null, so the first query sends a null
        // orderByWay.
        mSort.setTag("1");
        firstCategoryList.setAdapter(new BkCategoryAdapter(this, getActivity(), categories));
        secondCategoryList.setAdapter(new BkCategoryAdapter(this, getActivity(), new ArrayList<BkCategory>()));
        sortList.setAdapter(new BkCategoryAdapter(this, getActivity(), orders));

        BkCategoryAdapter adapter = (BkCategoryAdapter) firstCategoryList.getAdapter();
        List<BkCategory> categories = adapter.getCategories();
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(RequestType.GET, Urls.queryEbookCategory.getValue(), AppHelper.getToken(getContext()), new CategoryListCallback(categories, adapter));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

		// The first page is loaded with the current filter, no action listener and forceSyn false.
		queryEbooks(1, this.categoryNo, this.orderByWay, null, false, "数据查询中");
        // The Handler is tied to the thread running loadData; the thread starts only after both
        // requests are sent.
        downloadThread = new DownloadThread(new Handler());
        downloadThread.start();
		downloadThread.getLooper();
	}

	private List<BkCategory> categories;
	/**
	 * The current category filter, null for all categories; read by loadData and onActivityResult
	 * when querying.
	 */
	String categoryNo = null;

	/**
	 * The current sort order, null until set; "1" and "2" match the two sort entries.
	 */
	String orderByWay = null;

	/**
	 * Requests one page of up to 10 books. Before sending, it re-enables pulling in both
	 * directions and removes any "no more" footer, so paging can go on after an earlier last page.
	 */
	public final void queryEbooks(final int pageNo, final String categoryNo, final String orderByWay, final ActionListener actionListener, boolean forceSyn, String actionName) {
		String url = Urls.queryEbooks.getValue();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE);
		Map<String, Object> parms = new HashMap<String, Object>();
		int limit = 10;
		parms.put("page", pageNo);
		parms.put("limit", limit);
		parms.put("categoryNo", categoryNo);
		parms.put("orderByWay", orderByWay);
		mBookListView.setMode(PullToRefreshBase.Mode.BOTH);
		// Scans from the last book row through the footer rows. With 1 header, 10 books and 1
		// footer, i runs from 10 to 11, and position 11 is the footer.
		int footers = mBookListView.getRefreshableView().getFooterViewsCount();
        HeaderViewListAdapter headerListAdapter = (HeaderViewListAdapter)mBookListView
                .getRefreshableView().getAdapter();
		EbookAdapter adapter = (EbookAdapter) headerListAdapter.getWrappedAdapter();
		int headers = mBookListView.getRefreshableView().getHeaderViewsCount();
		List<BkEbook> list = adapter.getEbooks();
		if (footers > 0) {
			int size = adapter.getEbooks().size();
			for (int i = headers + size - 1; i < headers + size + footers; i++) {
				View convertView = headerListAdapter.getView(i,null,null);
				// Only the footer tagged "footernomoremsg" is removed; other footers stay.
				if ("footernomoremsg".equals(convertView.getTag())) {
					mBookListView.getRefreshableView().removeFooterView(convertView);
				}
			}
		}
		
		// The callback gets pageNo, the adapter's list and the date format along with the optional
		// actionListener.
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(forceSyn, actionName, true,
				RequestType.GET, url, parms, AppHelper.getToken((Context) getActivity()), new EbookListCallback(this, actionListener, pageNo, list, simpleDateFormat));
		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}

}
