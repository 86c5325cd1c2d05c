/*
 * Shows a four-column grid of service menu entries loaded from the server, and turns each menu
 * request code into the screen, dialog or server query it opens. onCreateView builds the grid and,
 * when a usable token is stored, posts a menu query whose result goes to ApplyMenuResultCallback
 * along with this fragment. A successful activity result then runs through onActivityResult, where
 * the request code picks an Intent, a dialog or a query. canEnter gates entry using the user's
 * promotion and employment state from LoginUserStore. Salary detail can pass through codes 200, 34
 * and the gesture password screen before querySalaryDetail finally sends its request.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.valnovo.zzgfamily.activity.MemberFundActivity;
import com.valnovo.zzgfamily.activity.MovieSignUpActivity;
import com.valnovo.zzgfamily.activity.NoticeActivity;
import com.valnovo.zzgfamily.activity.PersonInfoActivity;
import com.valnovo.zzgfamily.activity.PolicyActivity;
import com.valnovo.zzgfamily.activity.ProveOpenActivity;
import com.valnovo.zzgfamily.activity.RepastActivity;
import com.valnovo.zzgfamily.activity.VoteActivity;
import com.valnovo.zzgfamily.activity.WomenRecordActivity;
import com.valnovo.zzgfamily.activity.WomenRecordPartyActivity;
import com.valnovo.zzgfamily.activity.WorkOvertimeActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.GroupedMenuAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Menu;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.ccm.activity.CcmMainActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeIndexActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.CommunityActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryReportsActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySpecificationActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.HealthCheckResultActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.SocialSecurityIndexActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageLandScapeActivity;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.RecycyerView.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyMenuFragment extends BaseFragment {

	/**
	 * Backing list for the grid, null until onCreateView runs; that same list instance is handed
	 * to GroupedMenuAdapter.
	 */
	List<Menu> menus;
	GroupedMenuAdapter adapter;
	private RecyclerView recyclerView;
	private GridLayoutManager gridLayoutManager;
	//在职员工才能进入的图标
	private Map<Integer, Integer> staffOnlyMap = new HashMap<>();
	//只有在推广单位才能进入的图标
	private Map<Integer, Integer> promotedMap = new HashMap<>();

	Handler handler = new Handler();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.fragment_apply_menu, container, false);

		menus = new ArrayList<>();
		// Four spans per row; ApplyMenuSpanSizeLookup decides how many of the four spans each item
		// takes, so group headers and menu icons can have different widths.
		gridLayoutManager = new GridLayoutManager(getActivity(), 4);
		gridLayoutManager.setSpanSizeLookup(new ApplyMenuSpanSizeLookup(this));
		adapter = new GroupedMenuAdapter(getActivity(), menus, false, 3);
		recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_applymenu);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setAdapter(adapter);
		// Converts 10dp of spacing to pixels, rounding to nearest: at density 2.0 it gives 20.5,
		// cast to 20px; at density 1.5 it gives 15.5, cast to 15px.
		SpaceItemDecoration shapeItemDecoration = new SpaceItemDecoration(4, (int)(getActivity().getResources().getDisplayMetrics().density * 10f + 0.5f));
		recyclerView.addItemDecoration(shapeItemDecoration);

		String token = AppHelper.getToken(getActivity());
		// A null or one-character token skips the request, so no menu query is sent and menus
		// stays the empty list created above.
		if(token != null && token.length() != 1) {
			String url = Urls.queryAllTransactMenus.getValue();
			RequestType requestType = RequestType.POST;
			Map<String, String> headers = new HashMap<>();
			HashMap<String, Object> params = new HashMap<>();
			// Here the token travels as a "token" header, while the other requests in this class
			// pass it as a separate constructor argument.
			headers.put("token", token);
			HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "查询中...", false, requestType, url, params, null, headers, new ApplyMenuResultCallback(this));
			HttpJsonAsyncTask.startRequest(getActivity(), options);
		}
		return inflate;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK dispatches; a cancelled or failed result does nothing at all.
		if(resultCode == Activity.RESULT_OK) {
			// intent stays null for cases that show a dialog, start a query or start an activity
			// for result themselves; only a non-null intent reaches the shared startActivity after
			// the switch.
			Intent intent = null;
			switch (requestCode) {
				// Code 34 comes back from SalarySpecificationActivity (started under case 200).
				// When the check in CommonUtil.isGestureLockOn passes, the gesture password is asked first; its result
				// returns as code 200. Otherwise the salary detail is queried directly.
				case 34: {
					if(canEnter(requestCode)) {
						if(CommonUtil.isGestureLockOn(getActivity())) {
							startActivityForResult(new Intent(getActivity(), GesturePointPasswordActivity.class), 200);
						} else {
							querySalaryDetail();
						}
					}
					break;
				}
				case 81: {
					intent = new Intent(getActivity(), NoticeActivity.class);
					break;
				}
				case 82: {
					if(canEnter(requestCode)) {
						// Code 82 comes back from DatingMemberMainActivity, started under case
						// 407; on success it re-checks login and passes an
						// UnreadNumRefreshListener that holds this fragment.
						AppHelper.checkLogin(getActivity(), new UnreadNumRefreshListener(this));
					}
					break;
				}
				case 100: {
					intent = new Intent(getActivity(), WorkOvertimeActivity.class);
					break;
				}
				case 101: {
					intent = new Intent(getActivity(), LeaveActivity.class);
					break;
				}
				case 102: {
					intent = new Intent(getActivity(), ApplyLeaveActivity.class);
					break;
				}
				case 103: {
					// buildWebIntent opens WebPageActivity on this path appended to Urls.base.
					intent = buildWebIntent(Urls.base.getValue() + "main/employeService/OutApplyList.jsp");
					break;
				}
				// If LoginUserStore.isESalaryAffirmed is true, the salary detail is loaded. Otherwise
				// SalarySpecificationActivity is started for result 34. intent is set to null so
				// the shared startActivity at the end does not launch a second activity.
				case 200: {
					if(canEnter(requestCode)) {
						if(LoginUserStore.isESalaryAffirmed(getActivity())) {
							querySalaryDetail();
						}else {
							intent = new Intent(getActivity(), SalarySpecificationActivity.class);
							startActivityForResult(intent, 34);
							intent = null;
						}
					}
					break;
				}
				case 201: {
					intent = new Intent(getActivity(), SalaryReportsActivity.class);
					break;
				}
				case 202: {
					intent = new Intent(getActivity(), RepastActivity.class);
					break;
				}
				case 203: {
					intent = new Intent(getActivity(), CardApplyActivity.class);
					break;
				}
				case 204: {
					intent = new Intent(getActivity(), CrashGiftApplyActivity.class);
					break;
				}
				case 205: {
					// Same url extra as buildWebIntent, but opened in the landscape web page
					// activity.
					intent = new Intent(getActivity(), WebPageLandScapeActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "IncomeTax/incomefirst.jsp");
					break;
				}
				case 300: {
					intent = new Intent(getActivity(), EducationScoreActivity.class);
					break;
				}
				case 301: {
					intent = new Intent(getActivity(), CcmMainActivity.class);
					break;
				}
				case 302: {
					intent = new Intent(getActivity(), DisReportPubActivity.class);
					break;
				}
				case 400: {
					intent = new Intent(getActivity(), MemberFundActivity.class);
					break;
				}
				case 402: {
					intent = new Intent(getActivity(), ComplainPartyActivity.class);
					// The complaint type extra is sent as an empty string, not left out.
					intent.putExtra("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type", "");
					break;
				}
				case 403: {
					intent = new Intent(getActivity(), ActivityPartyRecordActivity.class);
					break;
				}
				case 404: {
					intent = new Intent(getActivity(), CommunityActivity.class);
					break;
				}
				case 405: {
					intent = new Intent(getActivity(), WomenRecordPartyActivity.class);
					break;
				}
				case 406: {
					intent = new Intent(getActivity(), PolicyActivity.class);
					break;
				}
				case 407: {
					// A value of "1" from LoginUserStore.getMaritalStatus blocks entry with a dialog. Any other value,
					// including null, lets the user through.
					if("1".equals(LoginUserStore.getMaritalStatus(getActivity()))){
						new AlertDialog.Builder(getActivity())
								.setTitle("温馨提示")
								.setMessage("已婚人员勿入！")
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										//忽略
									}
								})
								.show();
					}else{
						intent = new Intent(getActivity(), DatingMemberMainActivity.class);
						startActivityForResult(intent, 82);
						// Returning here skips the shared canEnter check and startActivity, so
						// DatingMemberMainActivity is not launched a second time; its result
						// returns as code 82.
						return;
					}
					break;
				}
				case 408: {
					intent = new Intent(getActivity(), LibraryFirstActivity.class);
					break;
				}
				case 500: {
					intent = new Intent(getActivity(), AttendanceActivity.class);
					break;
				}
				case 501: {
					intent = new Intent(getActivity(), ChuqinActivity.class);
					break;
				}
				case 502: {
					intent = new Intent(getActivity(), CardExceptionApplyHActivity.class);
					break;
				}
				case 503: {
					// Codes 503 and 830 both run the same manual sign abnormality query instead of
					// opening a screen.
					queryManualSignAbn();
					break;
				}
				case 600: {
					intent = new Intent(getActivity(), InsuranceActivity.class);
					break;
				}
				case 601: {
					intent = new Intent(getActivity(), HealthCheckResultActivity.class);
					break;
				}
				case 602: {
					// A value of "1" from LoginUserStore.getEmpSex shows the notice dialog instead of opening
					// WomenRecordActivity.
					if("1".equals(LoginUserStore.getEmpSex(getActivity()))) {
						new AlertDialog.Builder(getActivity())
								.setTitle("只针对女职工三期女工备案哦~")
								.setMessage("如男职工需备案申请时，只需在生育保险备案中申请。流程是：智造同行保险医疗--社保自主服务--生育保险备案，上传未就业生育保险备案表及未就业证明即可。")
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										//忽略
									}
								})
								.show();
					} else {
						// Any other value, including null, opens the record screen.
						intent = new Intent(getActivity(), WomenRecordActivity.class);
					}
					break;
				}
				case 603: {
					intent = new Intent(getActivity(), SocialSecurityIndexActivity.class);
					break;
				}
				case 703: {
					intent = new Intent(getActivity(), VoteActivity.class);
					break;
				}
				case 800: {
					intent = new Intent(getActivity(), AffairsAndResActivity.class);
					break;
				}
				case 801: {
					intent = new Intent(getActivity(), DormitoryActivity.class);
					break;
				}
				case 802: {
					intent = new Intent(getActivity(), ExpressInfoActivity.class);
					break;
				}
				case 803: {
					intent = buildWebIntent(Urls.base.getValue() + "main/employeService/fjzs/musicFirst.jsp");
					break;
				}
				case 804: {
					intent = new Intent(getActivity(), ContributeIndexActivity.class);
					break;
				}
				case 805: {
					intent = new Intent(getActivity(), ProveOpenActivity.class);
					break;
				}
				case 806: {
					intent = new Intent(getActivity(), PersonInfoActivity.class);
					break;
				}
				case 807: {
					intent = new Intent(getActivity(), InReMattersActivity.class);
					intent.putExtra("MainActivity.pos", "招募");
					break;
				}
				case 808: {
					intent = new Intent(getActivity(), InReMattersActivity.class);
					intent.putExtra("MainActivity.pos", "推荐");
					break;
				}
				case 812: {
					intent = new Intent(getActivity(), MovieSignUpActivity.class);
					break;
				}
				case 830: {
					queryManualSignAbn();
					break;
				}
				case 831: {
					intent = buildWebIntent(Urls.base.getValue() + "main/employeService/chinaTrustGroupList.jsp");
					break;
				}
				case 832: {
					intent = buildWebIntent(Urls.base.getValue() + "main/employeService/leaveOffice/inform.jsp");
					break;
				}
				case 833: {
					intent = buildWebIntent(Urls.base.getValue() + "main/employeService/leaveOffice/selfInform.jsp");
					break;
				}
				case 834: {
					intent = buildWebIntent(Urls.base.getValue() + "main/employeService/confAgree/confAgreeInfoList.jsp");
					break;
				}
				case 900: {
					if(canEnter(requestCode)) {
						// Unlike codes 34 and 200, code 900 goes straight to the salary query
						// without the gesture or affirmation checks.
						querySalaryDetail();
					}
					break;
				}
				case 901: {
					intent = new Intent(getActivity(), WebPageLandScapeActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "IncomeTax/incometaxfirst.jsp");
					break;
				}
				case 902: {
					// Codes 902 through 916 come in pairs that open the same destination with the
					// same extras, for example 905 and 906 both open the salary_day index page.
					intent = new Intent(getActivity(), SalaryReportsActivity.class);
					break;
				}
				case 903: {
					intent = new Intent(getActivity(), CardApplyActivity.class);
					break;
				}
				case 904: {
					intent = new Intent(getActivity(), CardApplyActivity.class);
					break;
				}
				case 905: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "main/salary_day/index.jsp");
					break;
				}
				case 906: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "main/salary_day/index.jsp");
					break;
				}
				case 907: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "main/salary_day/chargeSearch.jsp");
					break;
				}
				case 908: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "main/salary_day/chargeSearch.jsp");
					break;
				}
				case 909: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "main/employeService/taiOutsideCadre/subsidyTaxDetail.jsp");
					break;
				}
				case 910: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "main/employeService/taiOutsideCadre/subsidyTaxDetail.jsp");
					break;
				}
				case 911: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "main/employeService/taiOutsideCadre/personalInfo.jsp");
					break;
				}
				case 912: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("url", Urls.base.getValue() + "main/employeService/taiOutsideCadre/personalInfo.jsp");
					break;
				}
				case 913: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					// Codes 913 to 916 add noPrintScreen "Y" for WebPageActivity; what it does
					// depends on that activity.
					intent.putExtra("noPrintScreen", "Y");
					intent.putExtra("url", Urls.base.getValue() + "main/employeService/promoteRecords.jsp");
					break;
				}
				case 914: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("noPrintScreen", "Y");
					intent.putExtra("url", Urls.base.getValue() + "main/employeService/promoteRecords.jsp");
					break;
				}
				case 915: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("noPrintScreen", "Y");
					intent.putExtra("url", Urls.base.getValue() + "main/employeService/annuIncome.jsp");
					break;
				}
				case 916: {
					intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("noPrintScreen", "Y");
					intent.putExtra("url", Urls.base.getValue() + "main/employeService/annuIncome.jsp");
					break;
				}
				// Unknown codes leave intent null, so nothing is started.
				default:
					break;
			}
			// canEnter may show a toast and block the launch. Cases 34, 82, 200 and 900 call it
			// inside the case and leave intent null, so it never runs twice for one result.
			if (intent != null && canEnter(requestCode)) {
				startActivity(intent);
			}
		}
	}

	// 根据requestCode判断是否可以进入
	private boolean canEnter(int requestCode) {
		// Only whether a code is present as a key matters; the stored values are never read. A
		// code in promotedMap needs isPromoted, and if it is also in staffOnlyMap the user must
		// not have left. A code only in staffOnlyMap needs just the hasLeft check. Example: a code
		// in both maps for a promoted user who has left shows the staff-only toast and returns
		// false. A code in neither map returns true without querying LoginUserStore.
		boolean canEnter = true;
		if(promotedMap.get(requestCode) != null) {
			if(LoginUserStore.isPromoted(getActivity())) {
				if(staffOnlyMap.get(requestCode) != null) {
					if(LoginUserStore.hasLeft(getActivity())) {
						Toast.makeText(getActivity(), "在职员工方可进入哦~", Toast.LENGTH_SHORT).show();
						canEnter = false;
					}
				}
			} else {
				// If the user is not promoted, entry is refused here without checking
				// staffOnlyMap.
				Toast.makeText(getActivity(), "暂未推广至贵单位！", Toast.LENGTH_SHORT).show();
				canEnter = false;
			}
		} else if(staffOnlyMap.get(requestCode) != null) {
			if (LoginUserStore.hasLeft(getActivity())) {
				Toast.makeText(getActivity(), "在职员工方可进入哦~", Toast.LENGTH_SHORT).show();
				canEnter = false;
			}
		}
		return canEnter;
	}

	/**
	 * Wraps a full URL for WebPageActivity under the "url" extra, the same key that the inline web
	 * cases use.
	 */
	private Intent buildWebIntent(String url) {
		Intent intent = new Intent(getActivity(), WebPageActivity.class);
		intent.putExtra("url", url);
		return intent;
	}

	/**
	 * POSTs with no parameters and the stored token; AttendanceCheckCallback receives this
	 * fragment to handle the reply.
	 */
	private void queryManualSignAbn() {
		String url = Urls.queryEmpManualSignAbn.getValue();
		HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "请稍后", true, RequestType.POST, url, null, AppHelper.getToken(getActivity()), new AttendanceCheckCallback(this)));
	}

	/**
	 * GETs the salary detail, with the response going to ApplyMenuPostCallback. It is reached from
	 * code 34 when the gesture lock is off, from 200 when salary is affirmed, and from 900.
	 */
	private void querySalaryDetail() {
		RequestType requestType = RequestType.GET;
		String url = Urls.querySalaryDetail.getValue();
		String token = null;
		token = AppHelper.getToken(getActivity());
		Map<String, Object> params = new HashMap<>();
		// The handPwd parameter is read from the static field LoginUserStore.lastGestureCode when the request is built.
		params.put("handPwd", LoginUserStore.lastGestureCode);
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中。。。", true, requestType,
				url, params, null, token, new ApplyMenuPostCallback(this));
		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}

}
