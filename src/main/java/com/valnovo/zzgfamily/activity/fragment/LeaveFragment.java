/*
 * Builds a two-page leave screen in a ViewPager: a month page with ten month labels, and a detail
 * page listing the current year's leave records. Each view in tabContainer gets a click listener,
 * highlightTab colours the selected one, and the page change listener also holds this fragment.
 * onCreateView starts two GET requests, one for leave types and one for the year's leave details;
 * their replies go to LeaveHolidayCallback and LeaveDetailCallback. currentYear is read in
 * onCreate, so it is already set when onCreateView sends it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.LavDetailAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LavDetail;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.animator.ViewPagerTransformer.ViewPagerTransformerScaleAlpha;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaveFragment extends BaseFragment {

    ViewPager viewPager;
    List<View> pages;
    ListView leaveList;
    /**
     * Backing list handed to the LavDetailAdapter.
     */
    List<LavDetail> leaveDetails;
    /**
     * Each child is a tab that must contain a TextView tagged "text" for highlightTab.
     */
    ViewGroup tabContainer;

    TextView monthLabel1;
    TextView monthLabel2;
    TextView monthLabel3;
    TextView monthLabel4;
    TextView monthLabel5;
    TextView monthLabel6;
    TextView monthLabel7;
    TextView monthLabel8;
    TextView monthLabel9;
    TextView monthLabel10;

    /**
     * Year from the device clock, sent as the year parameter.
     */
    private int currentYear;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("请假假别");
        setHasOptionsMenu(true);
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave, container, false);
        // Both pages are inflated without attaching and become the pages list below.
        View monthPage = inflater.inflate(R.layout.lav_month, container, false);
        View detailPage = inflater.inflate(R.layout.lav_detail, container, false);

        monthLabel1 = (TextView) monthPage.findViewById(R.id.month1_label);
        monthLabel2 = (TextView) monthPage.findViewById(R.id.month2_label);
        monthLabel3 = (TextView) monthPage.findViewById(R.id.month3_label);
        monthLabel4 = (TextView) monthPage.findViewById(R.id.month4_label);
        monthLabel5 = (TextView) monthPage.findViewById(R.id.month5_label);
        monthLabel6 = (TextView) monthPage.findViewById(R.id.month6_label);
        monthLabel7 = (TextView) monthPage.findViewById(R.id.month7_label);
        monthLabel8 = (TextView) monthPage.findViewById(R.id.month8_label);
        monthLabel9 = (TextView) monthPage.findViewById(R.id.month9_label);
        monthLabel10 = (TextView) monthPage.findViewById(R.id.month10_label);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(lp);
        emptyView.setTextColor(ContextCompat.getColor(getActivity(), R.color.defaultText));
        emptyView.setTextSize(20);
        emptyView.setText("本年暂无请假信息");
        emptyView.setGravity(Gravity.CENTER);

        leaveList = (ListView) detailPage.findViewById(R.id.lav_list);
        ((ViewGroup) leaveList.getParent()).addView(emptyView);
        leaveList.setEmptyView(emptyView);
        leaveDetails = new ArrayList<>();
        leaveList.setAdapter(new LavDetailAdapter(getActivity(), leaveDetails));

        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        viewPager.setBackgroundColor(getActivity().getResources().getColor(R.color.background));
        viewPager.setPageTransformer(true, new ViewPagerTransformerScaleAlpha());
        viewPager.setOnPageChangeListener(new LeavePageChangeListener(this));

        // Page order: index 0 is the month page, index 1 is the detail page.
        pages = new ArrayList<>();
        pages.add(monthPage);
        pages.add(detailPage);

        viewPager.setAdapter(new LeavePagerAdapter(this, (byte) 0));

        tabContainer = (ViewGroup) view.findViewById(R.id.tab_container);
        // Every child of tabContainer gets its own listener bound to this fragment.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            tabContainer.getChildAt(i).setOnClickListener(new LeaveTabClickListener(this));
        }

        // Starts with the first tab highlighted, matching the pager's first page.
        highlightTab(0);

        // 加载请假假别信息
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "假别信息搜索中", true, RequestType.GET, //
                Urls.queryHoliday.getValue(),//
                AppHelper.getToken(getActivity()), //
                new LeaveHolidayCallback(this)));

        // 加载年请假信息
        Map<String, Object> params = new HashMap<>();
        // Only currentYear is sent, so leave records from other years are not requested.
        params.put("year", currentYear);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "年请假信息加载中", true, RequestType.GET, //
                Urls.queryLavDetailBetweenStartAndEndDate.getValue(), params, null, //
                AppHelper.getToken(getActivity()), //
                new LeaveDetailCallback(this)));
        return view;
    }



    /**
     * Colours the tab at position theme blue and every other tab black; a position outside the
     * child range leaves all tabs black. Each child needs a TextView tagged "text", otherwise the
     * lookup or cast fails.
     */
    final void highlightTab(int position) {
        for (int index = 0; index < tabContainer.getChildCount(); index++) {
            View childAt = tabContainer.getChildAt(index);
            View textView = childAt.findViewWithTag("text");
            if (index == position) {
                ((TextView) textView).setTextColor(getResources().getColor(R.color.theme_blue));
            } else {
                ((TextView) textView).setTextColor(Color.BLACK);
            }
        }
    }
}
