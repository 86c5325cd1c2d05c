/*
 * Shows the details of one survey and lets the user act on it. onCreateView gets the data in one
 * of two ways: it asks the server for fresh data by PAPER_NO through PaperDetailCallback, or it
 * parses a PaperHead JSON and a joined flag from the host activity's intent. bindViews then fills
 * the labels and decides which buttons show. The paperHead and isJoined fields are shared by
 * onCreateView, bindViews and onActivityResult. The click-listener classes receive the fragment
 * itself. When the survey flow returns OK, onActivityResult updates the screen locally instead of
 * reloading it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.DeviceIdHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PaperResearchDetailFragment extends BaseFragment {
    private TextView titleView;
    private TextView targetView;
    private TextView typeView;
    private TextView attendanceView;
    private TextView deptView;
    private TextView startDateView;
    private TextView endDateView;
    private TextView statusView;

    private Button joinButton;
    private Button reportButton;
    private Button closeButton;
    private View   actionLayout;

    /**
     * Starts as "N", so only an explicit "Y" counts as joined. If the extra is missing, this may
     * become null, and the "Y".equals checks treat null as not joined.
     */
    String isJoined = "N";
    /**
     * Starts as an empty instance, so on the PAPER_NO path it stays non-null and the error dialog
     * below is not shown.
     */
    PaperHead paperHead = new PaperHead();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        getActivity().setTitle("调查问卷");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_research_detail, container, false);

        // Reads the host activity's intent extras, not the fragment's arguments.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            String paperNo = bundle.getString("PAPER_NO");
            // PAPER_NO takes priority: when it is present, the JSON extras are ignored. The
            // inflated view goes to PaperDetailCallback, and this method does not bind it itself.
            if (paperNo != null) {
                // 重新加载最新的调查问卷详情
                String url = Urls.queryQuestionsByPaperNo1.getValue();
                Map<String, Object> param = new HashMap<>();
                param.put("paperNo", paperNo);
                // Sends the device id as terminalNo together with the paper number.
                param.put("terminalNo", DeviceIdHelper.getDeviceId2(getActivity()));
                HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在加载...", true, RequestType.POST, url, param, new PaperDetailCallback(this, view));
                HttpJsonAsyncTask.startRequest(getActivity(), options);
            } else {
                String paperJson = bundle.getString("com.valnovo.zzgfamily.activity.PaperDetailFragment.detail");
                paperHead = JSONObject.parseObject(paperJson, PaperHead.class);
                isJoined = bundle.getString("com.valnovo.zzgfamily.activity.PaperDetailFragment.isJoined");
                if (paperHead != null) {
                    bindViews(view);
                }
            }
        }

        // Only the JSON path can get here with a null paperHead, when parsing gives no object. The
        // dialog then reports a data error.
        if (paperHead == null) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage("数据异常，请联系系统管理员！~")
                    .setPositiveButton("确定", new PaperResearchCancelClickListener(this))
                    .show();
        }

        return view;
    }

    /**
     * Needs paperHead to be set first. It looks up every view under the given root on each call,
     * so it can safely run again with the same root.
     */
    public final void bindViews(View root) {
        // 绑定控件
        titleView = (TextView) root.findViewById(R.id.title);
        targetView = (TextView) root.findViewById(R.id.target);
        typeView = (TextView) root.findViewById(R.id.type);
        attendanceView = (TextView) root.findViewById(R.id.attendance);
        deptView = (TextView) root.findViewById(R.id.dept);
        startDateView = (TextView) root.findViewById(R.id.startDate);
        endDateView = (TextView) root.findViewById(R.id.endDate);
        statusView = (TextView) root.findViewById(R.id.status);

        actionLayout = root.findViewById(R.id.action_layout);
        joinButton = (Button) root.findViewById(R.id.join_btn);
        reportButton = (Button) root.findViewById(R.id.report_btn);
        closeButton = (Button) root.findViewById(R.id.close_btn);

        // 绑定数据
        String prefix = "Y".equals(paperHead.getIsRealName()) ? "[实名调查]" : "[匿名调查]";

        titleView.setText(paperHead.getPaperTitle());
        targetView.setText(paperHead.getTarget());
        typeView.setText("调查类型： " + paperHead.getValueDesc() + prefix);
        attendanceView.setText("已参与人数: " + paperHead.getAttendance() + "人");
        deptView.setText("发起部门: " + paperHead.getOwnerDept() + "-" + paperHead.getDeptdesc());

        String state = "";
        // Maps status 0/1/2 to not started / in progress / ended. Any other number leaves the text
        // empty, so "3" shows just "状态: ".
        switch (Integer.parseInt(paperHead.getStatus())) {
            case 0:
                state = "未开始";
                break;
            case 1:
                state = "进行中";
                break;
            case 2:
                state = "已结束";
                break;
        }
        statusView.setText("状态: " + state);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        startDateView.setText(paperHead.getStartDate() == null ? "" : sdf.format(paperHead.getStartDate()));
        endDateView.setText(paperHead.getEndDate() == null ? "" : sdf.format(paperHead.getEndDate()));

        // 参与布局
        if ("Y".equals(isJoined)) {
            joinButton.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);
        } else if ("2".equals(paperHead.getStatus())) {
            joinButton.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);
            actionLayout.findViewById(R.id.report_btn).setVisibility(View.GONE);
        } else if ("0".equals(paperHead.getStatus())) {
            joinButton.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
        } else {
            joinButton.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.GONE);
        }

        // Listeners are attached whatever is visible, so a hidden button keeps its handler.
        joinButton.setOnClickListener(new PaperResearchStartClickListener(this));
        reportButton.setOnClickListener(new PaperQuestionClickListener(this));
        closeButton.setOnClickListener(new PaperReportClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 0 is handled. Passing RESULT_OK on to the host
        // activity means whoever started it also sees success.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            getActivity().setResult(Activity.RESULT_OK);
            // 更新UI为所见即所得
            joinButton.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);

            // Adds one to the attendance locally instead of fetching it again. For example, "12"
            // becomes "13".
            int oldCount = Integer.parseInt(paperHead.getAttendance());
            paperHead.setAttendance(String.valueOf(oldCount+1));
            attendanceView.setText("已参与人数: " + paperHead.getAttendance() + "人");
        }
    }
}
