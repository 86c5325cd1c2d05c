/*
 * Lists the current user's reward and discipline notices and opens the detail screen for a tapped
 * row. The inflated layout is itself the ListView. A GET to the notice query, carrying only the
 * token, starts at once with a loading dialog, and DisReportPubCallback receives this fragment so
 * it can set disReports and the list. A tap reads the report number from disReports at the tapped
 * position and passes it under DisReportDetailFragment.REPORT_NO.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.DisReportDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.DisReport;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.List;

/**
 * 奖惩公告: the reward and discipline notices of the logged-in employee; a row opens its detail.
 */
public class DisReportPubFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    ListView listView;
    List<DisReport> disReports;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle("奖惩公告");
        // The layout root is the ListView, so the cast holds and the list itself is returned as
        // the fragment's view.
        listView = (ListView) inflater.inflate(R.layout.fragment_hr_list, container, false);
        listView.setOnItemClickListener(this);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryDisReport.getValue(), AppHelper.getToken(getActivity()), new DisReportPubCallback(this)));
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), DisReportDetailActivity.class);
        // position indexes disReports directly, so the rows shown must be in the same order as
        // disReports.
        intent.putExtra(DisReportDetailFragment.REPORT_NO, disReports.get(position).getReportNo());
        startActivity(intent);
    }
}
