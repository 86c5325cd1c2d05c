/*
 * Shows a department contribution ranking for a chosen month or year. year, month and viewMode
 * hold the selection. The date label, the two arrows, the month picker and the mode toggle each
 * change that selection. refreshData then requests the ranking for the current mode.
 * updateArrowState recolours the arrows and disables the next arrow at or past the current month.
 * Monthly requests send a yyyy-MM keyword and yearly ones send the year alone, each with its own
 * callback that receives this fragment.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.main.employeService.contribute.RankingAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ContributeDepartRankFragment extends BaseToolbarFragment implements DatePickerDialog.OnDateSetListener {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.date_picker_cq)
    TextView mDatePickerCq;
    @Bind(R.id.pre_month_cq)
    ImageView mPreDateCq;
    @Bind(R.id.next_month_cq)
    ImageView mNextDateCq;
    @Bind(R.id.dept_type)
    TextView mDeptType;
    /**
     * month runs from 1 to 12. viewMode is 1 for monthly and 2 for yearly; any other value makes
     * refreshData and the arrow handlers do nothing.
     */
    private int year;
    private int month;
    private int viewMode;
    /**
     * Built in initViews with this fragment as its date-set listener and the starting year and
     * month.
     */
    private MonthPickerDialog monthPicker;
    RankingAdapter adapter;
    List<ContributeUserInfo> items;

    public static BaseToolbarFragment newInstance() {
        return new ContributeDepartRankFragment();
    }

    @Override
    protected final void initData() {
        super.initData();
        Calendar instance = Calendar.getInstance();
        year = instance.get(Calendar.YEAR);
        // Calendar months are 0-based, so 1 is added to keep month in the range 1 to 12.
        month = instance.get(Calendar.MONTH)+1;
        items = new ArrayList<>();
        viewMode = 1;
    }

    @Override
    protected final void initViews() {
        super.initViews();
        ButterKnife.bind(this, getContentView());
        mDatePickerCq.setText(year+"年"+month+"月");
        monthPicker = new MonthPickerDialog(getActivity(), this, year, month, 1);

        adapter = new RankingAdapter(items);
        adapter.openLoadAnimation(2);
        adapter.isFirstOnly(true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(params);
        emptyView.setTextColor(getResources().getColor(R.color.black));
        emptyView.setTextSize(16);
        emptyView.setText(getString(R.string.emptyView));
        emptyView.setBackgroundColor(getResources().getColor(R.color.white));
        emptyView.setGravity(Gravity.CENTER);
        adapter.setEmptyView(emptyView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        // The starting selection is the current month, so the next arrow starts disabled.
        updateArrowState();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contribute_dept_rank, container, false);
    }

    @Override
    protected final void onLoadData() {
        super.onLoadData();
        // Reloads the ranking for the current viewMode every time the page is shown.
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    /**
     * 点击日期选择器
     */
    @OnClick({R.id.date_picker_cq})
    void onDatePickerClick() {
        monthPicker.show();
    }

    /**
     * 上一月
     */
    @OnClick(R.id.pre_month_cq)
    void onPreMonthClick() {
        // In monthly mode, January steps back to December of the previous year: month 1 becomes 12
        // and year drops by one. A result later than the current month is pulled back to the
        // current month. In yearly mode only the year drops, with the same clamp to the current
        // year.
        if(viewMode == 1){
            if (month == 1){
                month = 12;
                year --;
            }else{
                month--;
            }
            Calendar c = Calendar.getInstance(Locale.CHINESE);
            int year0 = c.get(Calendar.YEAR);
            int month0 = c.get(Calendar.MONTH)+1;
            if ((year > year0) || (year == year0 && month > month0)){
                year = year0;
                month = month0;
            }
            mDatePickerCq.setText(year+"年"+month+"月");
        }else if(viewMode == 2){
            year--;
            int year0 = Calendar.getInstance(Locale.CHINESE).get(Calendar.YEAR);
            if (year > year0)
                year = year0;
            mDatePickerCq.setText(year+"年");
        }

        // Reloads for the new selection, then recolours the arrows for it.
        refreshData();
        updateArrowState();
    }

    /**
     * 下一月
     */
    @OnClick(R.id.next_month_cq)
    void onNextMonthClick() {
        // Monthly mode wraps December to January of the next year and has no clamp here. It
        // depends on updateArrowState disabling the arrow at the current month. Yearly mode clamps
        // to the current year, because the arrow stays enabled while month is earlier than the
        // current month.
        if(viewMode == 1){
            if (month == 12){
                month = 1;
                year ++;
            }else{
                month++;
            }
            mDatePickerCq.setText(year+"年"+month+"月");
        }else if(viewMode == 2){
            year++;
            int year0 = Calendar.getInstance(Locale.CHINESE).get(Calendar.YEAR);
            if (year > year0)
                year = year0;
            mDatePickerCq.setText(year+"年");
        }
        refreshData();
        updateArrowState();
    }

    /**
     * 点击日期类别
     */
    @OnClick(R.id.dept_type)
    void onDeptType(){
        // Toggles between monthly and yearly mode and loads the matching ranking directly. The
        // toggle label then names the mode that the next tap switches to.
        if (viewMode == 1){
            viewMode = 2;
            mDatePickerCq.setText(year+"年");
            mDeptType.setText("月度");
            loadYearlyRank();
        }else if(viewMode == 2){
            viewMode = 1;
            mDatePickerCq.setText(year+"年"+month+"月");
            mDeptType.setText("年度");
            loadMonthlyRank();
        }

    }

    /**
     * 日期选择器改变时间
     */
    @Override
    public void onDateSet(DatePicker view, int selectedYear, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based, hence the +1. Any choice in the current month or later is
        // replaced by the current month, so the selection never passes the current month.
        year = selectedYear;
        month = monthOfYear + 1;
        Calendar c = Calendar.getInstance(Locale.CHINESE);
        int year0 = c.get(Calendar.YEAR);
        int month0 = c.get(Calendar.MONTH)+1;
        if ((year > year0) || (year == year0 && month >= month0)){
            year = year0;
            month = month0;
        }
        if (viewMode == 1) {
            mDatePickerCq.setText(year+"年"+month+"月");
        } else if (viewMode == 2) {
            mDatePickerCq.setText(year+"年");
        }
        refreshData();
        updateArrowState();
    }

    /**
     * 刷新榜单列表
     */
    private void refreshData() {
        if (viewMode == 1) {
            loadMonthlyRank();
        } else if (viewMode == 2) {
            loadYearlyRank();
        }
    }

    /**
     * 控制日期选择器左右箭头颜色和状态
     */
    private void updateArrowState() {
        Calendar c = Calendar.getInstance(Locale.CHINESE);
        int year0 = c.get(Calendar.YEAR);
        int month0 = c.get(Calendar.MONTH)+1;
        // The previous arrow is only recoloured, never disabled. It turns light grey when the
        // selection is January 1970 and black otherwise.
        if (year == 1970 && month == 1) {
            mPreDateCq.setColorFilter(Color.LTGRAY, android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            mPreDateCq.setColorFilter(Color.BLACK, android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
        // The next arrow is disabled once the selection reaches the current month or any later
        // month or year.
        if (year > year0 || (year == year0 && month >= month0)) {
            mNextDateCq.setEnabled(false);
            mNextDateCq.setColorFilter(Color.LTGRAY, android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            mNextDateCq.setEnabled(true);
            mNextDateCq.setColorFilter(Color.BLACK, android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void loadMonthlyRank(){
        // Builds the yyyy-MM keyword with a zero-padded month: month 3 gives the suffix -03, and
        // month 11 gives -11.
        StringBuffer stringBuffer = new StringBuffer(String.valueOf(year)+"-");
        if (month >= 10)
            stringBuffer.append(month);
        else
            stringBuffer.append("0"+month);
        // Sent as POST with an error alert; the response goes to a callback holding this fragment.
        new HttpJsonRequestBuilder(getActivity())
                .usePost()
                .setUrl(Urls.queryContributeNumByMonth.getValue())
                .addParam("keyword", (Object) stringBuffer.toString())
                .enableErrorAlert()
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new DepartRankListCallback(this))
                .execute();
    }

    private void loadYearlyRank(){
        // Sends only the year as keyword and uses a separate callback class. No request method is
        // chosen here, so the builder's default applies.
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryContributeNumByYear.getValue())
                .addParam("keyword", (Object) String.valueOf(year))
                .enableErrorAlert()
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new DepartRankReloadCallback(this))
                .execute();
    }
}
