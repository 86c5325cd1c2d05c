/*
 * Book library screen: a pull-to-refresh list of books filtered by main category, sub category and
 * sort order, with one popup for the two-level category lists and one for the sort choices.
 * createContentView stores the inflater that initViews needs to build the popups, and loadData
 * needs the list views that initViews creates. loadData fills the adapters and requests the
 * category tree and the first page. Every page request goes through loadBooks, whose
 * BookListLoadCallback receives the adapter's own book list. The two static helpers restore popup
 * selection from mAllCategory's tag and sortOrder.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.adapter.LibraryBookAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkCategory;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LibraryAllBookFragment extends BaseToolbarFragment {

    @Bind(R.id.library_book_allcategory)
    TextView mAllCategory;
    @Bind(R.id.library_book_sort)
    TextView mSort;
    @Bind(R.id.library_book_pulllistview)
    PullToRefreshListView mBookListView;

    PopupWindow categoryPopup;
    ListView categoryListView;
    ListView subCategoryListView;

    PopupWindow sortPopup;
    ListView sortListView;

    /**
     * Same list object the main-category adapter is built on in loadData.
     */
    private List<BkCategory> categories;
    String categoryNo = null;
    String mainCategoryNo;
    /**
     * Sort code sent as orderByWay by loadData; syncSortSelection recognises only "1" and "2".
     */
    String sortOrder = "0";
    LibraryBookAdapter bookAdapter;

    private LayoutInflater inflater;

    /**
     * 根据所选分类标签同步主分类与子分类的选中状态
     */
    static void syncCategorySelection(LibraryAllBookFragment fragment) {
        // With no usable tag, or a tag matching nothing, the first main category ends up selected
        // and the sub list stays empty.
        int subIndex = -1;
        int mainIndex = 0;
        CategoryAdapter mainAdapter = (CategoryAdapter) fragment.categoryListView.getAdapter();
        CategoryAdapter subAdapter = (CategoryAdapter) fragment.subCategoryListView.getAdapter();
        List<BkCategory> mainList = mainAdapter.getCategories();
        List<BkCategory> subList = subAdapter.getCategories();
        // The sub list is the sub adapter's own backing list, so clearing it empties the displayed
        // sub categories until it is refilled below.
        subList.clear();
        String tag = (String) fragment.mAllCategory.getTag();
        for (BkCategory category : mainList) {
            category.setSelected(false);
        }
        for (BkCategory category : subList) {
            category.setSelected(false);
        }
        if (tag != null && tag.trim().length() > 0) {
            String selectedNo = tag.trim();
            int index = 0;
            int parentIndex = -1;
            // Scans main categories in order. A main-category match stops at that index. A child
            // match records subIndex and parentIndex but the scan goes on, so a later main match
            // wins; past the end, index falls back to parentIndex, which is -1 when nothing
            // matched. Example: mains [A with children a1, a2; B] and tag "a2" give subIndex 1 and
            // index 0.
            while (true) {
                if (index >= mainAdapter.getCount()) {
                    index = parentIndex;
                    break;
                }
                BkCategory item = mainAdapter.getItem(index);
                if (selectedNo.equals(item.getCategoryNo())) {
                    break;
                }
                List<BkCategory> children = item.getSecondCategory();
                if (children != null) {
                    for (int childIndex = 0; childIndex < children.size(); childIndex++) {
                        if (selectedNo.equals(children.get(childIndex).getCategoryNo())) {
                            subIndex = childIndex;
                            parentIndex = index;
                            break;
                        }
                    }
                }
                index++;
            }
            if (index != -1) {
                mainIndex = index;
            }
        }
        // mainList must be non-empty, or get throws IndexOutOfBoundsException. Sub categories are
        // listed only when the tag named a child, and then that child is selected.
        BkCategory category = mainList.get(mainIndex);
        category.setSelected(true);
        List<BkCategory> secondCategory = category.getSecondCategory();
        if (subIndex >= 0 && secondCategory != null) {
            subList.addAll(secondCategory);
            subList.get(subIndex).setSelected(true);
        }
        // Both adapters are notified because the selection flags and the sub list content both
        // changed.
        mainAdapter.notifyDataSetChanged();
        subAdapter.notifyDataSetChanged();
    }

    /**
     * 根据当前排序方式同步排序选项的选中状态
     */
    static void syncSortSelection(LibraryAllBookFragment fragment) {
        List<BkCategory> sorts = ((CategoryAdapter) fragment.sortListView.getAdapter()).getCategories();
        // Needs at least two sort entries, as loadData provides; any other sortOrder leaves the
        // flags untouched.
        if ("1".equals(fragment.sortOrder)) {
            sorts.get(0).setSelected(true);
            sorts.get(1).setSelected(false);
        } else if ("2".equals(fragment.sortOrder)) {
            fragment.sortOrder = "2";
            sorts.get(0).setSelected(false);
            sorts.get(1).setSelected(true);
        }
    }

    @Override
    protected final void initToolbar() {
        super.initToolbar();
        getActivity().setTitle("图书库");
    }

    @Override
    protected final void initViews() {
        // Binding goes through LibraryAllBookFragment$$ViewBinder here, so mBookListView,
        // mAllCategory and mSort are null before this line.
        ButterKnife.bind(this, getContentView());

        mBookListView.setGifView(R.drawable.loading);
        mBookListView.getLoadingLayoutProxy().setLoadingDrawable(getResources().getDrawable(R.drawable.loading));
        // The adapter starts with an empty list; loadBooks reaches it later through the ListView's
        // header wrapper.
        bookAdapter = new LibraryBookAdapter(getActivity(), new ArrayList<BkLiber>());
        mBookListView.setAdapter(bookAdapter);

        mBookListView.setOnRefreshListener(new BookListRefreshListener(this));

        TextView emptyView = new TextView(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        emptyView.setTextColor(getActivity().getResources().getColor(R.color.default_text_color));
        emptyView.setTextSize(16.0f);
        emptyView.setText(getString(R.string.no_book_message));
        emptyView.setBackgroundColor(getResources().getColor(R.color.content_bg_color));
        emptyView.setGravity(Gravity.CENTER);
        mBookListView.setEmptyView(emptyView);

        // 弹窗内容区
        View contentView = inflater.inflate(R.layout.popup_selectlist_layout, null, false);
        LinearLayout llContent = (LinearLayout) contentView.findViewById(R.id.utility_searchcontent);
        // The search area of the popup layout is hidden, leaving only the two category lists.
        llContent.setVisibility(View.GONE);
        View popView1 = inflater.inflate(R.layout.popup_list_layout, null, false);
        // 这里使用默认获得焦点，这样如果不点击条目按对话框以外区域对话框会自动消失
        categoryPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it
        // without choosing an item.
        categoryPopup.setFocusable(true);
        categoryPopup.setOutsideTouchable(true);
        categoryPopup.update();
        categoryPopup.setAnimationStyle(0);
        categoryPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab));

        // sortPopup is half the width reported by CommonUtil.getScreenSize and as tall as the value CommonUtil.dpToPx returns for 86.
        int height = CommonUtil.dpToPx(getActivity(), 86);
        sortPopup = new PopupWindow(popView1, (CommonUtil.getScreenSize(getActivity())[0]) / 2, height);
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        sortPopup.update();
        sortPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tab));

        categoryListView = (ListView) contentView.findViewById(R.id.populditem_listview_old);
        subCategoryListView = (ListView) contentView.findViewById(R.id.populditem_listview_new);
        sortListView = (ListView) popView1.findViewById(R.id
                .lvList_populditem);
        // Each listener is given this fragment; the popups and list views are all assigned before
        // these registrations.
        mAllCategory.setOnClickListener(new BookSortClickListener(this));
        mSort.setOnClickListener(new BookCategoryClickListener(this));

        // 观察何时选中了排序弹框的选项
        sortListView.setOnItemClickListener(new CategoryItemClickListener(this));

        // 子分类
        subCategoryListView.setOnItemClickListener(new CategoryListItemClickListener(this));

        // 主分类
        categoryListView.setOnItemClickListener(new FirstCategoryItemClickListener(this));

    }

    @Override
    protected final void loadData() {
        categories = new ArrayList<>();
        // Sort choices are fixed locally as codes "1" and "2", the two values syncSortSelection
        // checks.
        List<BkCategory> sorts = new ArrayList<>();
        sorts.add(new BkCategory("1", "人气排行", null, null));
        sorts.add(new BkCategory("2", "最新上传", null, null));
        // 给排序赋第一个值
        mSort.setTag("1");
        categoryListView.setAdapter(new CategoryAdapter(this, getActivity(), categories));
        subCategoryListView.setAdapter(new CategoryAdapter(this, getActivity(), new ArrayList<BkCategory>()));
        sortListView.setAdapter(new CategoryAdapter(this, getActivity(), sorts));
        // This local categories shadows the field but is the same list the adapter was built on;
        // CategoryLoadCallback gets both the list and the adapter for the category response.
        CategoryAdapter adapter = (CategoryAdapter) categoryListView.getAdapter();
        List<BkCategory> categories = adapter.getCategories();
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(RequestType.GET, Urls.queryBookCategory.getValue(), AppHelper.getToken(getContext()), new CategoryLoadCallback(categories,
                adapter)));
        // First page with the initial filters: mainCategoryNo and categoryNo still null, sortOrder
        // "0", and no finished listener.
        loadBooks(1, mainCategoryNo, categoryNo, sortOrder, null, "数据查询中");
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        return inflater.inflate(R.layout.fragment_library_book, container, false);
    }

    public final void loadBooks(int page, String mainCategoryNo, String categoryNo, String orderByWay,
                          ActionListener finishedListener, String message) {

        String url = Urls.queryLibers.getValue();
        // The formatter plays no part in the request; it is handed to BookListLoadCallback.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE);
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Fixed page size of 10; page is 1-based, as loadData passes 1 for the first page.
        params.put("limit", 10);
        params.put("mainCategoryNo", mainCategoryNo);
        params.put("categoryNo", categoryNo);
        params.put("orderByWay", orderByWay);
        // Set on every request, enabling both pull directions.
        mBookListView.setMode(Mode.BOTH);
        // 根据页数获取书目信息
        List<BkLiber> books = null;
        int footViewCount = mBookListView.getRefreshableView().getFooterViewsCount();
        // Assumes the ListView's adapter is a HeaderViewListAdapter wrapping a LibraryBookAdapter;
        // any other adapter makes these casts throw ClassCastException.
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) mBookListView.getRefreshableView().getAdapter();
        LibraryBookAdapter bookAdapter = (LibraryBookAdapter) adapter.getWrappedAdapter();
        int headerViewCount = mBookListView.getRefreshableView().getHeaderViewsCount();
        books = bookAdapter.getBooks();
        if (footViewCount > 0) {
            View footview = null;
            // The scan starts one row before the footers. With 1 header, 10 books and 1 footer,
            // start is 10, so positions 10 and 11 are checked, the last book and the footer; only
            // a view tagged "footernomoremsg" is removed.
            int start = headerViewCount + bookAdapter.getBooks().size() - 1;
            for (int i = start; i < start + 1 + footViewCount; i++) {

                footview = adapter.getView(i, null, null);
                if ("footernomoremsg".equals(footview.getTag())) {
                    mBookListView.getRefreshableView().removeFooterView(footview);
                }
            }
        }

        // books is the adapter's live list, so BookListLoadCallback works on the rows shown; it
        // also receives the page number and the optional finishedListener.
        HttpJsonAsyncOptions httpOptions = new HttpJsonAsyncOptions(false, message, true, RequestType.GET, url,
                params, AppHelper.getToken(
                getActivity()), new BookListLoadCallback(this, finishedListener, page, books, simpleDateFormat));
        HttpJsonAsyncTask.startRequest(getActivity(), httpOptions);
    }

}
