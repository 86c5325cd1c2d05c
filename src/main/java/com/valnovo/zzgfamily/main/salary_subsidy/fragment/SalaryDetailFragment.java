/*
 * Loads and lists the details of one salary line item for a chosen year and month. newInstance
 * packs the year, month, a condition code and an optional title into the arguments. onCreate reads
 * them back and sets the activity title, either directly or through a column-description lookup
 * answered by TitleCallback. onCreateView inflates the list, adds an empty-state view, and uses
 * the condition code to pick one of several POST queries. Each query is handed a callback built
 * around this fragment, and the result lists start empty in onCreate.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.Atteemployment;
import com.valnovo.zzgfamily.bean.Dormitory;
import com.valnovo.zzgfamily.bean.EcardPosXfdataByDay;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LavDetail;
import com.valnovo.zzgfamily.bean.OmsList90Days;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WagesPlus;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalaryDetailFragment extends BaseFragment {

    /**
     * Year and month stay as strings from the arguments. Each query branch in onCreateView parses
     * them with Integer.parseInt, so both must be plain digits or view creation throws
     * NumberFormatException.
     */
    private String year;
    private String month;
    /**
     * Selects the query in onCreateView. 1, 2 or 3 go to queryOverWorks, and Q, TS or CARD go to
     * one of three endpoints that share AtteemploymentCallback. Y, X or O go to queryLeaves, ACCOM
     * to the dormitory query, FOOD to the card-spending query, and any other non-empty code to
     * queryWagesPlus. A null or empty code sends no query.
     */
    String condition;
    private String titleName;
    ListView listView;
    LinearLayout emptyLayout;
    TextView emptyText;

    List<WagesPlus> wagesPlusList;
    List<OmsList90Days> omsList90Days;
    List<Dormitory> dormitories;
    List<Atteemployment> atteemployments;
    List<EcardPosXfdataByDay> ecardXfdataByDay;
    List<LavDetail> lavDetails;

    /**
     * Callback objects built once in onCreate, each holding a reference to this fragment.
     */
    WagesCallback wagesCallback;
    OverWorkCallback overWorkCallback;
    LeaveCallback leaveCallback;
    EcardCallback ecardCallback;
    DormitoryListCallback dormitoryCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wagesCallback = new WagesCallback(this);
        dormitoryCallback = new DormitoryListCallback(this);
        overWorkCallback = new OverWorkCallback(this);
        ecardCallback = new EcardCallback(this);
        leaveCallback = new LeaveCallback(this);
        wagesPlusList = new ArrayList<>();
        omsList90Days = new ArrayList<>();
        dormitories = new ArrayList<>();
        atteemployments = new ArrayList<>();
        ecardXfdataByDay = new ArrayList<>();
        new ArrayList<>();
        // These reads need the Bundle that newInstance attaches. Without arguments, getArguments()
        // returns null and onCreate throws.
        year = getArguments().getString("SalaryDetailFragment.Year");
        month = getArguments().getString("SalaryDetailFragment.Month");
        condition = getArguments().getString("SalaryDetailFragment.Condition");
        titleName = getArguments().getString("SalaryDetailFragment.TitleName");
        // A non-empty title wins. Otherwise a non-empty condition asks the server for the
        // description of the category column, and the title then depends on TitleCallback. With
        // neither, a fixed default title is used.
        if (titleName != null && !"".equals(titleName)) {
            getActivity().setTitle(titleName);
        } else if (condition != null && !"".equals(condition)) {
            Map<String, Object> paraMap = new HashMap<>();
            paraMap.put("tableName", "HR_WAGES_PLUS_CATEGORY");
            paraMap.put("columnName", "MAIN_CATEGORY_NO");
            HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中", true, RequestType.POST,
                    Urls.queryColumnDesc.getValue(), paraMap, AppHelper.getToken((Context) getActivity()), new TitleCallback(this)));
        } else {
            getActivity().setTitle("薪资细项");
        }
    }

    /**
     * The parameter order is month before year, the reverse of the usual reading order; the bundle
     * keys do not depend on this order.
     */
    public static Fragment newInstance(String month, String year, String condition, String titleName) {
        Fragment fragment = new SalaryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SalaryDetailFragment.Year", year);
        bundle.putString("SalaryDetailFragment.Month", month);
        bundle.putString("SalaryDetailFragment.Condition", condition);
        bundle.putString("SalaryDetailFragment.TitleName", titleName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salary_detail, container, false);
        listView = view.findViewById(R.id.listview_salary_detail);
        emptyLayout = view.findViewById(R.id.layout_empty);
        emptyText = view.findViewById(R.id.text_empty);

        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setTextColor(getResources().getColor(R.color.gray));
        emptyView.setTextSize(18);
        emptyView.setText("暂无薪资细项");
        emptyView.setBackgroundColor(getResources().getColor(R.color.bgColor));
        emptyView.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);

        // With a null or empty condition no request is made, and only the empty view can show.
        if (condition != null && !"".equals(condition)) {
            // These codes and the final else branch pass a null map followed by a JSONObject,
            // while the other branches pass a parameter map. Here the JSON holds the year, the
            // month and the code as typeNo.
            if ("1".equals(condition) || "2".equals(condition) || "3".equals(condition)) {
                String url = Urls.queryOverWorks.getValue();
                String jsonTokenupdate = AppHelper.getToken((Context) getActivity());
                JSONObject paraJson = new JSONObject();
                paraJson.put("year", Integer.parseInt(year));
                paraJson.put("month", Integer.parseInt(month));
                paraJson.put("typeNo", condition);
                HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中", false, RequestType.POST,
                        url, null, paraJson, jsonTokenupdate, new OmsCallback(this)));
            }
            else if("Q".equals(condition)||"TS".equals(condition)||"CARD".equals(condition)){
                // The url starts empty, and exactly one of the three checks below replaces it,
                // because this branch is only entered for those three codes.
                String url = "";
                if("Q".equals(condition)){
                    url = Urls.queryNoWorks.getValue();
                }
                if("TS".equals(condition)) {
                    url = Urls.queryDelayAndLeave.getValue();
                }
                if("CARD".equals(condition)) {
                    url = Urls.queryCardException.getValue();
                }
                String jsonTokenupdate = AppHelper.getToken((Context) getActivity());
                Map<String,Object> paraMap = new HashMap<>();
                paraMap.put("year", Integer.parseInt(year));
                paraMap.put("month", Integer.parseInt(month));
                HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中", false, RequestType.POST,
                        url, paraMap, jsonTokenupdate, new AtteemploymentCallback(this)));
            }
            else if("Y".equals(condition)||"X".equals(condition)||"O".equals(condition)) {
                /*
                    请假明细
                     */
                String url = Urls.queryLeaves.getValue();
                String jsonTokenupdate = AppHelper.getToken((Context) getActivity());
                Map<String, Object> paraMap = new HashMap<>();
                paraMap.put("year", Integer.parseInt(year));
                paraMap.put("month", Integer.parseInt(month));
                // Leave codes also pass the code itself as typeNo, which the other map-based
                // branches do not.
                paraMap.put("typeNo", condition);
                HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中", false, RequestType.POST,
                        url, paraMap, jsonTokenupdate, new LavDetailCallback(this)));
            }
            else if("ACCOM".equals(condition)) {
                String url = Urls.queryDormitoryByEmpNoAndMonth.getValue();
                String jsonTokenupdate = AppHelper.getToken((Context) getActivity());
                Map<String, Object> paraMap = new HashMap<>();
                paraMap.put("year", Integer.parseInt(year));
                paraMap.put("month", Integer.parseInt(month));
                HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中", false, RequestType.POST,
                        url, paraMap, jsonTokenupdate, new DormitoryCallback(this)));
            }
            else if("FOOD".equals(condition)){
                String url = Urls.queryPosXfdataByEmpNoAndDStartDateAndEndDateForDetail.getValue();
                String jsonTokenupdate = AppHelper.getToken((Context) getActivity());
                // The range runs from the first to the last day of the month. The end is found by
                // building the first day of the next month and stepping back one day. For year
                // 2024 and month 04, iMonth is 5, monthEndDate is 2024/05/01 and the result is
                // 2024/04/30.
                String monthStartDate = year + "/" + month + "/01";
                String monthEndDate = null;
                // For month 12, iMonth is 13, which gives yyyy/13/01. SimpleDateFormat is lenient
                // by default, so this parses as 1 January of the next year and the end date
                // becomes 31 December.
                int iMonth = Integer.parseInt(month) + 1;
                if (iMonth < 10) {
                    monthEndDate = year + "/0" + iMonth + "/01";
                } else {
                    monthEndDate = year + "/" + iMonth + "/01";
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                Date date = new Date();
                try {
                    date = simpleDateFormat.parse(monthEndDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Setting the day to zero makes the lenient Calendar roll back to the last day of
                // the previous month, which covers 28, 29, 30 and 31-day months alike. For
                // 2024/03/01 this gives 2024/02/29.
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
                date = calendar.getTime();
                String monthEndDate1 = simpleDateFormat.format(date);
                Map<String, Object> paraMap = new HashMap<>();
                paraMap.put("startDateStr", monthStartDate);
                paraMap.put("endDateStr", monthEndDate1);
                HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中", false, RequestType.POST,
                        url, paraMap, jsonTokenupdate, new SalaryDaysCallback(this)));
            }
            else {
                /*
                    薪资Plus
                     */
                String url = Urls.queryWagesPlus.getValue();
                String jsonTokenupdate = AppHelper.getToken((Context) getActivity());
                JSONObject paraJson = new JSONObject();
                paraJson.put("month", Integer.parseInt(month));
                paraJson.put("condition", condition);
                // The wage query also sends the last gesture code held by LoginUserStore as
                // handPwd, and it passes only the month, not the year.
                paraJson.put("handPwd", LoginUserStore.lastGestureCode);
                HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中", false, RequestType.POST,
                        url, null, paraJson, jsonTokenupdate, new WagesPlusCallback(this)));
            }
        }
        return view;
    }

}
