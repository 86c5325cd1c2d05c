/*
 * Shows a two-page grid of service entries under a two-tab header and opens the matching screen
 * when an entry is tapped. Tabs and pager stay in step in both directions. A tab tap sets the
 * pager page, and every page change restyles the tabs through selectTab. Each entry listener first
 * calls MyApp.loginByRequired with a request code. If that call returns true nothing opens yet,
 * and onActivityResult later maps the same code back to the screen on RESULT_OK. Personal info is
 * fetched with the stored token when the view is built, and again when the fragment is shown with
 * a different token.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ApplyLeaveActivity;
import com.valnovo.zzgfamily.activity.AttendanceActivity;
import com.valnovo.zzgfamily.activity.CardApplyActivity;
import com.valnovo.zzgfamily.activity.CardExceptionApplyHActivity;
import com.valnovo.zzgfamily.activity.ChuqinActivity;
import com.valnovo.zzgfamily.activity.CrashGiftApplyActivity;
import com.valnovo.zzgfamily.activity.DisReportPubActivity;
import com.valnovo.zzgfamily.activity.DormitoryActivity;
import com.valnovo.zzgfamily.activity.EducationScoreActivity;
import com.valnovo.zzgfamily.activity.ExpressInfoActivity;
import com.valnovo.zzgfamily.activity.LeaveActivity;
import com.valnovo.zzgfamily.activity.PersonInfoActivity;
import com.valnovo.zzgfamily.activity.ProveOpenActivity;
import com.valnovo.zzgfamily.activity.RepastActivity;
import com.valnovo.zzgfamily.activity.VoteActivity;
import com.valnovo.zzgfamily.activity.WomenRecordActivity;
import com.valnovo.zzgfamily.activity.WorkOvertimeActivity;
import com.valnovo.zzgfamily.app.MyApp;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.ccm.activity.CcmMainActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.HealthCheckResultActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceActivity;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

public class ServiceFragment extends Fragment {

	/**
	 * Header holding two tabs; selectTab restyles its first two children to mark the active one.
	 */
	private TabWidget tabWidget;

	ViewPager viewPager;

	private LinearLayout sideTabPanel;
	private LinearLayout attendanceEntry;
	private LinearLayout messageEntry;
	private LinearLayout salaryEntry;
	private LinearLayout leaveEntry;
	private LinearLayout dormitoryEntry;
	private LinearLayout reportEntry;
	private LinearLayout educationEntry;
	private LinearLayout insuranceEntry;
	private LinearLayout overtimeEntry, chuqinEntry, applyLeaveEntry;
	LinearLayout personInfoEntry;
	private LinearLayout expressEntry, crashGiftEntry, proveOpenEntry, cardApplyEntry, womenRecordEntry;
	private LinearLayout voteEntry,ccmEntry;
	private LinearLayout moreEntry, tabBarLayout, repastEntry;

	/**
	 * Token sent with the last personal-info request. It stays null until loadPersonalInfo runs,
	 * and onHiddenChanged compares it with the current token to decide whether to reload.
	 */
	private String userId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching, because the fragment framework adds the returned view to
		// container itself.
		View view = inflater.inflate(R.layout.fragment_service, container, false);
		tabWidget = (TabWidget) view.findViewById(R.id.tabs);
		// With the strip off, the backgrounds set in selectTab are the only mark of the active
		// tab.
		tabWidget.setStripEnabled(false);

		sideTabPanel = (LinearLayout) view.findViewById(R.id.service_side_tab_menu);
		attendanceEntry = (LinearLayout) view.findViewById(R.id.service_attendance);
		messageEntry = (LinearLayout) view.findViewById(R.id.service_messages);
		salaryEntry = (LinearLayout) view.findViewById(R.id.service_salary);
		leaveEntry = (LinearLayout) view.findViewById(R.id.service_leave);
		dormitoryEntry = (LinearLayout) view.findViewById(R.id.service_dormitory);
		reportEntry = (LinearLayout) view.findViewById(R.id.service_report);
		educationEntry = (LinearLayout) view.findViewById(R.id.service_education);
		insuranceEntry = (LinearLayout) view.findViewById(R.id.service_insurance);
		overtimeEntry = (LinearLayout) view.findViewById(R.id.service_overtime);
		expressEntry = (LinearLayout) view.findViewById(R.id.service_express);
		viewPager = (ViewPager) view.findViewById(R.id.service_fragment_view_pager);
		viewPager.setBackgroundColor(getActivity().getResources().getColor(R.color.zzg_blue));
		// Both pages are inflated with no parent and handed to the adapter below in this order.
		// That makes firstPage index 0 and secondPage index 1, the same indices the tab listeners
		// and selectTab use.
		View firstPage = inflater.inflate(R.layout.service_tab_bar0, null, false);
		View secondPage = inflater.inflate(R.layout.service_tab_bar1, null, false);
		// the entries actually shown live in the two pager pages
		sideTabPanel = (LinearLayout) firstPage.findViewById(R.id.service_side_tab_menu);
		attendanceEntry = (LinearLayout) firstPage.findViewById(R.id.service_attendance);
		messageEntry = (LinearLayout) firstPage.findViewById(R.id.service_messages);
		salaryEntry = (LinearLayout) firstPage.findViewById(R.id.service_salary);
		leaveEntry = (LinearLayout) firstPage.findViewById(R.id.service_leave);
		dormitoryEntry = (LinearLayout) firstPage.findViewById(R.id.service_dormitory);
		reportEntry = (LinearLayout) firstPage.findViewById(R.id.service_report);
		educationEntry = (LinearLayout) firstPage.findViewById(R.id.service_education);
		insuranceEntry = (LinearLayout) firstPage.findViewById(R.id.service_insurance);
		overtimeEntry = (LinearLayout) firstPage.findViewById(R.id.service_overtime);
		expressEntry = (LinearLayout) firstPage.findViewById(R.id.service_express);
		cardApplyEntry = (LinearLayout) firstPage.findViewById(R.id.service_card_apply);
		repastEntry = (LinearLayout) secondPage.findViewById(R.id.service_repast);
		chuqinEntry = (LinearLayout) secondPage.findViewById(R.id.service_chuqin);
		applyLeaveEntry = (LinearLayout) secondPage.findViewById(R.id.service_apply_leave);
		crashGiftEntry = (LinearLayout) secondPage.findViewById(R.id.service_crash_gift);
		personInfoEntry = (LinearLayout) secondPage.findViewById(R.id.service_per_info);
		proveOpenEntry = (LinearLayout) secondPage.findViewById(R.id.service_prove_open);
		womenRecordEntry = (LinearLayout) secondPage.findViewById(R.id.service_women_record);
		voteEntry = (LinearLayout) secondPage.findViewById(R.id.service_vote);
		ccmEntry = (LinearLayout) secondPage.findViewById(R.id.service_ccm);
		tabBarLayout = (LinearLayout) secondPage.findViewById(R.id.service_tab_bar);
		moreEntry = (LinearLayout) firstPage.findViewById(R.id.service_more);

		// The only entry that opens its screen directly, with no loginByRequired check and no
		// request code.
		moreEntry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(), HealthCheckResultActivity.class));
			}
		});

		viewPager.setAdapter(new ViewPagerAdapter(new View[] { firstPage, secondPage }));

		// Tab i gets a listener carrying i, so tapping it moves the pager to page i; with two tabs
		// these are pages 0 and 1.
		for (int i = 0; i < tabWidget.getTabCount(); ++i) {
			tabWidget.getChildTabViewAt(i).setOnClickListener(new PageSwitchClickListener(i));
		}

		// Swipes reach selectTab through onPageSelected, so tab styling follows the pager even
		// when no tab was tapped.
		viewPager.setOnPageChangeListener(new ServicePageChangeListener());
		// Field names and target screens do not match one to one, so trace by listener class. For
		// example, messageEntry opens WorkOvertimeActivity, educationEntry opens RepastActivity
		// and expressEntry opens InsuranceActivity.
		sideTabPanel.setOnClickListener(new AttendanceClickListener());
		messageEntry.setOnClickListener(new WorkOvertimeClickListener());
		attendanceEntry.setOnClickListener(new ChuqinClickListener());
		salaryEntry.setOnClickListener(new SalaryClickListener());
		leaveEntry.setOnClickListener(new LeaveClickListener());
		dormitoryEntry.setOnClickListener(new DormitoryClickListener());
		reportEntry.setOnClickListener(new ExpressInfoClickListener());
		educationEntry.setOnClickListener(new RepastClickListener());
		insuranceEntry.setOnClickListener(new DisReportClickListener());
		overtimeEntry.setOnClickListener(new EducationScoreClickListener());
		expressEntry.setOnClickListener(new InsuranceClickListener());
		repastEntry.setOnClickListener(new ApplyLeaveClickListener());
		voteEntry.setOnClickListener(new VoteClickListener());
		ccmEntry.setOnClickListener(new CcmClickListener());
		// The listener body is empty, so a tap on this area starts nothing.
		tabBarLayout.setOnClickListener(new TabBarClickListener());
		chuqinEntry.setOnClickListener(new CrashGiftClickListener());
		applyLeaveEntry.setOnClickListener(new ProveOpenClickListener());
		crashGiftEntry.setOnClickListener(new CardApplyClickListener());
		personInfoEntry.setOnClickListener(new WomenRecordClickListener(this));
		proveOpenEntry.setOnClickListener(new PersonInfoActivityClickListener());
		cardApplyEntry.setOnClickListener(new WomenRecordActivityClickListener());
		womenRecordEntry.setOnClickListener(new CardExceptionClickListener());


		// The page listener was attached after the adapter, so the initial page 0 is styled here
		// by hand.
		selectTab(0);

		loadPersonalInfo();

		return view;
	}

	/**
	 * Sends a GET to the personal-info URL through HttpJsonAsyncTask, with the current token and
	 * an EmpSexCallback bound to this fragment. The assignment inside the argument list caches
	 * that same token in userId, so a later onHiddenChanged with an equal token skips the reload.
	 */
	private void loadPersonalInfo() {
		HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(true, "正在加载个人信息", true, RequestType.GET,
				Urls.queryPersonalInfo.getValue(), userId = AppHelper.getToken(getActivity()),
				new EmpSexCallback(this));
		HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptions);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// each request code opens the entry it was started for
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 2) {
				startActivity(new Intent(getActivity(), RepastActivity.class));
			} else if (requestCode == 3) {
				startActivity(new Intent(getActivity(), AttendanceActivity.class));
			} else if (requestCode == 4) {
				startActivity(new Intent(getActivity(), SalaryActivity.class));
			} else if (requestCode == 5) {
				startActivity(new Intent(getActivity(), LeaveActivity.class));
			} else if (requestCode == 6) {
				startActivity(new Intent(getActivity(), DormitoryActivity.class));
			} else if (requestCode == 7) {
				startActivity(new Intent(getActivity(), DisReportPubActivity.class));
			} else if (requestCode == 8) {
				startActivity(new Intent(getActivity(), EducationScoreActivity.class));
			} else if (requestCode == 9) {
				startActivity(new Intent(getActivity(), InsuranceActivity.class));
			} else if (requestCode == 11) {
				startActivity(new Intent(getActivity(), WorkOvertimeActivity.class));
			} else if (requestCode == 12) {
				startActivity(new Intent(getActivity(), ExpressInfoActivity.class));
			} else if (requestCode == 10) {
				startActivity(new Intent(getActivity(), ChuqinActivity.class));
			} else if (requestCode == 21) {
				startActivity(new Intent(getActivity(), VoteActivity.class));
			} else if (requestCode == 22) {
				startActivity(new Intent(getActivity(), com.valnovo.zzgfamily.ccm.activity.CcmMainActivity.class));
			} else if (requestCode == 13) {
				startActivity(new Intent(getActivity(), ApplyLeaveActivity.class));
			} else if (requestCode == 14) {
				startActivity(new Intent(getActivity(), CrashGiftApplyActivity.class));
			} else if (requestCode == 15) {
				startActivity(new Intent(getActivity(), ProveOpenActivity.class));
			} else if (requestCode == 16) {
				startActivity(new Intent(getActivity(), CardApplyActivity.class));
			} else if (requestCode == 17) {
				startActivity(new Intent(getActivity(), WomenRecordActivity.class));
			} else if (requestCode == 18) {
				startActivity(new Intent(getActivity(), PersonInfoActivity.class));
			} else if (requestCode == 19) {
				startActivity(new Intent(getActivity(), CardExceptionApplyHActivity.class));
			} else if (requestCode == 20) {
				startActivity(new Intent(getActivity(), HealthCheckResultActivity.class));
			}
		}
	}

	/**
	 * Shared pattern of the listeners below. If loginByRequired returns false, the screen opens at
	 * once. If it returns true, nothing opens now and request code 3 is left for onActivityResult
	 * to turn into AttendanceActivity. Bound to sideTabPanel.
	 */
	class AttendanceClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 3))
				startActivity(new Intent(getActivity(), AttendanceActivity.class));
		}
	}

	/**
	 * Same check with code 11; opens WorkOvertimeActivity and is bound to messageEntry.
	 */
	class WorkOvertimeClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 11))
				startActivity(new Intent(getActivity(), WorkOvertimeActivity.class));
		}
	}

	/**
	 * Same check with code 10; opens ChuqinActivity and is bound to attendanceEntry.
	 */
	class ChuqinClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 10))
				startActivity(new Intent(getActivity(), ChuqinActivity.class));
		}
	}

	/**
	 * Same check with code 4; opens SalaryActivity and is bound to salaryEntry.
	 */
	class SalaryClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 4))
				startActivity(new Intent(getActivity(), SalaryActivity.class));
		}
	}

	/**
	 * Same check with code 5; opens LeaveActivity and is bound to leaveEntry.
	 */
	class LeaveClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 5))
				startActivity(new Intent(getActivity(), LeaveActivity.class));
		}
	}

	/**
	 * Same check with code 6; opens DormitoryActivity and is bound to dormitoryEntry.
	 */
	class DormitoryClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 6))
				startActivity(new Intent(getActivity(), DormitoryActivity.class));
		}
	}

	/**
	 * Same check with code 12; opens ExpressInfoActivity and is bound to reportEntry.
	 */
	class ExpressInfoClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 12))
				startActivity(new Intent(getActivity(), ExpressInfoActivity.class));
		}
	}

	/**
	 * Same check with code 2; opens RepastActivity and is bound to educationEntry.
	 */
	class RepastClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 2))
				startActivity(new Intent(getActivity(), RepastActivity.class));
		}
	}

	/**
	 * Same check with code 7; opens DisReportPubActivity and is bound to insuranceEntry.
	 */
	class DisReportClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 7))
				startActivity(new Intent(getActivity(), DisReportPubActivity.class));
		}
	}

	/**
	 * Same check with code 8; opens EducationScoreActivity and is bound to overtimeEntry.
	 */
	class EducationScoreClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 8))
				startActivity(new Intent(getActivity(), EducationScoreActivity.class));
		}
	}

	/**
	 * Same check with code 9; opens InsuranceActivity and is bound to expressEntry.
	 */
	class InsuranceClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 9))
				startActivity(new Intent(getActivity(), InsuranceActivity.class));
		}
	}

	/**
	 * Same check with code 13; opens ApplyLeaveActivity and is bound to repastEntry.
	 */
	class ApplyLeaveClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 13))
				startActivity(new Intent(getActivity(), ApplyLeaveActivity.class));
		}
	}

	/**
	 * Same check with code 21; opens VoteActivity and is bound to voteEntry.
	 */
	class VoteClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 21))
				startActivity(new Intent(getActivity(), VoteActivity.class));
		}
	}

	/**
	 * Same check with code 22; opens CcmMainActivity and is bound to ccmEntry.
	 */
	class CcmClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 22))
				startActivity(new Intent(getActivity(), CcmMainActivity.class));
		}
	}

	class TabBarClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

		}
	}

	/**
	 * Same check with code 14; opens CrashGiftApplyActivity and is bound to chuqinEntry.
	 */
	class CrashGiftClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 14))
				startActivity(new Intent(getActivity(), CrashGiftApplyActivity.class));
		}
	}

	/**
	 * Same check with code 15; opens ProveOpenActivity and is bound to applyLeaveEntry.
	 */
	class ProveOpenClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 15))
				startActivity(new Intent(getActivity(), ProveOpenActivity.class));
		}
	}

	/**
	 * Same check with code 18; opens PersonInfoActivity and is bound to proveOpenEntry.
	 */
	class PersonInfoActivityClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 18))
				startActivity(new Intent(getActivity(), PersonInfoActivity.class));
		}
	}

	/**
	 * Same check with code 16; opens CardApplyActivity and is bound to crashGiftEntry.
	 */
	class CardApplyClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 16))
				startActivity(new Intent(getActivity(), CardApplyActivity.class));
		}
	}

	/**
	 * Same check with code 19; opens CardExceptionApplyHActivity and is bound to womenRecordEntry.
	 */
	class CardExceptionClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 19))
				startActivity(new Intent(getActivity(), CardExceptionApplyHActivity.class));
		}
	}

	/**
	 * Same check with code 17; opens WomenRecordActivity and is bound to cardApplyEntry.
	 */
	class WomenRecordActivityClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (!((MyApp) getActivity().getApplication()).loginByRequired(ServiceFragment.this, 17))
				startActivity(new Intent(getActivity(), WomenRecordActivity.class));
		}
	}

	/**
	 * Restyles the two tabs so the one at index reads as active. Index 0 gives the first tab the
	 * activity background with colorPrimary text and the second tab white text. Index 1 switches
	 * both to the centre drawables with the colours reversed, and any other index changes nothing.
	 * Requires at least two tab children, each holding a TextView tagged "text".
	 */
	final void selectTab(int index) {
		View tabStrip = tabWidget.getChildAt(0);
		View tabStrip1 = tabWidget.getChildAt(1);
		TextView tagItem = (TextView) tabStrip.findViewWithTag("text");
		TextView tagItem1 = (TextView) tabStrip1.findViewWithTag("text");
		if (index == 0) {
			tagItem.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_item_activity_bg));
			tagItem.setTextColor(getResources().getColor(R.color.colorPrimary));
			tagItem1.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_item_sos_bg));
			tagItem1.setTextColor(Color.WHITE);
		} else if (index == 1) {
			tagItem.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_item_activity_center));
			tagItem.setTextColor(Color.WHITE);
			tagItem1.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_item_sos_center));
			tagItem1.setTextColor(getResources().getColor(R.color.colorPrimary));
		}
	}

	/**
	 * Holds the tab index fixed at construction. A tap moves the pager to that page, and the
	 * resulting page change restyles the tabs.
	 */
	class PageSwitchClickListener implements View.OnClickListener {
		private int index = 0;

		PageSwitchClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			viewPager.setCurrentItem(index);
		}
	}

	/**
	 * Only page selection matters here; scroll progress and scroll state are ignored.
	 */
	private class ServicePageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			selectTab(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	}

	/**
	 * Runs when the fragment is shown or hidden. On show, the personal info is reloaded if the
	 * token is non-null and either no token was cached or it differs from the cached userId; a
	 * null token hides personInfoEntry instead. Example: cached "A" and token now "B" leads to a
	 * reload, while a null token leaves the entry gone and the cache unchanged.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		String newUserId = AppHelper.getToken(getActivity());
		if (!hidden) {
			if (newUserId != null) {
				if (userId == null || !userId.equals(newUserId))
					loadPersonalInfo();
			} else {
				this.personInfoEntry.setVisibility(View.GONE);
			}
		}
		super.onHiddenChanged(hidden);
	}
}
