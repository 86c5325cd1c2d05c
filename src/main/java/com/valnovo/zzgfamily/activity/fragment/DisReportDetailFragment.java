/*
 * Shows the detail of one reward or discipline notice. onCreateView sets the title and binds five
 * text views. It then sends a GET with the report number taken from the host activity's intent. A
 * loading dialog shows while the request runs, and DisReportDetailCallback receives this fragment
 * so it can reach the views.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * One reward or discipline notice (its report number comes in the intent), filled by
 * DisReportDetailCallback.
 */
public class DisReportDetailFragment extends BaseFragment {
    /**
     * Package-visible, so DisReportPubFragment can put the number into the intent under this same
     * key.
     */
    static final String REPORT_NO = "com.valnovo.zzgfamily.activity.fragment.DisReportDetailFragment.reportNo";
    TextView proDescView;
    TextView termTypeView;
    TextView termOrderView;
    TextView termContentView;
    TextView dealResultView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle("奖惩详情");
        View view = inflater.inflate(R.layout.fragment_dis_report_detail, container, false);
        proDescView = (TextView) view.findViewById(R.id.dis_report_pro_desc);
        termTypeView = (TextView) view.findViewById(R.id.dis_report_term_type);
        termOrderView = (TextView) view.findViewById(R.id.dis_report_term_order);
        termContentView = (TextView) view.findViewById(R.id.dis_report_term_content);
        dealResultView = (TextView) view.findViewById(R.id.dis_report_deal_result);
        Map<String, Object> params = new HashMap<>();
        // Read from the activity's intent, not from the fragment's arguments; a missing extra
        // sends a null reportNo.
        params.put("reportNo", getActivity().getIntent().getStringExtra(REPORT_NO));
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryDisReportDetail.getValue(), params, AppHelper.getToken(getActivity()), new DisReportDetailCallback(this)));
        return view;
    }
}
