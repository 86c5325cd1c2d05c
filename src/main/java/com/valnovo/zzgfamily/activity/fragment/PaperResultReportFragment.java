/*
 * Shows the answer report for one survey. onCreateView reads the PaperHead from the intent extras
 * and posts its paperNo to the report URL. The response goes to PaperReportCallback together with
 * the date formatter. createPieChart builds one PieChart for a PaperAnsReport, keeping only answer
 * options that someone chose. setupPieData turns the counts into fractions and assigns colours.
 * Both chart helpers are static and take their context explicitly, so the callback class can call
 * them.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperAnsReport;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.bean.PaperReportItemData;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaperResultReportFragment extends BaseFragment {

    PaperHead paperHead;
    LinearLayout chartContainer;
    TextView titleText;
    TextView dateText;
    TextView countText;
    TextView infoText;
    TextView remarkText;

    /**
     * Takes the fragment only to get the activity context. It returns the configured chart without
     * adding it to any layout.
     */
    static PieChart createPieChart(PaperResultReportFragment fragment, PaperAnsReport report) {
        PieChart chart = new PieChart(fragment.getActivity());
        chart.setUsePercentValues(true);
        chart.setExtraLeftOffset(5f);
        chart.setExtraTopOffset(10f);
        chart.setExtraRightOffset(5f);
        chart.setExtraBottomOffset(5f);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(50f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawSliceText(false);
        chart.setDrawCenterText(true);
        // The hole in the middle of the donut shows the question description.
        chart.setCenterText(report.getQuestionDesc());
        chart.setRotationAngle(0f);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        List<PaperReportItemData> dataList = new ArrayList<>();
        // Converting the bean to JSON and back lets the loop read fields by a built name instead
        // of calling fourteen getters.
        JSONObject reportJson = JSONObject.parseObject(JSON.toJSONString(report));
        chart.setDescription("");
        // 只统计有人选择的选项（A 至 N）
        for (int i = 0; i < 14; i++) {
            char option = (char) ('A' + i);
            PaperReportItemData itemData = new PaperReportItemData();
            if (reportJson.get("ans" + option + "Count") != null && !"0".equals(reportJson.get("ans" + option + "Count").toString())) {
                itemData.setCount(Integer.parseInt(reportJson.get("ans" + option + "Count").toString()));
                // When the answers are images, the slice is labelled with the option letter
                // instead of the description.
                if ("Y".equals(report.getIsAnswerImg())) {
                    itemData.setText(String.valueOf(option));
                } else {
                    itemData.setText(reportJson.get("answer" + option + "Desc").toString());
                }
                dataList.add(itemData);
            }
        }

        // 选项较多时按选项数增加图表高度
        if (dataList.size() <= 3) {
            chart.setLayoutParams(new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 700));
        } else if (dataList.size() > 3) {
            int height = dataList.size() * CommonUtil.dpToPx(fragment.getActivity(), 100f);
            chart.setLayoutParams(new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }

        setupPieData(chart, dataList);
        chart.a(Easing.EasingOption.EaseInOutQuad);

        Legend legend = chart.getLegend();
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        legend.w();
        legend.l();
        legend.t();
        legend.o();
        return chart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        getActivity().setTitle("调查问卷报表");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            String paperJson = bundle.getString("com.valnovo.zzgfamily.activity.PaperDetailFragment.detail");
            paperHead = JSONObject.parseObject(paperJson, PaperHead.class);
        }

        // Uses the default locale and is passed to the callback for formatting dates.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        titleText = (TextView) view.findViewById(R.id.title);
        dateText = (TextView) view.findViewById(R.id.startdate);
        countText = (TextView) view.findViewById(R.id.joincount);
        infoText = (TextView) view.findViewById(R.id.info);
        remarkText = (TextView) view.findViewById(R.id.remark);

        chartContainer = (LinearLayout) view.findViewById(R.id.chart_container);

        // 加载统计数据
        String url = Urls.queryReport.getValue();
        Map<String, Object> param = new HashMap<>();
        // Depends on paperHead having been parsed from the extras above.
        param.put("paperNo", paperHead.getPaperNo());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在加載...", true, RequestType.POST, url, param, new PaperReportCallback(this, sdf));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        return view;
    }

    /**
     * Sums all counts as a float and stores each option as its count divided by that sum. Counts 3
     * and 1 give 0.75 and 0.25. Index i links each entry to its label in xVals. An empty list
     * produces a data set with no entries.
     */
    static void setupPieData(PieChart chart, List<PaperReportItemData> dataList) {

        int count = dataList.size();
        float countSum = 0;
        for (PaperReportItemData itemData : dataList) {
            // 计算总数
            countSum += itemData.getCount();
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            // 计算比率
            yVals1.add(new Entry(dataList.get(i).getCount() / countSum, i));
            xVals.add(dataList.get(i).getText());
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.a();
        dataSet.c();

        // Takes the first five colours from each of five templates and adds holo blue, 26 colours
        // in all, which is more than the 14 possible slices.
        ArrayList<Integer> colors = new ArrayList<>();

        int[] module_COLORS1 = com.github.mikephil.charting.utils.ColorTemplate.e;
        for (int i = 0; i < 5; i++)
            colors.add(module_COLORS1[i]);

        int[] module_COLORS2 = com.github.mikephil.charting.utils.ColorTemplate.b;
        for (int i = 0; i < 5; i++)
            colors.add(module_COLORS2[i]);

        int[] module_COLORS3 = com.github.mikephil.charting.utils.ColorTemplate.d;
        for (int i = 0; i < 5; i++)
            colors.add(module_COLORS3[i]);

        int[] module_COLORS4 = com.github.mikephil.charting.utils.ColorTemplate.a;
        for (int i = 0; i < 5; i++)
            colors.add(module_COLORS4[i]);

        int[] module_COLORS5 = com.github.mikephil.charting.utils.ColorTemplate.c;
        for (int i = 0; i < 5; i++)
            colors.add(module_COLORS5[i]);

        colors.add(com.github.mikephil.charting.utils.ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(xVals, dataSet);
        // With setUsePercentValues(true) on the chart, the labels show each slice as a percentage
        // of the total.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.k();

        chart.setData(data);
        chart.z();
        chart.invalidate();
    }
}
