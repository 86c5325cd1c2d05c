/*
 * Shows the user's allowance and cash-gift lists, each with its own empty-state text and total
 * field. onCreateView starts three independent GET requests: allowances, cash gifts, and salary
 * for the previous month. Each request sends the token and has its own callback class that
 * receives this fragment. No order among the responses is assumed. Item clicks go to listener
 * classes that also receive the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.EmpAlloance;
import com.valnovo.zzgfamily.bean.EmpCashGift;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Pay;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayFragment extends BaseFragment {

    ListView alloanceListView;
    ListView cashGiftListView;
    TextView alloanceTotalView;
    TextView cashGiftTotalView;
    List<Pay> alloancePayList;
    List<Pay> cashGiftPayList;
    List<EmpAlloance> alloanceList;
    List<EmpCashGift> cashGiftList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        getActivity().setTitle("薪资礼金");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View statisticsView = inflater.inflate(R.layout.fragment_pay, container, false);

        // The result is not kept.
        statisticsView.findViewById(R.id.pay_welcome);

        alloanceTotalView = (TextView) statisticsView.findViewById(R.id.alloance_total);
        cashGiftTotalView = (TextView) statisticsView.findViewById(R.id.cashgift_total);

        alloanceListView = (ListView) statisticsView.findViewById(R.id.list_alloance);
        cashGiftListView = (ListView) statisticsView.findViewById(R.id.list_cashgift);

        // 设置空视图
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(lp);
        emptyView.setTextColor(getResources().getColor(R.color.blake9));
        emptyView.setTextSize(16);
        emptyView.setText("暂无津贴信息");
        emptyView.setGravity(Gravity.CENTER);
        ((LinearLayout) alloanceListView.getParent()).addView(emptyView);
        alloanceListView.setEmptyView(emptyView);

        emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(lp);
        emptyView.setTextColor(getResources().getColor(R.color.blake9));
        emptyView.setTextSize(16);
        emptyView.setText("暂无礼金信息");
        emptyView.setGravity(Gravity.CENTER);
        ((LinearLayout) cashGiftListView.getParent()).addView(emptyView);
        cashGiftListView.setEmptyView(emptyView);

        // Only the Pay lists are created here. alloanceList and cashGiftList are left unassigned.
        alloancePayList = new ArrayList<>();
        cashGiftPayList = new ArrayList<>();

        alloanceListView.setOnItemClickListener(new AllowanceItemClickListener(this));
        cashGiftListView.setOnItemClickListener(new CashGiftItemClickListener(this));

        // 加载津贴信息
        String url = Urls.queryAlloanceByEmpNo.getValue();
        // The token from AppHelper is passed as the request data, and a loading message is shown.
        HttpJsonAsyncOptions options1 = new HttpJsonAsyncOptions(true, "津贴信息加载中", true, RequestType.GET, url, AppHelper.getToken(getActivity()), new AllowanceLoadCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options1);

        // 加载礼金信息
        String url1 = Urls.queryCashGiftByEmpNo.getValue();
        HttpJsonAsyncOptions options2 = new HttpJsonAsyncOptions(true, "礼金信息加载中", true, RequestType.GET, url1, AppHelper.getToken(getActivity()), new CashGiftLoadCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options2);

        //加载工资信息
        String url2 = Urls.querySalaryDetailByEmpNoAndDate.getValue();
        final Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to get the current month, and the request
        // then asks for the month before it. January rolls back to month 12 of the previous year,
        // while any other month just goes down by one, for example 5 becomes 4.
        int year = calendar.get(Calendar.YEAR), month = calendar.get(Calendar.MONTH) + 1;
        if (month == 1) {
            year -= 1;
            month = 12;
        } else
            month -= 1;
        Map<String, Object> param = new java.util.HashMap<>();
        param.put("year", year);
        param.put("month", month);
        // Sends the last gesture code stored in LoginUserStore as handPwd.
        param.put("handPwd", LoginUserStore.lastGestureCode);
        // This request uses a different constructor, with no loading message, and passes the token
        // separately from the parameter map.
        HttpJsonAsyncOptions optionsS = new HttpJsonAsyncOptions(RequestType.GET, url2, param, null, AppHelper.getToken(getActivity()), new SalaryLoadCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), optionsS);

        return statisticsView;
    }
}
