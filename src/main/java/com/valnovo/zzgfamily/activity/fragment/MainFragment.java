/*
 * Builds the home screen: a pull-to-refresh list of the latest notices, whose header holds an
 * advert carousel and a four-column menu grid, plus site-name and tab views that get click
 * listeners. onCreateView inflates the views and then calls loadInitialData, which requests menus,
 * notices and adverts and fills the two access-code maps. Server replies go to callback objects
 * that are given this fragment. Menu entries are integer codes grouped by hundreds. The static
 * open…Menu methods turn a group index into a code and start the matching screen when the user is
 * logged in and checkAccess allows it; otherwise they start login with that code as the request
 * code. onActivityResult maps the same code to the same screen, so a code needs a case there for
 * login to lead back to its screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ActivityPartyRecordActivity;
import com.valnovo.zzgfamily.activity.AffairsAndResActivity;
import com.valnovo.zzgfamily.activity.ApplyLeaveActivity;
import com.valnovo.zzgfamily.activity.AttendanceActivity;
import com.valnovo.zzgfamily.activity.CardApplyActivity;
import com.valnovo.zzgfamily.activity.CardExceptionApplyHActivity;
import com.valnovo.zzgfamily.activity.ChuqinActivity;
import com.valnovo.zzgfamily.activity.CrashGiftApplyActivity;
import com.valnovo.zzgfamily.activity.DatingMemberMainActivity;
import com.valnovo.zzgfamily.activity.DisReportPubActivity;
import com.valnovo.zzgfamily.activity.DormitoryActivity;
import com.valnovo.zzgfamily.activity.EducationScoreActivity;
import com.valnovo.zzgfamily.activity.ExpressInfoActivity;
import com.valnovo.zzgfamily.activity.GesturePointPasswordActivity;
import com.valnovo.zzgfamily.activity.InReMattersActivity;
import com.valnovo.zzgfamily.activity.LeaveActivity;
import com.valnovo.zzgfamily.activity.LibraryFirstActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.MemberFundActivity;
import com.valnovo.zzgfamily.activity.MovieSignUpActivity;
import com.valnovo.zzgfamily.activity.NoticeActivity;
import com.valnovo.zzgfamily.activity.PaperResearchActivity;
import com.valnovo.zzgfamily.activity.PersonInfoActivity;
import com.valnovo.zzgfamily.activity.PolicyActivity;
import com.valnovo.zzgfamily.activity.ProveOpenActivity;
import com.valnovo.zzgfamily.activity.RepastActivity;
import com.valnovo.zzgfamily.activity.RoadConditionActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.activity.VoteActivity;
import com.valnovo.zzgfamily.activity.WeatherActivity;
import com.valnovo.zzgfamily.activity.WomenRecordActivity;
import com.valnovo.zzgfamily.activity.WomenRecordPartyActivity;
import com.valnovo.zzgfamily.activity.WorkOvertimeActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.MenuAdapter;
import com.valnovo.zzgfamily.adapter.CheckablePubNoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Menu;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.ccm.activity.CcmMainActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeIndexActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.CommunityActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryReportsActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySpecificationActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.HealthCheckResultActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.SocialSecurityIndexActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageLandScapeActivity;
import com.valnovo.zzgfamily.pubModel.bean.Advert;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.ImageFlow;
import com.valnovo.zzgfamily.view.ImageFlow.ImageFlowItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Its fields are shared by the view set-up, the network callbacks that receive this fragment, and
 * the static menu openers, which reach private members such as checkAccess and openLogin through
 * the fragment argument.
 */
public class MainFragment extends BaseFragment {
	
	/**
	 * The pull-to-refresh wrapper. listView below is the ListView inside it, and the header,
	 * footer, adapter and item-click listener are set on that inner view.
	 */
	PullToRefreshListView pullToRefreshList;
	ListView listView;
	private RecyclerView menuGrid;
	/**
	 * Found inside the list header view. onCreateView sets its height, and showAdverts supplies
	 * its items.
	 */
	private ImageFlow imageFlow;
	
	/**
	 * Created in the constructor with the no-argument Handler constructor, so it is bound to the
	 * looper of the thread that constructs the fragment.
	 */
	Handler handler;
	
	private TextView moreLink;
	
	/**
	 * Backing list for CheckablePubNoticeAdapter. onNoticesLoaded clears and refills this same
	 * object rather than assigning a new list, so the list the adapter was given stays the one
	 * that changes.
	 */
	List<PubNotice> notices;
	RelativeLayout contentLayout;
	
	MenuAdapter menuAdapter;
	/**
	 * Created empty in onCreate and passed to MenuAdapter in onCreateView.
	 */
	List<Menu> menus;
	/**
	 * Maps a menu key string to its integer code. It is filled in onCreate and read only by
	 * openMenuByKey.
	 */
	private Map<String, Integer> menuCodes;
	/**
	 * Codes closed to users for whom LoginUserStore.hasLeft reports true; checkAccess shows a staff-only toast for
	 * them. The array is copied into staffOnlyCodes in loadInitialData.
	 */
	private int[] staffOnlyCodeArray = {834,833,832,831,830,812,811,808,807,806,804,803,602,502,407,408,406,405,404,403,402,401,301,204,103,102};
	/**
	 * Codes that also require LoginUserStore.isPromoted to be true; otherwise checkAccess shows a not-yet-available
	 * toast. Every code here is also in staffOnlyCodeArray, so it must pass both checks.
	 */
	private int[] promotionRestrictedArray = {602,502,204,102};
	/**
	 * Used as a set: each code maps to itself, and checkAccess only tests get for null. It stays
	 * empty until loadInitialData runs, so before that checkAccess finds no code in it.
	 */
	private Map<Integer,Integer> staffOnlyCodes;
	private Map<Integer, Integer> promotionRestrictedCodes;
	private View siteNameLayout;
	private TextView siteNameText;
	private View leftTabView;
	private View rightTabView;
	
	float touchStartX = 0;
	float touchStartY = 0;
	
	/**
	 * The three maps are created here because onCreate fills menuCodes and loadInitialData fills
	 * the two access maps; both rely on the maps already existing.
	 */
	public MainFragment() {
		getActivity();
		new DictionaryLoader((byte) 0);
		menuCodes = new HashMap<String, Integer>();
		handler = new Handler();
		staffOnlyCodes = new HashMap<Integer, Integer>();
		promotionRestrictedCodes = new HashMap<Integer, Integer>();
	}
	
	// Queries a pub (type 1), shop (type 2) or wares (type 3) item by its id.
	static void queryDetailById(MainFragment fragment, int type, String id) {
		// The request is a GET with the id as its only parameter. A type other than 1, 2 or 3
		// leaves url null, and that null is still placed in the options. JumpDetailCallback
		// receives the same type along with the fragment.
		String token = AppHelper.getToken(fragment.getActivity());
		RequestType requestType = RequestType.GET;
		String url = type == 1 ? Urls.queryPubById.getValue()
				: type == 2 ? Urls.queryShopById.getValue() : type == 3 ? Urls.queryWaresById.getValue() : null;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", id);
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, requestType, url, params, null, token,
				new JumpDetailCallback(fragment, type));
		HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
	}
	
	// Opens an entry of the 700 menu group; loginState 1 means the user is logged in.
	static void openSurveyMenu(MainFragment fragment, int index, int loginState) {
		// The code is 700 plus the index. For example, index 3 gives 703, and after a successful
		// login onActivityResult maps 703 to VoteActivity. Indexes 0 to 2 start their screen
		// without looking at loginState.
		int code = index + 700;
		Intent intent = null;
		switch (index) {
		case 0:
			intent = new Intent(fragment.getActivity(), WeatherActivity.class);
			break;
		case 1:
			intent = new Intent(fragment.getActivity(), RoadConditionActivity.class);
			break;
		case 2:
			intent = new Intent(fragment.getActivity(), PaperResearchActivity.class);
			break;
		case 3:
			if (loginState == 1) {
				intent = new Intent(fragment.getActivity(), VoteActivity.class);
				break;
			}
			fragment.openLogin(code);
			break;
		default:
			break;
		}
		// An unknown index, or index 3 without login, leaves intent null, so only the login screen
		// (if any) is started.
		if (intent != null && fragment.checkAccess(code)) {
			fragment.startActivity(intent);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		menus = new ArrayList<Menu>();
		// Each code's hundreds digit matches the base used by a static opener: 100 openLeaveMenu,
		// 200 openSalaryMenu, 300 openEducationMenu, 400 openUnionMenu, 500 openAttendanceMenu,
		// 600 openInsuranceMenu, 700 openSurveyMenu, 800 openServiceMenu.
		menuCodes.put("jiaban", 100);
		menuCodes.put("qingjia_banbie", 101);
		menuCodes.put("qingjiashenqing", 102);
		menuCodes.put("waichu", 103);
		
		menuCodes.put("xinzidan", 200);
		menuCodes.put("xinzibaobiao", 201);
		menuCodes.put("cankaxiaofei", 202);
		menuCodes.put("yinhangka", 203);
		menuCodes.put("lijin", 204);
		menuCodes.put("12w_geshui", 205);
		
		menuCodes.put("xuefen", 300);
		menuCodes.put("yunxuetang", 301);
		menuCodes.put("qiandao_baoming", 303);
		// These two keys map to 800-group codes although they are listed here, so openMenuByKey
		// sends them to 803 and 804.
		menuCodes.put("fujinzhisheng", 803);
		menuCodes.put("weixuanshequ", 804);
		
		menuCodes.put("dangfei", 400);
		menuCodes.put("kunnanbangfu", 401);
		menuCodes.put("toushu_jubao", 402);
		menuCodes.put("huodongqianye", 403);
		menuCodes.put("shetuanlianmeng", 404);
		menuCodes.put("sanqi_nvgong", 405);
		menuCodes.put("zhengcexuandao", 406);
		menuCodes.put("yujian", 407);
		menuCodes.put("tushuguan", 408);
		
		menuCodes.put("kaoqinbanbie", 500);
		menuCodes.put("chuqingtongji", 501);
		menuCodes.put("signException", 502);
		menuCodes.put("manualSign", 503);
		menuCodes.put("mengangchuru", 504);
		menuCodes.put("face", 505);
		
		menuCodes.put("wuxianyijing", 600);
		menuCodes.put("jiankangtijian", 601);
		menuCodes.put("sanqi_beian", 602);
		menuCodes.put("shebaozizhushenqing", 603);
		
		menuCodes.put("diaochawenjuan", 702);
		menuCodes.put("toupiao", 703);
		menuCodes.put("fazhandiaocha", 704);
		
		menuCodes.put("meirimeishi", 800);
		menuCodes.put("zhusu", 801);
		menuCodes.put("kuaidi", 802);
		
		// jiangcheng takes 302, the one index-2 code the 300 group leaves unlisted above.
		menuCodes.put("jiangcheng", 302);
		menuCodes.put("zhengmingkaili", 805);
		menuCodes.put("gerenxinxi", 806);
		menuCodes.put("neibuzhaomu", 807);
		menuCodes.put("neibutuijian", 808);
		
		menuCodes.put("zilibanli", 833);
		menuCodes.put("xuelijiaoyan", 830);
		menuCodes.put("xintuofuwu", 831);
		menuCodes.put("cizhishenqing", 832);
		menuCodes.put("baomixieyi", 834);
		menuCodes.put("dianzihetong", 835);
	}
	
	@SuppressWarnings("deprecation")
	@SuppressLint("ClickableViewAccessibility") 
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_main, container, false);
		
		siteNameLayout = root.findViewById(R.id.site_name_layout);
		siteNameText = (TextView) root.findViewById(R.id.site_name);
		leftTabView = root.findViewById(R.id.left_tab);
		rightTabView = root.findViewById(R.id.right_tab);
		
		contentLayout = (RelativeLayout) root.findViewById(R.id.content_layout);
		
		// LoginUserStore.getLoginUser is given the activity, so this must run after the fragment is attached.
		String siteName = LoginUserStore.getLoginUser(getActivity()).getSiteName();
		// The site name shown comes from the stored login user. Every listener below gets this
		// fragment so its handler can call back into it.
		siteNameText.setText(siteName);
        siteNameText.setOnClickListener(new WeatherClickListener(this));
        siteNameLayout.setOnClickListener(new WeatherEntryClickListener(this));
		
		leftTabView.setOnClickListener(new CaptureClickListener(this));
		rightTabView.setOnClickListener(new EmpInfoClickListener(this));
        
		pullToRefreshList = (PullToRefreshListView) root.findViewById(R.id.pull_refresh_list);
		// getRefreshableView returns the ListView wrapped by the pull-to-refresh view.
		listView = pullToRefreshList.getRefreshableView();
		
		// Each child of the list plays the fall-down animation when the list lays out, one after
		// another in normal order.
		Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.layout_controller_fall_down);
		LayoutAnimationController controller = new LayoutAnimationController(animation);
		controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
		listView.setLayoutAnimation(controller);
		
		pullToRefreshList.setGifView(R.drawable.refresh_header);
		// The same refresh_header drawable serves as both the GIF view and the loading drawable of
		// the loading layouts.
		pullToRefreshList.getLoadingLayoutProxy().setLoadingDrawable(getResources().getDrawable(R.drawable.refresh_header));
		
		listView.setOnTouchListener(new HeaderColorTouchListener(this));
		
		pullToRefreshList.setOnPullEventListener(new PullStateListener(this));
		
		View headerView = inflater.inflate(R.layout.fragment_main_list_header_menu, listView, false);
		
		// Headers and footers are added before setAdapter below. ListView then wraps the notice
		// adapter in a HeaderViewListAdapter, which onNoticesLoaded unwraps. The false flag makes
		// the header unselectable.
		listView.addHeaderView(headerView, null, false);
		
		// The footer is inflated from the flow-item header layout, but the carousel itself is
		// taken from headerView, not from this footer.
		View footerView = inflater.inflate(R.layout.main_flow_item_header, listView, false);
		this.imageFlow = (ImageFlow) headerView.findViewById(R.id.android_pub_imageflow);
		this.imageFlow.setContext(getActivity().getApplicationContext());
		this.imageFlow.isShowTitleBar(true);
		listView.addFooterView(footerView, null, false);
		
		moreLink = (TextView) headerView.findViewById(R.id.more_link);
		moreLink.setOnClickListener(new PubNoticeClickListener(this));
		// The fourth argument to MenuAdapter is 1 and the third is false, as it stands.
		menuAdapter = new MenuAdapter(getActivity(), menus, false, 1);
		
		menuGrid = (RecyclerView) headerView.findViewById(R.id.welcome_menu_grid);
		// Four columns, so menu items wrap every fourth entry.
		menuGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
		menuGrid.setAdapter(menuAdapter);
		
		pullToRefreshList.setOnRefreshListener(new PullRefreshListener(this));
		
		// The carousel is three quarters of the smaller of the two values returned by CommonUtil.getScreenSize. For
		// example, with {1080, 1920}: 540 > 960 is false, so the height is 1080/4*3 = 810. The
		// divisions are integer divisions, so 1000 gives 1000/4*3 = 750.
		int[] temps = CommonUtil.getScreenSize(getActivity());
		// For example, {720, 1280} gives 360 > 640, which is false, so the height is 720/4*3 =
		// 540.
		int picHeight = (float)temps[0]/2 > temps[1]/2 ? temps[1]/4*3 : temps[0]/4*3;
		ViewGroup.LayoutParams layoutParams = imageFlow.getLayoutParams();
		layoutParams.height = picHeight;
		imageFlow.setLayoutParams(layoutParams);
		
		// A new list is created on every onCreateView, so notices loaded for an earlier view are
		// not carried over.
		notices = new ArrayList<PubNotice>();
		listView.setAdapter(new CheckablePubNoticeAdapter(getActivity(), notices));
		imageFlow.setOnItemClickListeners(new ImageFlowClickCallback(this));
		listView.setOnItemClickListener(new PubNoticeItemClickListener(this));
		
		// Runs last, after the list, carousel and adapters it uses have been set up.
		loadInitialData();
		
		return root;
	}
	
	/**
	 * Always asks for page 1 with a page size of 10. refreshHelper is passed on to
	 * NoticeLoadCallback unchanged; loadInitialData passes null because the first load is not
	 * started by a pull gesture.
	 */
	public final void loadLatestPubs(final RefreshCompleteHelper refreshHelper) {
		RequestType requestType = RequestType.GET;
		String url = Urls.queryGongLatestPubs.getValue();
		String token = AppHelper.getToken(getActivity());
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", 1);
		params.put("pageSize", 10);
				
		HttpJsonAsyncOptions httpJsonAsync = new HttpJsonAsyncOptions(false, null, false, requestType, url, params, null, token, new NoticeLoadCallback(this, refreshHelper));
		HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsync);
	}
	
	/**
	 * Stamps the current time on the pull-down loading layout only (getLoadingLayoutProxy(true,
	 * false) picks the start layout, not the end), replaces the contents of notices with the
	 * parsed "data" array, and then notifies the notice adapter. The list is emptied before
	 * parsing, so a reply whose "data" is missing or not bracketed like an array leaves the list
	 * empty. The adapter is reached through the HeaderViewListAdapter that ListView created when
	 * the header and footer were added.
	 */
	public final void onNoticesLoaded(String data) {
		// Locale.CHINA fixes the formatting locale; with this pattern only digits and separators
		// are produced.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		pullToRefreshList.getLoadingLayoutProxy(true, false)
		.setLastUpdatedLabel("上次更新:" + sdf.format(new Date()));
		
		this.notices.clear();
		
		// The reply is read with fastjson only to pull out the "data" string; Gson then turns that
		// string into PubNotice objects.
		JSONObject json = JSONObject.parseObject(data);
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
		
		String data2 = json.getString("data");
		// "data" must start with "[" and end with "]". For example, "[]" passes and Gson yields an
		// empty list, so nothing is added; "{}" fails the check and is skipped.
		if(data2 != null && data2.startsWith("[") && data2.endsWith("]")) {
			// Gson parses dates in the fixed format yyyy-MM-dd'T'HH:mm:ss set above.
			List<PubNotice> notices = gson.fromJson(data2, new MainPubNoticeListTypeToken().getType());
			if(notices != null && !notices.isEmpty()) {
				this.notices.addAll(notices);
			}
		}
		
		((BaseAdapter) ((HeaderViewListAdapter) this.listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
	}

	/**
	 * Expects a JSON object holding a "result" array and builds one carousel item per advert. An
	 * advert with a null or empty imgUrl uses the bundled default image; otherwise the image URI
	 * is Urls.baseLoad followed directly by imgUrl. An empty or null list becomes a single default
	 * item with the welcome title. A reply without "result" or one that fails to parse ends in the
	 * outer catch, which does nothing, so the carousel keeps the items it had.
	 */
	public final void showAdverts(String data) {
		try {
			JSONObject json = JSON.parseObject(data);
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			// The array is turned back into a string so that Gson, with its date format, does the
			// typed parsing.
			List<Advert> adverts = gson.fromJson(json.getJSONArray("result").toJSONString(),
					new AdvertListTypeToken().getType());
			List<ImageFlowItem> flowItems = new ArrayList<ImageFlowItem>();
			if (adverts != null && adverts.size() > 0) {
				for (Advert advert : adverts) {
					ImageFlowItem item = new ImageFlowItem();
					if(advert.getImgUrl() != null && !advert.getImgUrl().equals("")) {
						item.setUri(Uri.parse(Urls.baseLoad.getValue().concat(advert.getImgUrl())));
					}else {
						item.setResourceId(R.drawable.main_flow_default);
					}
					// The source type, id, stay time, title and paths are copied even when the
					// default image is used, so the carousel's click callback sees the advert's
					// data either way.
					item.setImgUrl(advert.getImgUrl());
					item.setSourceType(advert.getSourceType());
					item.setSourceId(advert.getSourceId());
					item.setStaySeconds(advert.getStaySeconds());
					item.setTitle(advert.getAdvertTitle());
					item.setPath(advert.getAdvertAndroidPath());
					item.setLinkPath(advert.getLinkPath());

					flowItems.add(item);
				}
			} else {
				ImageFlowItem item = new ImageFlowItem();
				item.setResourceId(R.drawable.main_flow_default);
				item.setTitle("欢迎来到智造同行");
				flowItems.add(item);
			}
			try {
				System.out.println("query1");
				// A failure while setting the images shows a toast through
				// MainActivity.getInstance rather than through getActivity.
				imageFlow.setImages(flowItems);
				System.out.println("query2");
			} catch (Exception e) {
				Toast.makeText(MainActivity.getInstance(), "图片加载异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
		}
	}	

	/**
	 * Acts only on RESULT_OK. requestCode is either a menu code passed to openLogin, or a code
	 * chosen in the salary flow for the gesture or specification screen. Most cases only pick an
	 * intent, and the shared checkAccess at the end decides whether it starts. Cases that start a
	 * screen, a dialog or a request themselves (200, 34, 407, 503, 830, 900, and 602 when the
	 * dialog shows) leave intent null and never reach that final start.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(resultCode == Activity.RESULT_OK) {
			Intent intent = null;
			switch (requestCode) {
			case 81:
				intent = new Intent(getActivity(), NoticeActivity.class);
				break;
			
			case 100:
				intent = new Intent(getActivity(), WorkOvertimeActivity.class);
				break;
			case 101:
				intent = new Intent(getActivity(), LeaveActivity.class);
				break;
			case 102:
				intent = new Intent(getActivity(), ApplyLeaveActivity.class);
				break;
			case 103:
				intent = buildWebPageIntent(Urls.base.getValue()+"main/employeService/OutApplyList.jsp");
				break;
			// Salary step after login or password. If LoginUserStore.isESalaryAffirmed is true, the detail is loaded at once.
			// Otherwise the specification screen is opened first, and it returns with code 34.
			case 200:
				// Reached from the gesture screen started by openSalaryMenu or by case 34 below.
				// With e-salary affirmed, the detail request goes out; otherwise the specification
				// screen is shown first.
				if(checkAccess(requestCode)) {
					if(LoginUserStore.isESalaryAffirmed(getActivity())) {
						loadSalaryDetail();
					}else {
						startActivityForResult(new Intent(getActivity(), SalarySpecificationActivity.class), 34);
					}
				}
				break;
			// Returned from the specification screen. If a gesture password is enabled (CommonUtil.isGestureLockOn), the
			// password screen is opened and it comes back as 200. Otherwise the detail is loaded.
			case 34:
				if(checkAccess(requestCode)) {
					if(CommonUtil.isGestureLockOn(getActivity())) {
						Intent passwordIntent = new Intent(getActivity(), GesturePointPasswordActivity.class);
						startActivityForResult(passwordIntent, 200);
					}else {
						loadSalaryDetail();
					}
				}
				break;
			case 201:
				intent = new Intent(getActivity(), SalaryReportsActivity.class);
				break;
			case 202:
				intent = new Intent(getActivity(), RepastActivity.class);
				break;
			case 203:
				intent = new Intent(getActivity(), CardApplyActivity.class);
				break;
			case 204:
				intent = new Intent(getActivity(), CrashGiftApplyActivity.class);
				break;
			case 205:
				intent = new Intent(getActivity(), WebPageLandScapeActivity.class);
				intent.putExtra("url", Urls.base.getValue()+"IncomeTax/incomefirst.jsp");
				break;
			case 300:
				intent = new Intent(getActivity(), EducationScoreActivity.class);
				break;
			case 301:
				intent = new Intent(getActivity(), CcmMainActivity.class);
				break;
			case 302:
				intent = new Intent(getActivity(), DisReportPubActivity.class);
				break;
			case 400:
				intent = new Intent(getActivity(), MemberFundActivity.class);
				break;
			case 402:
				intent = new Intent(getActivity(), ComplainPartyActivity.class);
				intent.putExtra("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type", "");
				break;
			case 403:
				intent = new Intent(getActivity(), ActivityPartyRecordActivity.class);
				break;
			case 404:
				intent = new Intent(getActivity(), CommunityActivity.class);
				break;
			case 405:
				intent = new Intent(getActivity(), WomenRecordPartyActivity.class);
				break;
			case 406:
				intent = new Intent(getActivity(), PolicyActivity.class);
				break;
			case 407:
				// Users for whom LoginUserStore.getMaritalStatus returns "1" are shown the notice in the dialog and are not
				// let in.
				if("1".equals(LoginUserStore.getMaritalStatus(getActivity()))){
					// The dialog's OK button is handled by MarriedNoticeClickListener. No screen
					// is started on this branch.
					new AlertDialog.Builder(getActivity())
	            	.setTitle("温馨提示")
	            	.setMessage("已婚人员勿入！")
	            	.setPositiveButton("确定", new MarriedNoticeClickListener())
	            	.show();
				}else{
					// Any value other than "1", including null, lets the user through to the
					// dating screen, which is started for result with code 82.
					startActivityForResult(new Intent(getActivity(), DatingMemberMainActivity.class), 82);
				}
				break;
			case 408:
				intent = new Intent(getActivity(), LibraryFirstActivity.class);
				break;
			case 500:
				intent = new Intent(getActivity(), AttendanceActivity.class);
				break;
			case 501:
				intent = new Intent(getActivity(), ChuqinActivity.class);
				break;
			case 502:
				intent = new Intent(getActivity(), CardExceptionApplyHActivity.class);
				break;
			case 503:
				// 503 and 830 do not open a screen here. A server check starts first, and
				// its callback decides what follows.
				checkManualSignAbn();
				break;
			case 600:
				intent = new Intent(getActivity(), InsuranceActivity.class);
				break;
			case 601:
				intent = new Intent(getActivity(), HealthCheckResultActivity.class);
				break;
			case 602:
				// The stored sex value decides the branch: "1" shows a dialog and starts nothing;
				// any other value, including null, opens WomenRecordActivity. 602 is in both
				// access arrays, so that intent also needs promotion and a user who has not left.
				String re = LoginUserStore.getEmpSex(getActivity());
				if("1".equals(re)){
					new AlertDialog.Builder(getActivity())
	            	.setTitle("只针对女职工三期女工备案哦~")
	            	.setMessage("如男职工需备案申请时，只需在生育保险备案中申请。"
	            			+ "流程是：智造同行保险医疗--社保自主服务--生育保险备案，上传未就业生育保险备案表及未就业证明即可。")
	            	.setPositiveButton("确定", new EmptyDialogClickListener())
	            	.show();
				}else{
					intent = new Intent(getActivity(), WomenRecordActivity.class);
				}
				break;
			case 603:
				intent = new Intent(getActivity(), SocialSecurityIndexActivity.class);
				break;
				
			case 703:
				intent = new Intent(getActivity(), VoteActivity.class);
				break;
				
			case 800:
				intent = new Intent(getActivity(), AffairsAndResActivity.class);
				break;
			case 801:
				intent = new Intent(getActivity(), DormitoryActivity.class);
				break;
			case 802:
				intent = new Intent(getActivity(), ExpressInfoActivity.class);
				break;
			case 803:
				intent = buildWebPageIntent(Urls.base.getValue()+"main/employeService/fjzs/musicFirst.jsp");
				break;
			case 804:
				intent = new Intent(getActivity(), ContributeIndexActivity.class);
				break;
			case 805:
				intent = new Intent(getActivity(), ProveOpenActivity.class);
				break;
			case 806:
				intent = new Intent(getActivity(), PersonInfoActivity.class);
				break;
			case 807:
				intent = new Intent(getActivity(), InReMattersActivity.class);
				intent.putExtra("MainActivity.pos", "招募");
				break;
			case 808:
				intent = new Intent(getActivity(), InReMattersActivity.class);
				intent.putExtra("MainActivity.pos", "推荐");
				break;
			case 812:
				intent = new Intent(getActivity(), MovieSignUpActivity.class);
				break;
			case 830:
				// Index 30 makes openServiceMenu use code 830. loginState is passed as 1 because
				// login has just succeeded.
				openServiceMenu(this, 30, 1);
				break;
			case 831:
				intent = buildWebPageIntent(Urls.base.getValue() + "main/employeService/chinaTrustGroupList.jsp");
				break;
			case 832:
				intent = buildWebPageIntent(Urls.base.getValue() + "main/employeService/leaveOffice/inform.jsp");
				break;
			case 833:
				intent = buildWebPageIntent(Urls.base.getValue() + "main/employeService/leaveOffice/selfInform.jsp");
				break;
			case 834:
				intent = buildWebPageIntent(Urls.base.getValue() + "main/employeService/confAgree/confAgreeInfoList.jsp");
				break;
			case 82:
				if(checkAccess(requestCode)) {
				}
				break;
			// Codes 900 to 916 are in neither access array, so checkAccess lets each of them
			// through with no toast.
			case 900:
				if(checkAccess(requestCode)) {
					loadSalaryDetail();
				}
				break;
			case 901:
				intent = new Intent(getActivity(), WebPageLandScapeActivity.class);
				intent.putExtra("url", Urls.base.getValue()+"IncomeTax/incometaxfirst.jsp");
				break;
			case 902:
				intent = new Intent(getActivity(), SalaryReportsActivity.class);
				break;
			case 903:
				intent = new Intent(getActivity(), CardApplyActivity.class);
				break;
			case 904:
				intent = new Intent(getActivity(), CardApplyActivity.class);
				break;
			// Codes 905/906, 907/908, 909/910, 911/912, 913/914 and 915/916 each open the same
			// page in pairs.
			case 905:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("url", Urls.base.getValue()+"main/salary_day/index.jsp");
				break;
			case 906:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("url", Urls.base.getValue()+"main/salary_day/index.jsp");
				break;
			case 907:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("url", Urls.base.getValue()+"main/salary_day/chargeSearch.jsp");
				break;
			case 908:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("url", Urls.base.getValue()+"main/salary_day/chargeSearch.jsp");
				break;
			case 909:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("url", Urls.base.getValue()+"main/employeService/taiOutsideCadre/subsidyTaxDetail.jsp");
				break;
			case 910:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("url", Urls.base.getValue()+"main/employeService/taiOutsideCadre/subsidyTaxDetail.jsp");
				break;
			case 911:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("url", Urls.base.getValue()+"main/employeService/taiOutsideCadre/personalInfo.jsp");
				break;
			case 912:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("url", Urls.base.getValue()+"main/employeService/taiOutsideCadre/personalInfo.jsp");
				break;
			case 913:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("noPrintScreen", "Y");//表示不可截屏
				intent.putExtra("url", Urls.base.getValue()+"main/employeService/promoteRecords.jsp");
				break;
			case 914:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("noPrintScreen", "Y");//表示不可截屏
				intent.putExtra("url", Urls.base.getValue()+"main/employeService/promoteRecords.jsp");
				break;
			case 915:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("noPrintScreen", "Y");//表示不可截屏
				intent.putExtra("url", Urls.base.getValue()+"main/employeService/annuIncome.jsp");
				break;
			case 916:
				intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("noPrintScreen", "Y");//表示不可截屏
				intent.putExtra("url", Urls.base.getValue()+"main/employeService/annuIncome.jsp");
				break;
			}
			
			// This gate covers every case that only set intent; for codes in neither array it
			// always returns true.
			if(intent != null && checkAccess(requestCode)) {
				startActivity(intent);
			}
		}
	}

	/**
	 * Starts the menu request, the first notice page and the advert carousel, then asks
	 * MainActivity to refresh the user state, and last fills the access maps. The getActivity cast
	 * requires the host to be a MainActivity. Because the maps are filled at the end, any
	 * checkAccess call made before this finishes finds them empty and allows the code.
	 */
	private void loadInitialData() {
		loadWelcomeMenus();
		loadLatestPubs(null);
		String siteNo = LoginUserStore.getSiteNo(getActivity());
		String cachedFlow = CommonUtil.getString(MainActivity.getInstance(), "MainFlowImages");
		// The cached carousel string is used only when it contains "{}" at an index above 0. For
		// example, "{}" alone has it at index 0, so a request goes out; "[{}]" has it at index 1,
		// so the cache is shown without a request.
		if(cachedFlow == null || "".equals(cachedFlow) || cachedFlow.indexOf("{}") <= 0) {
			String url = Urls.queryAdvertByPosition.getValue();
			HashMap<String, Object> params = new HashMap<String, Object>();
			// Adverts are requested for position "D" at the user's site number.
			params.put("position", "D");
			params.put("siteNo", siteNo);
			HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, RequestType.GET, url, 
					params, new MainReloadCallback(this));
			HttpJsonAsyncTask.startRequest(getActivity(), options);
		}else {
			// The cached string is parsed by showAdverts directly, so it must hold the same
			// "result" layout as a server reply.
			showAdverts(cachedFlow);
		}
		((MainActivity) getActivity()).refreshUserState();
		
		// Runs on every loadInitialData call; repeated calls put the same keys, so the maps do not
		// grow.
		for(int code : staffOnlyCodeArray) {
			staffOnlyCodes.put(code, code);
		}
		
		for(int code : promotionRestrictedArray) {
			promotionRestrictedCodes.put(code, code);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	public final void openMenuByKey(String key) {
		// The key must be one put in onCreate. A missing key returns null, and unboxing it into
		// int throws NullPointerException before the login check runs.
		int code = menuCodes.get(key);
		// AppHelper.checkLogin receives an IntResultCallback carrying the fragment and the
		// resolved code.
		AppHelper.checkLogin(getActivity(), new IntResultCallback(this, code));
	}

	// Shows a toast and returns false when the current user may not open the given menu code.
	private boolean checkAccess(int code) {
		boolean result = true;
		// Codes in promotionRestrictedCodes are checked for promotion first. For example, 602 for
		// a user who is not promoted shows only the not-yet toast, even if the user has also left.
		// 602 for a promoted user who has left shows the staff-only toast. 834 for a user who has
		// left shows the staff-only toast, and 100 always passes.
		if(promotionRestrictedCodes.get(code) != null) {
			if(LoginUserStore.isPromoted(getActivity())) {
				if(staffOnlyCodes.get(code) != null && LoginUserStore.hasLeft(getActivity())) {
					Toast.makeText(getActivity(), "在职员工方可进入哦~", Toast.LENGTH_SHORT).show();
					result = false;
				}
			}else {
				Toast.makeText(getActivity(), "暂未推广至贵单位！", Toast.LENGTH_SHORT).show();
				result = false;
			}
		}else {
			if(staffOnlyCodes.get(code) != null && LoginUserStore.hasLeft(getActivity())) {
				Toast.makeText(getActivity(), "在职员工方可进入哦~", Toast.LENGTH_SHORT).show();
				result = false;
			}
		}
		return result;
	}
	
	private void openLogin(int code) {
		Intent intent = new Intent(getActivity(), UserLoginActivity.class);
		// The menu code doubles as the request code, so a successful login returns to
		// onActivityResult with that code and the same screen is chosen there.
		startActivityForResult(intent, code);
	}

	final void checkManualSignAbn() {
		String url = Urls.queryEmpManualSignAbn.getValue();
		// A POST with no parameters and the user token. The first and third arguments are true
		// with a wait message, matching the blocking form used in loadSalaryDetail.
		// CheckInCountCallback decides what happens next.
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "请稍后", true, RequestType.POST, 
				url, null, AppHelper.getToken(getActivity()), new CheckInCountCallback(this));
		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}

	public final Intent buildWebPageIntent(String url) {
		// The only extra set is "url"; screens that need more extras, such as noPrintScreen, build
		// their intents directly instead.
		Intent intent = new Intent(getActivity(), WebPageActivity.class);
		intent.putExtra("url", url);
		return intent;
	}
	
	public final void loadWelcomeMenus() {
		String token = AppHelper.getToken(getActivity());
		// Skips the request when the token is null or exactly one character long; the menu grid
		// then keeps whatever it already holds.
		if(token == null || token.length() == 1) {
			return;
		}
		
		String url = Urls.queryWelcomeUserMenus.getValue();
		RequestType requestType = RequestType.POST;
		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Unlike the other requests in this class, the token travels in a "token" header map, and
		// the parameter map is empty.
		headers.put("token", token);
		HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(false, null, false, requestType, url, params, null, headers, new MenuListCallback(this));
		HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptions);
	}
	
	@Override
	public void onResume() {
		// Called before super.onResume. Since onResume follows onCreateView, where loadInitialData
		// already requested the menus, the first display sends this request twice, and every
		// return to the fragment refreshes the menus again.
		loadWelcomeMenus();
		super.onResume();
	}
	
	/**
	 * Sends LoginUserStore.lastGestureCode as the gesture-password parameter. The blocking dialog stops repeat taps while the
	 * request is running.
	 */
	private void loadSalaryDetail() {
		String url = Urls.querySalaryDetail.getValue();
		RequestType requestType = RequestType.GET;
		Map<String, Object> params = new HashMap<>();
		params.put("handPwd", LoginUserStore.lastGestureCode);
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中。。。", true, requestType, url, params, null, AppHelper.getToken(getActivity()), new SalaryInfoCallback(this));
		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}
	
	// Opens an entry of the 100 menu group, or asks for login when loginState is not 1.
	static void openLeaveMenu(MainFragment fragment, int index, int loginState) {
		// Indexes 0 to 3 map to codes 100 to 103 and to the same screens as those cases in
		// onActivityResult; other indexes start nothing.
		int code = index + 100;
		if (loginState == 1) {
			Intent intent = null;
			switch (index) {
			case 0:
				intent = new Intent(fragment.getActivity(), WorkOvertimeActivity.class);
				break;
			case 1:
				intent = new Intent(fragment.getActivity(), LeaveActivity.class);
				break;
			case 2:
				intent = new Intent(fragment.getActivity(), ApplyLeaveActivity.class);
				break;
			case 3:
				intent = fragment.buildWebPageIntent(Urls.base.getValue() + "main/employeService/OutApplyList.jsp");
				break;
			default:
				break;
			}
			if (intent != null && fragment.checkAccess(code)) {
				fragment.startActivity(intent);
			}
		} else {
			fragment.openLogin(code);
		}
	}
	
	// Opens an entry of the 200 menu group, or asks for login when loginState is not 1.
	static void openSalaryMenu(MainFragment fragment, int index, int loginState) {
		// Indexes 0 to 5 map to codes 200 to 205. Indexes 0, 1 and 5 check access up front and may
		// first show the gesture screen, whose result code leads into onActivityResult.
		int code = index + 200;
		if (loginState == 1) {
			Intent intent = null;
			switch (index) {
			case 0:
				if (fragment.checkAccess(code)) {
					// When LoginUserStore.isESalaryAffirmed is false, the specification screen is opened with code 34. Its OK
					// result then goes through case 34 in onActivityResult.
					if (LoginUserStore.isESalaryAffirmed(fragment.getActivity())) {
						if (CommonUtil.isGestureLockOn(fragment.getActivity())) {
							// With e-salary affirmed and a gesture lock on, the password screen
							// returns as 200, and case 200 then calls loadSalaryDetail. Without a
							// gesture lock, SalaryActivity opens directly instead.
							fragment.startActivityForResult(new Intent(fragment.getActivity(),
									GesturePointPasswordActivity.class), 200);
							break;
						}
						intent = new Intent(fragment.getActivity(), SalaryActivity.class);
						break;
					}
					fragment.startActivityForResult(new Intent(fragment.getActivity(),
							SalarySpecificationActivity.class), 34);
				}
				break;
			case 1:
				if (fragment.checkAccess(code)) {
					if (CommonUtil.isGestureLockOn(fragment.getActivity())) {
						// The gesture screen's OK result comes back as 201, which onActivityResult
						// maps to SalaryReportsActivity.
						fragment.startActivityForResult(new Intent(fragment.getActivity(),
								GesturePointPasswordActivity.class), 201);
						break;
					}
					intent = new Intent(fragment.getActivity(), SalaryReportsActivity.class);
				}
				break;
			case 2:
				intent = new Intent(fragment.getActivity(), RepastActivity.class);
				break;
			case 3:
				intent = new Intent(fragment.getActivity(), CardApplyActivity.class);
				break;
			case 4:
				intent = new Intent(fragment.getActivity(), CrashGiftApplyActivity.class);
				break;
			case 5:
				if (fragment.checkAccess(code)) {
					if (CommonUtil.isGestureLockOn(fragment.getActivity())) {
						// The gesture screen's OK result comes back as 205, which onActivityResult
						// handles with a landscape web page.
						fragment.startActivityForResult(new Intent(fragment.getActivity(),
								GesturePointPasswordActivity.class), 205);
						break;
					}
					intent = new Intent(fragment.getActivity(), WebPageLandScapeActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "IncomeTax/incometaxfirst.jsp");
				}
				break;
			default:
				break;
			}
			if (intent != null && fragment.checkAccess(code)) {
				fragment.startActivity(intent);
			}
		} else {
			fragment.openLogin(code);
		}
	}
	
	// Opens an entry of the 300 menu group, or asks for login when loginState is not 1.
	static void openEducationMenu(MainFragment fragment, int index, int loginState) {
		// Indexes 0 to 3 map to codes 300 to 303; index 3 opens a course web page through
		// buildWebPageIntent.
		int code = index + 300;
		if (loginState == 1) {
			Intent intent = null;
			switch (index) {
			case 0:
				intent = new Intent(fragment.getActivity(), EducationScoreActivity.class);
				break;
			case 1:
				intent = new Intent(fragment.getActivity(), CcmMainActivity.class);
				break;
			case 2:
				intent = new Intent(fragment.getActivity(), DisReportPubActivity.class);
				break;
			case 3:
				intent = fragment.buildWebPageIntent(Urls.base.getValue() + "main/training_rewardsPunishes/todayCoursewareList.jsp");
				break;
			default:
				break;
			}
			if (intent != null && fragment.checkAccess(code)) {
				fragment.startActivity(intent);
			}
		} else {
			fragment.openLogin(code);
		}
	}
	
	// Opens an entry of the 400 menu group, or asks for login when loginState is not 1.
	static void openUnionMenu(MainFragment fragment, int index, int loginState) {
		// Indexes map to codes 400 to 408; index 7 starts the dating screen for result with code
		// 82 instead of setting intent.
		int code = index + 400;
		if (loginState == 1) {
			Intent intent = null;
			switch (index) {
			case 0:
				intent = new Intent(fragment.getActivity(), MemberFundActivity.class);
				break;
			case 2:
				intent = new Intent(fragment.getActivity(), ComplainPartyActivity.class);
				// The complain type extra is an empty string, the same value case 402 in
				// onActivityResult sets.
				intent.putExtra("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type", "");
				break;
			case 3:
				intent = new Intent(fragment.getActivity(), ActivityPartyRecordActivity.class);
				break;
			case 4:
				intent = new Intent(fragment.getActivity(), CommunityActivity.class);
				break;
			case 5:
				intent = new Intent(fragment.getActivity(), WomenRecordPartyActivity.class);
				break;
			case 6:
				intent = new Intent(fragment.getActivity(), PolicyActivity.class);
				break;
			case 7:
				if (loginState == 1) {
					fragment.startActivityForResult(new Intent(fragment.getActivity(),
							DatingMemberMainActivity.class), 82);
					break;
				}
				intent = new Intent(fragment.getActivity(), UserLoginActivity.class);
				fragment.startActivityForResult(intent, 407);
				break;
			case 8:
				intent = new Intent(fragment.getActivity(), LibraryFirstActivity.class);
				break;
			default:
				break;
			}
			if (intent != null && fragment.checkAccess(code)) {
				fragment.startActivity(intent);
			}
		} else {
			fragment.openLogin(code);
		}
	}
	
	// Opens an entry of the 500 menu group, or asks for login when loginState is not 1.
	static void openAttendanceMenu(MainFragment fragment, int index, int loginState) {
		// Indexes 0 to 3 map to codes 500 to 503; other indexes start nothing.
		int code = index + 500;
		if (loginState == 1) {
			Intent intent = null;
			switch (index) {
			case 0:
				intent = new Intent(fragment.getActivity(), AttendanceActivity.class);
				break;
			case 1:
				intent = new Intent(fragment.getActivity(), ChuqinActivity.class);
				break;
			case 2:
				intent = new Intent(fragment.getActivity(), CardExceptionApplyHActivity.class);
				break;
			case 3:
				// Code 503 starts the manual-sign server check instead of a screen, so intent
				// stays null.
				fragment.checkManualSignAbn();
				break;
			default:
				break;
			}
			if (intent != null && fragment.checkAccess(code)) {
				fragment.startActivity(intent);
			}
		} else {
			fragment.openLogin(code);
		}
	}
	
	// Opens an entry of the 600 menu group, or asks for login when loginState is not 1.
	static void openInsuranceMenu(MainFragment fragment, int index, int loginState) {
		// Indexes 0 to 3 map to codes 600 to 603.
		int code = index + 600;
		if (loginState == 1) {
			Intent intent = null;
			switch (index) {
			case 0:
				intent = new Intent(fragment.getActivity(), InsuranceActivity.class);
				break;
			case 1:
				intent = new Intent(fragment.getActivity(), HealthCheckResultActivity.class);
				break;
			case 2:
				// Uses the same stored-sex rule as case 602 in onActivityResult, but its dialog
				// button is handled by WomenRecordNoticeClickListener.
				if ("1".equals(LoginUserStore.getEmpSex(fragment.getActivity()))) {
					new AlertDialog.Builder(fragment.getActivity())
					.setTitle("只针对女职工三期女工备案哦~")
					.setMessage("如男职工需备案申请时，只需在生育保险备案中申请。"
							+ "流程是：智造同行保险医疗--社保自主服务--生育保险备案，上传未就业生育保险备案表及未就业证明即可。")
					.setPositiveButton("确定", new WomenRecordNoticeClickListener())
					.show();
					break;
				}
				intent = new Intent(fragment.getActivity(), WomenRecordActivity.class);
				break;
			case 3:
				intent = new Intent(fragment.getActivity(), SocialSecurityIndexActivity.class);
				break;
			default:
				break;
			}
			if (intent != null && fragment.checkAccess(code)) {
				fragment.startActivity(intent);
			}
		} else {
			fragment.openLogin(code);
		}
	}
	
	// Opens an entry of the 800 menu group, or asks for login when loginState is not 1.
	static void openServiceMenu(MainFragment fragment, int index, int loginState) {
		Intent intent = null;
		// Indexes 0 to 8 map to codes 800 to 808, and 30 to 34 map to 830 to 834. onActivityResult
		// reaches index 30 directly with loginState 1.
		int code = index + 800;
		if (loginState == 1) {
			switch (index) {
			case 0:
				intent = new Intent(fragment.getActivity(), AffairsAndResActivity.class);
				break;
			case 1:
				intent = new Intent(fragment.getActivity(), DormitoryActivity.class);
				break;
			case 2:
				intent = new Intent(fragment.getActivity(), ExpressInfoActivity.class);
				break;
			case 3:
				intent = fragment.buildWebPageIntent(Urls.base.getValue() + "main/employeService/fjzs/musicFirst.jsp");
				break;
			case 4:
				intent = new Intent(fragment.getActivity(), ContributeIndexActivity.class);
				break;
			case 5:
				intent = new Intent(fragment.getActivity(), ProveOpenActivity.class);
				break;
			case 6:
				intent = new Intent(fragment.getActivity(), PersonInfoActivity.class);
				break;
			case 7:
				intent = new Intent(fragment.getActivity(), InReMattersActivity.class);
				intent.putExtra("MainActivity.pos", "招募");
				break;
			case 8:
				intent = new Intent(fragment.getActivity(), InReMattersActivity.class);
				intent.putExtra("MainActivity.pos", "推荐");
				break;
			case 30:
				// Index 30 sends a POST with the token and a wait dialog; DegreeInfoCallback
				// receives the fragment and handles the reply. intent stays null, so the shared
				// start step below does not run for this index.
				String url = Urls.queryVerifyStatusByEmpNo.getValue();
				HttpJsonAsyncTask.startRequest(fragment.getActivity(),
						new HttpJsonAsyncOptions(true, "请稍后", true, RequestType.POST, url,
						null, AppHelper.getToken(fragment.getActivity()), new DegreeInfoCallback(fragment)));
				break;
			case 31:
				intent = fragment.buildWebPageIntent(Urls.base.getValue() + "main/employeService/chinaTrustGroupList.jsp");
				break;
			case 32:
				intent = fragment.buildWebPageIntent(Urls.base.getValue() + "main/employeService/leaveOffice/inform.jsp");
				break;
			case 33:
				intent = fragment.buildWebPageIntent(Urls.base.getValue() + "main/employeService/leaveOffice/selfInform.jsp");
				break;
			case 34:
				intent = fragment.buildWebPageIntent(Urls.base.getValue() + "main/employeService/confAgree/confAgreeInfoList.jsp");
				break;
			default:
				break;
			}
			if (intent != null && fragment.checkAccess(code)) {
				fragment.startActivity(intent);
			}
		} else {
			fragment.openLogin(code);
		}
	}
}
