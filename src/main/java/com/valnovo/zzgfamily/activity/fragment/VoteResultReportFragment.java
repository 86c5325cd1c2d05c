/*
 * Shows the report for one vote. The paper head arrives as JSON in the activity intent, and its
 * paperNo is posted to the vote report query. The reply goes to VoteReportCallback along with a
 * yyyy-MM-dd date format. buildResultView is the helper that turns option counts into a pie chart
 * and formats each slice with VoteCountValueFormatter against a total.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.bean.PaperReportItemData;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The result of one vote: its header and one chart of the votes each option received.
 */
public class VoteResultReportFragment extends BaseFragment {

    /**
     * Parsed from the intent extra at the start of onCreateView, before the request that reads its
     * paperNo.
     */
    PaperHead paperHead;
    /**
     * Each of these views is bound to the layout id given in onCreateView, and the id names differ
     * from the field names; for example, targetView is bound to R.id.startdate and startDateView
     * to R.id.joincount.
     */
    TextView titleView;
    TextView targetView;
    TextView startDateView;
    TextView endDateView;
    TextView attendanceView;
    /**
     * Bound to R.id.chart_container and package-private, so other code in this package can add
     * views to it.
     */
    LinearLayout container;

    /**
     * One slice per option, labelled with its votes and their share of the total.
     */
    static View buildResultView(VoteResultReportFragment fragment, List<PaperReportItemData> items, int total) {
        PieChart chart = new PieChart(fragment.getActivity());
        // Slice values stay raw vote counts, and any share is produced by the value formatter
        // instead.
        chart.setUsePercentValues(false);
        chart.setDescription("");
        // Width fills the parent, and height is fixed at 700 pixels, because LayoutParams sizes
        // are in pixels.
        chart.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 700));
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Each entry's x index is its position, so entry i matches label i; for counts 3 and
            // 1, the entries are (3, 0) and (1, 1).
            values.add(new Entry(items.get(i).getCount(), i));
            labels.add(items.get(i).getText());
        }
        PieData data = new PieData(labels, new PieDataSet(values, ""));
        // The formatter receives total as the caller passes it, not a sum computed here; the 0.0%
        // pattern formats a ratio of 0.75 as 75.0%.
        data.setValueFormatter(new VoteCountValueFormatter(new DecimalFormat("0.0%"), total));
        chart.setData(data);
        return chart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("投票结果");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The head must be present under exactly this key, because the request below needs its
        // paperNo.
        paperHead = JSONObject.parseObject(getActivity().getIntent().getStringExtra(
                "com.valnovo.fujinfamily.activity.PaperDetailFragment.detail"), PaperHead.class);
        View view = inflater.inflate(R.layout.fragment_report, parent, false);
        titleView = (TextView) view.findViewById(R.id.title);
        targetView = (TextView) view.findViewById(R.id.startdate);
        startDateView = (TextView) view.findViewById(R.id.joincount);
        endDateView = (TextView) view.findViewById(R.id.info);
        attendanceView = (TextView) view.findViewById(R.id.remark);
        container = (LinearLayout) view.findViewById(R.id.chart_container);

        Map<String, Object> param = new HashMap<>();
        param.put("paperNo", paperHead.getPaperNo());
        // The request shows a progress dialog, and the callback is given a yyyy-MM-dd
        // SimpleDateFormat for the reply.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "正在加載...", true,
                RequestType.POST, Urls.queryVoteReport.getValue(), param,
                new VoteReportCallback(this, new SimpleDateFormat("yyyy-MM-dd"))));
        return view;
    }
}
