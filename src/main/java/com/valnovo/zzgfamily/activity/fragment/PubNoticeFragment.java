/*
 * Shows published notices as tabs: a tab bar drives a ViewPager whose pages are pull-to-refresh
 * lists, one per tab. The pager adapter holds a list of page views in which null means the page is
 * not built yet. Instantiating a page calls preparePage, which builds the list on first use and
 * then shows cached notices from noticesByTitle for that tab title, or requests page 1.
 * loadFirstPage and loadNextPage send GET requests with a page size of 8 and the tab flag as
 * menuNo, and hand the results to callback objects. showNotices fills a page, moves top notices
 * into an image-flow header and sets either a paging label or a "no more" footer.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.CheckablePubNoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.animator.ViewPagerTransformer.ViewPagerTransformerScaleAlpha;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.ImageFlow;
import com.valnovo.zzgfamily.view.ImageFlow.ImageFlowItem;
import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView;
import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.TabItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase.AnimationStyle;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import android.support.v4.view.PagerAdapter;

public class PubNoticeFragment extends BaseFragment {
	/**
	 * Cached notice lists keyed by tab title. hasNotices and preparePage read it; onCreateView
	 * starts it empty.
	 */
	Map<String, List<PubNotice>> noticesByTitle;
	TitleBarHorizontalScrollView tabBar;
	ViewPager viewPager;
	SharedPreferences prefs;
	private TextView emptyText;
	private ImageView topIcon;
	boolean initialized = false;
	private ImageView backButton;
	/**
	 * Set only by newInstance. The value "Y" shows the top icon instead of the empty text.
	 */
	private String category;
	/**
	 * Used by showNotices to retry after 100 ms when the page view does not exist yet.
	 */
	private Handler handler = new Handler();

	public PubNoticeFragment(){

	}

	/**
	 * Posts the menu array under "webMenus" with the user token. SyncToastCallback receives the
	 * response.
	 */
	void userMenuSync(JSONArray menus) {
		String token = AppHelper.getToken(getActivity());
		JSONObject json = new JSONObject();
		// The key is always present, and holds null unless a menu array is given.
		json.put("webMenus", null);
		if (menus != null) {
			json.put("webMenus", menus);
		}
		HttpJsonAsyncTask.startRequest(getActivity(),
				new HttpJsonAsyncOptions(RequestType.POST, Urls.syncUserMenus.getValue(), null, json, token,
				new SyncToastCallback(this)));
	}

	/**
	 * Opens the detail activity with the notice fields as extras. The keys are full literal
	 * strings, so a reader of these extras must use exactly the same strings.
	 */
	void goDetail(Long id, String title, String source, String date, String url, String imgUrl) {
		Intent intent = new Intent(getActivity(), PubNoticeDetailActivity.class);
		intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", id);
		intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", title);
		intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", source);
		intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", date);
		intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", url);
		intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", imgUrl);
		startActivity(intent);
	}

	/**
	 * Rebuilds the pager with one empty slot per tab, so the page count always matches the tab
	 * count. It then selects the tab bar's last selection.
	 */
	void setImageFlow(List tabs) {
		// One empty page slot per tab; list views are created when a page is instantiated
		List<PullToRefreshListView> views = new ArrayList<>();
		for (int index = 0; index < tabs.size(); index++) {
			views.add(null);
		}
		viewPager.setAdapter(new PubNoticeFragment.MyPagerAdapter(this, views));
		int lastSelectIdx = tabBar.getLastSelectIdx();
		// A negative index (for example -1, when nothing was selected) falls back to the first
		// page.
		int current = lastSelectIdx >= 0 ? lastSelectIdx : 0;
		viewPager.setCurrentItem(current, true);
	}

	/**
	 * Called from instantiateItem. It builds the page's list view the first time the slot is null,
	 * then fills it from the cache or starts a page-1 request.
	 */
	void preparePage(int position) {
		TabItem item = tabBar.getItems().get(position);
		String itemName = item.getTitle();

		List<PullToRefreshListView> views = ((PubNoticeFragment.MyPagerAdapter) viewPager.getAdapter()).getViews();
		if (views.get(position) == null) {
			PullToRefreshListView xlistview = new PullToRefreshListView(getActivity(), Mode.BOTH, AnimationStyle.NONE);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			xlistview.setBackgroundColor(Color.WHITE);
			xlistview.getRefreshableView().setSelector(R.drawable.list_selector);
			xlistview.setLayoutParams(layoutParams);
			xlistview.setGifView(R.drawable.list_loading_gif);
			xlistview.setLoadingDrawable(getResources().getDrawable(R.drawable.list_loading_gif));
			ListView listView = xlistview.getRefreshableView();
			ArrayList<PubNotice> notices = new ArrayList<>();
			AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
			// Header that holds the image flow of top notices
			LinearLayout imgLayout = new LinearLayout(getActivity());
			// The tag is how loadNextPage and showNotices later find this header among the list's
			// header views.
			imgLayout.setTag("imgflow");
			imgLayout.setLayoutParams(headerParams);
			// The header is added before setAdapter, which older Android versions require. Passing
			// false makes it unselectable.
			listView.addHeaderView(imgLayout, null, false);
			// The slot is stored before any loading so that showNotices and the load methods can
			// find the view.
			views.set(position, xlistview);
			xlistview.setOnRefreshListener(new PubNoticePullRefreshListener(this, position));
			listView.setOnItemClickListener(new PubNoticeListItemClickListener(this));
			listView.setAdapter(new CheckablePubNoticeAdapter(getActivity(), notices));
			TextView emptyView = new TextView(getActivity());
			emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			emptyView.setTextColor(getResources().getColor(R.color.normal_font));
			emptyView.setTextSize(20.0F);
			emptyView.setText("暂无信息");
			emptyView.setGravity(Gravity.CENTER);
			xlistview.setEmptyView(emptyView);
		}

		// The cached list is copied because showNotices removes top notices from the list it gets.
		// Without the copy, the cache would lose them.
		if (hasNotices(position)) {
			List<PubNotice> notices = noticesByTitle.get(itemName);
			List<PubNotice> newNotices = new ArrayList<>();
			newNotices.addAll(notices);
			showNotices(position, newNotices, views, item);
		} else {
			// A null callback means no caller waits for this load.
			loadFirstPage(position, null);
		}
	}

	/**
	 * Works out the next page number from how many notices are already loaded, then requests it.
	 * The counts go to NoticeListCallback to merge the results and detect the end.
	 */
	void loadNextPage(int position, LoadDoneCallback callback) {
		TabItem tabItem = tabBar.getItems().get(position);
		String title = tabItem.getTitle();
		List<PullToRefreshListView> list = ((PubNoticeFragment.MyPagerAdapter) viewPager.getAdapter()).getViews();
		String token = AppHelper.getToken(getActivity());
		PullToRefreshListView xlistview = list.get(position);
		ListView listView = xlistview.getRefreshableView();
		HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) listView.getAdapter();
		CheckablePubNoticeAdapter adapter = (CheckablePubNoticeAdapter) headerViewListAdapter.getWrappedAdapter();
		int totalCount;
		if (adapter != null && !adapter.isEmpty()) {
			// The server's total count is carried on each notice, so the first item supplies it.
			totalCount = adapter.getItem(0).getTotalCount();
		} else {
			totalCount = 0;
		}
		int count = adapter.getCount();
		ViewGroup imgLayout = null;
		for (int i = 0; i < headerViewListAdapter.getHeadersCount(); i++) {
			View headerView = headerViewListAdapter.getView(i, null, null);
			if ("imgflow".equals(headerView.getTag())) {
				imgLayout = (ViewGroup) headerView;
				break;
			}
		}
		// Top notices shown in the image flow count as loaded items too
		if (imgLayout.getChildCount() > 0) {
			// Assumes the header's only child is the ImageFlow that showNotices puts there.
			int imageCount = ((ImageFlow) imgLayout.getChildAt(0)).getImageCount();
			if (imageCount > 0) {
				count += imageCount;
			}
		}
		// Ceiling division by the page size of 8. For example, a total of 20 gives 3 pages. 8 list
		// items plus 2 flow images gives count 10, so currPage is 2 and page 3 is requested.
		int pageCount = (totalCount + 8 - 1) / 8;
		int currPage = (count + 8 - 1) / 8;
		String menuNo = tabItem.getFlag();
		Map<String, Object> params = new HashMap<>();
		int nextPage = currPage + 1;
		params.put("page", nextPage);
		params.put("pageSize", 8);
		params.put("menuNo", menuNo);
		// The "new" tab uses the latest-notices URL; every other tab queries by category.
		String value = "new".equals(menuNo) ? Urls.queryLatestPubs.getValue() : Urls.queryCategoryPubs.getValue();
		HttpJsonAsyncTask.startRequest(getActivity(),
				new HttpJsonAsyncOptions(RequestType.GET, value, params, null, token,
				new NoticeListCallback(this, callback, title, adapter, listView, count, totalCount, nextPage, pageCount, xlistview)));
	}

	/**
	 * Stores the category directly on the field; onCreateView reads it to choose which header
	 * control is visible.
	 */
	public static PubNoticeFragment newInstance(String category){
		PubNoticeFragment fragment = new PubNoticeFragment();
		fragment.category = category;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_pubnotice, container, false);
		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		topIcon = (ImageView) view.findViewById(R.id.publicTopIcon);
		emptyText = (TextView) view.findViewById(R.id.publicEmptyText);
		if(category != null && "Y".equals(category)){
			emptyText.setVisibility(View.GONE);
			topIcon.setVisibility(View.VISIBLE);
		}else{
			emptyText.setVisibility(View.VISIBLE);
			topIcon.setVisibility(View.GONE);
		}
		backButton = (ImageView) view.findViewById(R.id.fragment_back);
		backButton.setOnClickListener(new OpenPubNoticeSearchListener(this));
		tabBar = (TitleBarHorizontalScrollView) view.findViewById(R.id.tabBar);
		viewPager = (ViewPager) view.findViewById(R.id.notice_viewpager);
		topIcon.setOnClickListener(new PubNoticeBackClickListener(this));
		viewPager.setBackgroundColor(getActivity().getResources().getColor(R.color.blue_bg));
		ViewPagerTransformerScaleAlpha pageTransformer = new ViewPagerTransformerScaleAlpha();
		viewPager.setPageTransformer(true, pageTransformer);
		// The pager starts with zero pages until the tabs are known. setImageFlow then replaces
		// the adapter.
		List<PullToRefreshListView> views = new ArrayList<>();
		viewPager.setAdapter(new PubNoticeFragment.MyPagerAdapter(this, views));
		noticesByTitle = new HashMap<>();
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		tabBar.setOnCallbackListener(new TabSelectCallback(this));
		CustomMask mask = CustomMask.mask(getActivity(), "身份验证中...");
		// The mask stays up during the login check; MaskUnmaskCallback receives the result.
		AppHelper.checkLogin(getActivity(), new MaskUnmaskCallback(this, mask));
		return view;
	}

	/**
	 * Requests the tab list for the current token with a loading message. WebMenuCallback handles
	 * the reply.
	 */
	public final void refreshTabs() {
		String token = AppHelper.getToken(getActivity());
		Urls url = Urls.queryPubtabsByToken;
		String value = url.getValue();
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "栏目更新中...", true, RequestType.GET, value, token, new WebMenuCallback(this));
		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}


	/**
	 * True only when the tab's title is a key with a non-null list, so an empty cached list still
	 * counts as present and is shown without a request.
	 */
	boolean hasNotices(int position) {
		TabItem tabItem = tabBar.getItems().get(position);
		String tabTitle = tabItem.getTitle();
		boolean find = false;
		for (String key : noticesByTitle.keySet()) {
			if (tabTitle.equals(key) && noticesByTitle.get(tabTitle) != null) {
				find = true;
				break;
			}
		}
		return find;
	}

	/** True for the "new" tab, whose list is the latest notices of every category. */
	boolean isNew(int position) {
		return "new".equals(tabBar.getItems().get(position).getFlag());
	}

	/**
	 * Resets the page for a fresh first load. It turns pull-up loading back on and removes a
	 * previous "no more" footer before requesting page 1.
	 */
	final void loadFirstPage(int position, LoadDoneCallback callback) {
		TabItem tabItem = tabBar.getItems().get(position);
		String token = AppHelper.getToken(getActivity());
		String title = tabItem.getTitle();
		String menuNo = tabItem.getFlag();
		HashMap<String, Object> params = new HashMap<>();
		params.put("page", 1);
		params.put("pageSize", 8);
		params.put("menuNo", menuNo);
		Urls url = "new".equals(menuNo) ? Urls.queryLatestPubs : Urls.queryCategoryPubs;
		String value = url.getValue();
		PubNoticeFragment.MyPagerAdapter adapter = (PubNoticeFragment.MyPagerAdapter) viewPager.getAdapter();
		List<PullToRefreshListView> list = adapter.getViews();
		PullToRefreshListView xlistview = list.get(position);
		xlistview.setMode(Mode.BOTH);
		ListView listView = xlistview.getRefreshableView();
		HeaderViewListAdapter wrappedAdapter = (HeaderViewListAdapter) xlistview.getRefreshableView().getAdapter();
		CheckablePubNoticeAdapter noticeAdapter2 = (CheckablePubNoticeAdapter) wrappedAdapter.getWrappedAdapter();
		List<PubNotice> notices = noticeAdapter2.getNotices();
		int footerCount = listView.getFooterViewsCount();
		for(int i = 0; i<footerCount; i++){
			// Footers follow the headers and items in the wrapped adapter. For example, with 1
			// header and 8 notices, footer 0 is at index 9.
			View footView = wrappedAdapter.getView(listView.getHeaderViewsCount()+notices.size()+i, null, null);
			if("footernomoremsg".equals(footView.getTag())){
				listView.removeFooterView(footView);
				break;
			}
		}
		// TabListCallback receives the position, title, page list and tab needed to show the
		// result.
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, RequestType.GET, value, params, null, token, new TabListCallback(this, callback, position, title, list, tabItem));
		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}

	/**
	 * Fills one page with a notice list, replacing whatever it showed before. The list passed in
	 * is modified: top notices are removed from it.
	 */
	public final void showNotices(final int position, final List<PubNotice> notices, final List<PullToRefreshListView> list, TabItem tabItem) {
		PullToRefreshListView xlistview = list.get(position);
		if (xlistview == null) {
			// The page view does not exist yet, so the same arguments are retried after 100 ms.
			handler.postDelayed(new TabLoadRunnable(this, position, notices, list, tabItem), 100L);
		} else {
			ListView listView = xlistview.getRefreshableView();
			String menuNo = tabItem.getFlag();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			// This label appears on the pull-down (refresh) header.
			String lastUpdatedLabel = "上次更新:" + sdf.format(new Date());
			xlistview.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(lastUpdatedLabel);
			xlistview.setMode(Mode.BOTH);
			// Both counts are zero for an empty list. count is taken before top notices are
			// removed, so it includes them.
			int totalCount = notices != null && !notices.isEmpty() ? notices.get(0).getTotalCount() : 0;
			int count = totalCount == 0 ? 0 : notices.size();
			int pageCount = (totalCount + 8 - 1) / 8;
			int currPage = (count + 8 - 1) / 8;
			// For consistent counts, the pull-up footer shows the page position. For example, a
			// total of 20 with 8 notices gives "第1页/共3页". Otherwise only pull-down stays enabled
			// and a "no more" footer is added.
			if (!(totalCount < count || currPage > pageCount)) {
				StringBuffer sb = new StringBuffer("第");
				sb.append(currPage).append("页/共").append(pageCount).append("页");
				xlistview.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(sb.toString());
			} else {
				xlistview.setMode(Mode.PULL_FROM_START);
				LinearLayout linearLayout = new LinearLayout(getActivity());
				// loadFirstPage finds this footer by its tag and removes it.
				linearLayout.setTag("footernomoremsg");
				linearLayout.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
				linearLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
				linearLayout.setGravity(Gravity.CENTER);
				linearLayout.setPadding(10, 10, 10, 10);
				TextView textView = new TextView(getActivity());
				textView.setLayoutParams(new LinearLayout.LayoutParams(
						AbsListView.LayoutParams.WRAP_CONTENT,
						AbsListView.LayoutParams.WRAP_CONTENT));
				textView.setTextSize(16);
				textView.setText("无更多数据");
				linearLayout.addView(textView);
				listView.addFooterView(linearLayout, null, false);
			}
			
			if (notices != null && notices.size() > 0) {
				HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) listView.getAdapter();
				CheckablePubNoticeAdapter adapter = (CheckablePubNoticeAdapter) headerViewListAdapter.getWrappedAdapter();
				ViewGroup imgLayout = null;
				for(int i=0; i< listView.getHeaderViewsCount(); i++){
					View headerView = headerViewListAdapter.getView(i, null, null);
					if("imgflow".equals(headerView.getTag())){
						imgLayout = (ViewGroup) headerView;
						break;
					}
				}
				// The "new" tab keeps top notices inside the list. Other tabs move them to the
				// image flow.
				if(!"new".equals(menuNo)){
					// Top notices move from the list into the image flow header
					List<PubNotice> notices1 = new ArrayList<>();
					for (Iterator<PubNotice> iterator = notices.iterator(); iterator.hasNext();) {
						PubNotice notice = iterator.next();
						if("Y".equals(notice.getIsTop())){
							notices1.add(notice);
							iterator.remove();
						}
					}

					if(!notices1.isEmpty()) {
						int[] screenWidthAndHeight = CommonUtil.getScreenSize(getActivity());
						ImageFlow flow = new ImageFlow(getActivity());
						// The flow height is the smaller of half of each screen dimension. For
						// example, a 1080x1920 screen gives 540.
						int height = screenWidthAndHeight[0] / 2 > screenWidthAndHeight[1] / 2 ? screenWidthAndHeight[1] / 2 : screenWidthAndHeight[0] / 2;
						flow.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
						List<ImageFlowItem> flowItems = new ArrayList<>();
						String baseLoadUrl = Urls.baseLoad.getValue();
						for (PubNotice notice : notices1) {
							String imgUrl = notice.getImgUrl();
							String fileName = imgUrl == null ? "" : imgUrl.trim();
							// Points to the "m/" variant of the image in the same folder
							int index = fileName.lastIndexOf("/");
							// For example, "a/b/c.jpg" becomes "a/b/m/c.jpg". With no slash, index
							// is -1 and the result is "m/c.jpg".
							String subPathname = fileName.substring(0, index + 1);
							fileName = fileName.substring(index + 1);
							fileName = new String(subPathname).concat("m/").concat(fileName);
							ImageFlowItem item = new ImageFlowItem();
							item.setPath(fileName);
							item.setUri(Uri.parse(baseLoadUrl.concat(fileName)));
							item.setTag(notice.getHtmlDocId().toString());
							item.setTitle(notice.getHtmlTitle());
							item.setTag(JSONObject.toJSONString(notice));
							flowItems.add(item);
						}
						try {
							flow.setImages(flowItems);
						} catch (Exception e) {
							// An image failure shows a toast, and the list is still filled.
							Toast.makeText(MainActivity.getInstance(), "图片加载异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
						}
						flow.isShowTitleBar(true);
						// Without the tagged header, the flow is built but not attached.
						if(imgLayout != null){
							imgLayout.removeAllViews();
							imgLayout.addView(flow);
							flow.setOnItemClickListeners(new PubNoticeImageFlowClickCallback(this));
						}
					}else if(imgLayout != null && imgLayout.getChildCount() > 0){
						imgLayout.removeAllViews();
					}
				}
				
				// The adapter's list is replaced, not appended to, so it holds exactly this
				// result.
				if(adapter.getNotices() != null && !adapter.getNotices().isEmpty()) {
					adapter.getNotices().clear();
				}
				adapter.getNotices().addAll(notices);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Each time the fragment becomes visible, the login is checked again and TabStateCallback
		// receives the result.
		if (!hidden) {
			AppHelper.checkLogin(getActivity(), new TabStateCallback(this, hidden));
		}
	}

    /**
     * Pager adapter over the fragment's page list. The count is the list size, and a null entry is
     * a page not yet built.
     */
    public static class MyPagerAdapter extends PagerAdapter
    {

        private PubNoticeFragment fragment;
        private List<PullToRefreshListView> views;

        public final List<PullToRefreshListView> getViews()
        {
            return views;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // Creates the page's list view if needed and fills it
            fragment.preparePage(position);
            ((ViewPager)container).addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            ((ViewPager)container).removeView(views.get(position));
            // Nulling the slot makes preparePage rebuild the list when the page returns, refilled
            // from the cache or the server.
            views.set(position, null);
        }

        @Override
        public int getCount()
        {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // Each page object is its own view, as returned by instantiateItem.
            return view == object;
        }

        public MyPagerAdapter(PubNoticeFragment fragment, List<PullToRefreshListView> views)
        {
            super();
            this.fragment = fragment;
            this.views = views;
        }
    }
}
