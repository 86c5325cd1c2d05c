/*
 * Draws a line chart of order counts or order amounts for a chosen period, with a one-line total
 * above it. onCreate reads the report type from the arguments, titles the screen and works out the
 * current Monday-to-Sunday week, which becomes the default range. onCreateView wires the tab, date
 * and picker listeners and calls loadReport, which posts the range and a day or month unit to the
 * server; OrderCountsCallback receives the reply. showChart then reads the orders field, resets
 * and reapplies the horizontal zoom, writes the summary and sets the data from buildChartData.
 * dateType, zoomLevel, startDate and endDate carry state between these calls.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.OrderCount;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PromoterOrderReportsFragment extends BaseFragment {
    TextView tabWeek;
    TextView tabMonth;
    TextView tabYear;
    TextView tabCustom;

    LinearLayout dateLayout; // 日期选择容器

    TextView startDateView; // 起始日期
    TextView endDateView; // 终止日期

    LineChart chart; // 线图

    TextView summaryText; // 统计文字

    LinearLayout chartContainer; // 图表容器

    DatePickerDialog startDatePicker;
    DatePickerDialog endDatePicker;
    Calendar startCalendar;
    Calendar endCalendar;

    String startDate;
    String endDate;
    String weekStartDate;
    String weekEndDate;

    int dateType; // 1:本周 2:本月 3:本年 4:自定义
    int zoomLevel; // 图表横向缩放等级: 1, 2, 5
    int reportType; // 报表类型 1:访客报表 2:订单报表 3:金额报表

    int currentYear;
    int currentMonth;

    List<OrderCount> orders;

    /**
     * The report type travels in the arguments under the key below and is read back in onCreate;
     * types other than 1 to 3 leave the title unchanged.
     */
    public static BaseFragment newInstance(int reportType) {
        BaseFragment baseFragment = new PromoterOrderReportsFragment();
        Bundle b = new Bundle();
        b.putInt("PromoterOrderReportsFragment.reprot_type", reportType);
        baseFragment.setArguments(b);
        return baseFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added to store the month as 1 to 12.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        dateType = 1;
        zoomLevel = 1;

        reportType = getArguments().getInt("PromoterOrderReportsFragment.reprot_type");
        if (reportType == 1) {
            getActivity().setTitle("访客报表");
        } else if (reportType == 2) {
            getActivity().setTitle("订单报表");
        } else if (reportType == 3) {
            getActivity().setTitle("金额报表");
        }

        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("EEE", Locale.CHINA);
        // 如果当天是周日, 显示上一周的数据
        if (dateTimeFormat.format(new Date()).equals("周日")) {
            // With Sunday as the first weekday, a Sunday opens a new week whose Monday is
            // tomorrow. Stepping back one week first makes the range run from the past Monday to
            // today.
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        // With the first weekday set to Sunday, setting Monday keeps the same calendar week; the
        // end date then goes to that week's Sunday plus one week, which is the Sunday after that
        // Monday. Example: Wednesday 2024/05/08 gives 2024/05/06 to 2024/05/12.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.MONDAY);
        weekStartDate = format.format(calendar.getTime());  //星期一的 date
        calendar.set(Calendar.DAY_OF_WEEK, calendar.SUNDAY);
        calendar.add(Calendar.WEEK_OF_YEAR, 1);  //增加一周
        weekEndDate = format.format(calendar.getTime());  //星期天的 date

        // 设置默认为本周起止日期
        startDate = weekStartDate;
        endDate = weekEndDate;

        // Both calendars hold the current time and only seed the initial day shown by the two date
        // pickers.
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promoter_order_reports, container, false);

        tabWeek = (TextView) view.findViewById(R.id.tab_week);
        tabMonth = (TextView) view.findViewById(R.id.tab_month);
        tabYear = (TextView) view.findViewById(R.id.tab_year);
        tabCustom = (TextView) view.findViewById(R.id.tab_custom);

        dateLayout = (LinearLayout) view.findViewById(R.id.date_layout);

        chart = (LineChart) view.findViewById(R.id.chart);

        startDateView = (TextView) view.findViewById(R.id.start_date);
        endDateView = (TextView) view.findViewById(R.id.end_date);

        summaryText = (TextView) view.findViewById(R.id.summary_text);

        chartContainer = (LinearLayout) view.findViewById(R.id.chart_container);


        final Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();


        // Each picker opens on today and reports the choice to its listener class, which is given
        // this fragment.
        startDatePicker = new DatePickerDialog(getActivity(),
                new OrderStartDateSetListener(this),
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startCalendar.get(Calendar.DAY_OF_MONTH));

        endDatePicker = new DatePickerDialog(getActivity(),
                new OrderEndDateSetListener(this),
                endCalendar.get(Calendar.YEAR),
                endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH));

        startDateView.setOnClickListener(new OrderStartDialogOpener(this));
        endDateView.setOnClickListener(new OrderEndDialogOpener(this));


        tabWeek.setOnClickListener(new OrderTabAllClickListener(this));
        tabMonth.setOnClickListener(new OrderTabMonthClickListener(this));
        tabYear.setOnClickListener(new OrderTabYearClickListener(this));
        tabCustom.setOnClickListener(new OrderTabCustomClickListener(this));

        // The first request uses the week range set in onCreate, with dateType 1.
        loadReport(); // 获得初始化时的统计数据

        return view;
    }

    public final void resetTabColors() {
        tabWeek.setTextColor(getContext().getResources().getColor(R.color.gray));
        tabMonth.setTextColor(getContext().getResources().getColor(R.color.gray));
        tabYear.setTextColor(getContext().getResources().getColor(R.color.gray));
        tabCustom.setTextColor(getContext().getResources().getColor(R.color.gray));
    }

    /**
     * month is 0-based; the day is set to the 1st first, so a shorter month cannot roll forward
     * before the maximum is read.
     */
    public static int getDaysInMonth(int year, int month) {

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);

        // 设置年份
        cal.set(Calendar.YEAR, year);

        // 从0开始计算月份
        cal.set(Calendar.MONTH, month);

        // Example: month 1 (February) returns 29 in a leap year and 28 in other years.
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public final void loadReport() {
        // Only the year tab (dateType 3) asks for monthly buckets; the week, month and custom
        // ranges all use daily ones.
        String dateUnit = "D";
        if (dateType == 3) {
            dateUnit = "M";
        }
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        // The defaults from onCreate are yyyy/MM/dd strings.
        paramsMap.put("startDate", startDate);
        paramsMap.put("endDate", endDate);
        paramsMap.put("dateType", dateUnit);
        HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(false, null, false, RequestType.POST,
                Urls.queryOrderCountByDay.getValue(), paramsMap, AppHelper.getToken(getActivity()),
                new OrderCountsCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptions);
    }

    // 根据查询结果设置并刷新线图
    final void showChart() {
        chart.k();
        chart.l();
        // Each branch applies the reciprocal of the zoom set at the end of the previous call for
        // the same zoomLevel, so the chart returns to scale 1 before the new zoom is applied. For
        // example, with zoomLevel 2, zoom 0.5 cancels the earlier factor of 2.
        if (zoomLevel == 1) {
            chart.zoom(1.0F, 1.0F, 0.0F, 0.0F);
        } else if (zoomLevel == 2) {
            chart.zoom(0.5F, 1.0F, 0.0F, 0.0F);
        } else if (zoomLevel == 5) {
            chart.zoom(0.2F, 1.0F, 0.0F, 0.0F);
        }
        chart.setBackgroundColor(Color.rgb(255, 250, 250));
        chart.setNoDataTextDescription("查询无数据!");
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().u();
        chart.getXAxis().c(5);
        chart.getXAxis();
        chart.getAxisLeft().a();
        chart.getAxisRight().a();
        chart.getXAxis().a();
        chart.setAlpha(0.8F);
        chart.C();
        chart.setBorderColor(Color.rgb(255, 165, 0));
        chart.setDescription("");
        chart.getLegend().c(false);
        chart.getAxisRight().a(Color.rgb(255, 255, 255));
        chart.getAxisRight().setTextColor(Color.rgb(255, 255, 255));
        chart.getAxisLeft().a(Color.rgb(255, 255, 255));
        chart.getAxisLeft().setTextColor(Color.rgb(255, 255, 255));
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setDragDecelerationEnabled(true);
        // Pinch and two-axis scaling are off, so only horizontal scaling and dragging remain.
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.l();
        axisLeft.v();

        String period;
        // The period label names the preset tab, or spells out the custom range as start 至 end.
        switch (dateType) {
            case 1:
                period = "本周";
                break;
            case 2:
                period = "本月";
                break;
            case 3:
                period = "本年";
                break;
            case 4:
                period = startDate + "至" + endDate;
                break;
            default:
                period = "";
                break;
        }
        String total;
        // Types 2 and 3 read the total from the first order, so orders must hold at least one
        // item; type 1 gets only its label.
        switch (reportType) {
            case 1:
                total = "总访客：";
                break;
            case 2:
                total = "总订单：" + orders.get(0).getTotalOrderNum();
                break;
            case 3:
                total = "总金额：" + orders.get(0).getTotalBenefit();
                break;
            default:
                total = "";
                break;
        }
        // The summary is written only when both parts are non-empty, so an unknown dateType or
        // reportType clears it.
        if (!"".equals(period) && !"".equals(total)) {
            summaryText.setText(period + total);
        } else {
            summaryText.setText("");
        }

        // Integer division by seven picks the zoom: up to 13 points stay at 1, 14 to 34 points
        // zoom by 2, and 35 or more zoom by 5. zoomLevel records the choice for the reset at the
        // top of the next call.
        int weekCount = orders.size() / 7;
        if (weekCount <= 1) {
            chart.zoom(1.0F, 1.0F, 0.0F, 0.0F);
            zoomLevel = 1;
        } else if (weekCount > 1 && weekCount < 5) {
            chart.zoom(2.0F, 1.0F, 0.0F, 0.0F);
            zoomLevel = 2;
        } else if (weekCount >= 5) {
            chart.zoom(5.0F, 1.0F, 0.0F, 0.0F);
            zoomLevel = 5;
        }
        // The chart reads the orders field through buildChartData, so orders must be set before
        // showChart runs.
        chart.setData(buildChartData());
        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.b(16.0F);
        legend.setTextColor(Color.rgb(255, 165, 0));
        legend.i();
        chart.invalidate();
    }

    final LineData buildChartData() {

        // Only the first and last points get a label; every other slot is an empty string, so the
        // axis shows just the two ends of the range.
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < orders.size(); i++) {
            if (i != 0 && i != orders.size() - 1) {
                xVals.add("");
            } else {
                if (dateType == 3) {
                    // For month buckets the label is the characters at index 5 and 6. These are
                    // the month digits when sdate begins with a four-digit year, a separator and a
                    // two-digit month. Otherwise the first ten characters are kept.
                    xVals.add(orders.get(i).getSdate().substring(5, 7));
                } else {
                    xVals.add(orders.get(i).getSdate().substring(0, 10));
                }
            }
        }


        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        if (reportType == 1) {

        } else if (reportType == 2) {
            for (int i = 0; i < orders.size(); i++) {
                // Each value goes through toString and Float.parseFloat, so getOrderNum must
                // return a non-null value whose text is a number. The loop index becomes the x
                // position that lines up with xVals.
                yVals1.add(new Entry(Float.parseFloat(orders.get(i).getOrderNum().toString()), i));
            }
        } else if (reportType == 3) {
            for (int i = 0; i < orders.size(); i++) {
                // Amounts follow the same path, using getBenefit.
                yVals1.add(new Entry(Float.parseFloat(orders.get(i).getBenefit().toString()), i));
            }
        }

        // create a dataset
        LineDataSet set1 = new LineDataSet(yVals1, "");
        set1.setValueFormatter(new IntegerValueFormatter());

        set1.g();
        set1.b();

        set1.a(false);
        set1.l(Color.rgb(255, 165, 0));
        set1.x();
        set1.e();
        set1.a(Color.rgb(255, 165, 0));
        set1.c(Color.rgb(255, 165, 0));
        set1.d(Color.rgb(0, 0, 0));
        set1.a(12.0f);

        // LineData pairs each x label with the entry that has the same index.
        return new LineData(xVals, set1);
    }
}
