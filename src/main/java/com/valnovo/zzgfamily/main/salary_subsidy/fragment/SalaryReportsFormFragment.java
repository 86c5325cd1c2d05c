/*
 * Shows a line chart and summary text fields for net salary across a range of months. newInstance
 * stores the begin and end as yyyyMM strings, and onCreate splits them into year and month and
 * sets a range title. onCreateView binds the views and posts the range, plus the stored gesture
 * code, to the salary report endpoint with SalaryListCallback. showSalaryChart turns the salaries
 * list into chart data and styling, so both the chart and the salaries must be in place before it
 * runs.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Salary;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalaryReportsFormFragment extends BaseFragment {

    LineChart chart;
    TextView totalText;
    TextView averageText;
    TextView maxText;
    TextView minText;
    List<Salary> salaries;

    private int startYear, endYear;
    private int startMonth, endMonth;
    private String beginDate, endDate;

    /**
     * 绘制薪资折线图
     */
    static void showSalaryChart(SalaryReportsFormFragment fragment) {
        // Reads fragment.chart and fragment.salaries directly, so it must run after onCreateView
        // has bound the chart. A null or non-numeric getRealPaySalary makes Float.parseFloat throw
        // partway through.
        fragment.chart.setBackgroundColor(Color.rgb(255, 250, 250));
        fragment.chart.getAxisLeft().c(false);
        YAxis axisRight = fragment.chart.getAxisRight();
        axisRight.c(true);
        axisRight.a(true);
        axisRight.a();
        // A colour value of 0 has zero alpha, so the right axis labels are drawn fully
        // transparent.
        axisRight.setTextColor(0);
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisRight.a(15.0F);
        fragment.chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        fragment.chart.getXAxis().a(Color.rgb(255, 165, 0));
        fragment.chart.getXAxis().setTextColor(Color.rgb(255, 165, 0));
        fragment.chart.getXAxis().e();
        fragment.chart.getXAxis().c(1);
        fragment.chart.setDrawGridBackground(false);
        fragment.chart.setDrawBorders(false);
        fragment.chart.getAxisLeft().a();
        fragment.chart.getAxisRight().a();
        fragment.chart.getXAxis().a();
        fragment.chart.setDescription("");
        fragment.chart.setDescriptionColor(Color.rgb(255, 165, 0));
        fragment.chart.setDescriptionTextSize(15.0F);
        fragment.chart.getAxisRight().c(true);
        fragment.chart.getAxisRight().a(Color.rgb(255, 255, 255));
        fragment.chart.getAxisRight().a(-30.0F);
        fragment.chart.getAxisLeft().c(true);
        fragment.chart.getAxisLeft().a(Color.rgb(255, 255, 255));
        fragment.chart.getAxisLeft().setTextColor(Color.rgb(255, 255, 255));
        fragment.chart.setAlpha(0.8F);
        fragment.chart.setBorderColor(Color.rgb(255, 165, 0));
        fragment.chart.setHighlightPerTapEnabled(true);
        fragment.chart.setTouchEnabled(true);
        fragment.chart.setDragEnabled(true);
        fragment.chart.setScaleEnabled(false);
        fragment.chart.setPinchZoom(true);
        fragment.chart.getLegend().c(false);
        // Labels and points are paired by index. Label i reads year.month followed by three
        // spaces, and entry i uses i as its x index, so both lists must follow the same salaries
        // order. For year 2024, month 3 and a pay of 5200.50, the label is 2024.3 and the point is
        // 5200.5 at index i.
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < fragment.salaries.size(); i++) {
            xValues.add(fragment.salaries.get(i).getYear() + "." + fragment.salaries.get(i).getMonth() + "   ");
        }
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < fragment.salaries.size(); i++) {
            entries.add(new Entry(Float.parseFloat(fragment.salaries.get(i).getRealPaySalary()), i));
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setValueFormatter(new TwoDecimalFormatter());
        dataSet.g();
        dataSet.b();
        dataSet.a(true);
        dataSet.l(Color.rgb(255, 165, 0));
        dataSet.x();
        dataSet.e();
        dataSet.a(Color.rgb(255, 165, 0));
        dataSet.c(Color.rgb(255, 165, 0));
        dataSet.d(Color.rgb(0, 0, 0));
        dataSet.a(12.0F);
        LineData lineData = new LineData(xValues, dataSet);
        fragment.chart.setData(lineData);
        fragment.chart.C();
        // Integer division by three picks the starting zoom. Five salaries give groups 1 and a
        // minimum x scale of 0.5, while six or more give at least 2 and a minimum of 2.0. Longer
        // ranges therefore open zoomed in and are moved by dragging, since scaling is switched off
        // above.
        int groups = fragment.salaries.size() / 3;
        if (groups <= 1) {
            fragment.chart.setScaleMinima(0.5F, 1F);
        } else if (groups > 1) {
            fragment.chart.setScaleMinima(2.0F, 1F);
        }
        Legend legend = fragment.chart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.b(16.0F);
        legend.setTextColor(Color.rgb(255, 165, 0));
        legend.i();
        fragment.chart.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        salaries = new ArrayList<>();
        // Two-digit pattern, so month 3 shows as 03 in the title.
        DecimalFormat format = new DecimalFormat("00");
        beginDate = getArguments().getString("SalaryReportsFormFragment.beginDate");
        endDate = getArguments().getString("SalaryReportsFormFragment.endDate");
        // beginDate and endDate must be yyyyMM digit strings. For example, 202403 gives year
        // 202403 / 100 = 2024 and month 202403 % 100 = 3. A null or non-numeric value makes
        // Integer.valueOf throw.
        startYear = Integer.valueOf(beginDate) / 100;
        startMonth = Integer.valueOf(beginDate) % 100;
        endYear = Integer.valueOf(endDate) / 100;
        endMonth = Integer.valueOf(endDate) % 100;
        // For 202401 to 202403 the title is 2024/01~2024/03 followed by the report suffix.
        String title = startYear + "/" + format.format(startMonth) + "~" + endYear + "/" + format.format(endMonth) + "薪资报表";
        getActivity().setTitle(title);
    }

    public static Fragment newInstance(String beginDate, String endDate) {
        SalaryReportsFormFragment fragment = new SalaryReportsFormFragment();
        Bundle args = new Bundle();
        // These key names match the extras written by SalaryReportsFragment.openReportsForm.
        args.putString("SalaryReportsFormFragment.beginDate", beginDate);
        args.putString("SalaryReportsFormFragment.endDate", endDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salary_reports_form, container, false);
        chart = view.findViewById(R.id.chart_reports);
        totalText = view.findViewById(R.id.text_total);
        averageText = view.findViewById(R.id.text_average);
        maxText = view.findViewById(R.id.text_max);
        minText = view.findViewById(R.id.text_min);
        /*
            获取薪资单
         */
        String url = Urls.querySalaryReport.getValue();
        String jsonTokenupdate = AppHelper.getToken((Context) getActivity());
        Map<String, Object> stringMap = new HashMap<>();
        // Year and month go as separate integers, which depends on onCreate having already split
        // the two dates.
        stringMap.put("startYear", startYear);
        stringMap.put("endYear", endYear);
        stringMap.put("startMonth", startMonth);
        stringMap.put("endMonth", endMonth);
        // handPwd carries the last gesture code from LoginUserStore, as the wage detail query
        // does.
        stringMap.put("handPwd", LoginUserStore.lastGestureCode);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中", false, RequestType.POST,
                url, stringMap, jsonTokenupdate, new SalaryListCallback(this)));
        return view;
    }
}
