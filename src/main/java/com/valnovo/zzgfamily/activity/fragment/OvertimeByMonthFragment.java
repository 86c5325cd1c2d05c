/*
 * Displays one month's overtime records in a list with a total line, starting at the current month
 * and letting the user step backward or forward or pick a month from a dialog. year and month hold
 * the month on screen, with month 1-based. The listener classes and OvertimeDataCallback receive
 * this fragment. loadOvertimeByMonth fetches a month, updateMonthButtons redraws the arrows, and
 * showOvertimeList fills the list and the total. The first request starts at the end of
 * onCreateView, after the list, adapter and total text exist.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.WorkTimeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.OmsList90Days;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.MonthPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OvertimeByMonthFragment extends BaseFragment {

    private ImageView prevMonthButton;
    private ImageView nextMonthButton;
    TextView monthText;
    TextView totalText;
    ListView overtimeListView;
    List<OmsList90Days> overtimeList;
    int year;
    int month;
    MonthPickerDialog monthPickerDialog;

    public OvertimeByMonthFragment() {
    }

    // Replaces the list content and shows the total hours (actual minus adjusted, when adjusted hours exist)
    static void showOvertimeList(OvertimeByMonthFragment fragment, List<OmsList90Days> list,
                                 float actualHours, float adjustHours) {
        // The list is cleared and refilled in place rather than replaced; a null list leaves it
        // empty, so the empty view shows.
        fragment.overtimeList.clear();
        if (list != null) {
            fragment.overtimeList.addAll(list);
        }
        // The breakdown is left out only when adjusted hours are exactly 0.0. With actual 10.5 and
        // adjusted 2, the total 8.5 is followed by both figures; with actual 10.5 and adjusted 0,
        // only 10.5 is shown. Each figure is rounded to two places by LoginUserStore.round.
        if (adjustHours == 0.0F) {
            fragment.totalText.setText("实报合计:" + LoginUserStore.round(Float.valueOf(actualHours - adjustHours), 2) + "H");
        } else {
            fragment.totalText.setText("实报合计:" + LoginUserStore.round(Float.valueOf(actualHours - adjustHours), 2)
                    + "H = 实际加班时数 (" + LoginUserStore.round(Float.valueOf(actualHours), 2)
                    + "H)-调班时数(" + LoginUserStore.round(Float.valueOf(adjustHours), 2) + "H)");
        }
        ((BaseAdapter) fragment.overtimeListView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("加班汇总");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overtime_by_month, container, false);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added; month stays 1-based throughout, e.g.
        // March is stored as 3.
        month = calendar.get(Calendar.MONTH) + 1;
        prevMonthButton = (ImageView) view.findViewById(R.id.overtime_prev_month);
        nextMonthButton = (ImageView) view.findViewById(R.id.overtime_next_month);

        monthText = (TextView) view.findViewById(R.id.overtime_month_text);
        totalText = (TextView) view.findViewById(R.id.overtime_total_text);

        monthPickerDialog = new MonthPickerDialog(getActivity(), new OvertimeDateSetListener(this), year, month, 1);

        overtimeList = new ArrayList<>();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Built in code and added to the list's parent so it is in the view tree; setEmptyView
        // then shows it in place of the list whenever the adapter has no rows.
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(params);
        emptyView.setTextColor(getResources().getColor(R.color.textColorDeep));
        emptyView.setTextSize(20f);
        emptyView.setText("本月暂无加班信息");
        emptyView.setGravity(Gravity.CENTER);

        overtimeListView = (ListView) view.findViewById(R.id.fragment_overtime_by_month_list);
        ViewGroup parent = (ViewGroup) overtimeListView.getParent();
        parent.addView(emptyView);
        overtimeListView.setEmptyView(emptyView);
        overtimeListView.setAdapter(new WorkTimeAdapter(getActivity(), overtimeList));

        monthText.setText(year + "年" + month + "月");
        updateMonthButtons();

        prevMonthButton.setOnClickListener(new OvertimePrevMonthListener(this));
        nextMonthButton.setOnClickListener(new OvertimeNextMonthListener(this));
        monthText.setOnClickListener(new OvertimeDatePickerClickListener(this));
        // Caps the picker at the present moment so months after today cannot be chosen.
        monthPickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        loadOvertimeByMonth(year, month);
        return view;
    }

    /**
     * Uses the y and m arguments rather than the fields, so each caller chooses which month to
     * fetch; both go as GET parameters, and OvertimeDataCallback receives the response along with
     * this fragment.
     */
    final void loadOvertimeByMonth(final int y, final int m) {
        RequestType requestType = RequestType.GET;
        String url = Urls.queryOverTimeByEmpNoAndMonth.getValue();
        Map<String, Object> paramter = new HashMap<>();
        paramter.put("year", y);
        paramter.put("month", m);
        String token = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "月加班信息加载中", true, requestType, url, paramter, null, token, new OvertimeDataCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    final void updateMonthButtons() {
        Calendar today = Calendar.getInstance(Locale.CHINESE);
        int currentYeay = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH) + 1;

        // January 1970 is the lowest month handled here; at that month the previous arrow turns
        // light grey, but its enabled state is not changed.
        if(year == 1970 && month == 1){
            prevMonthButton.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
        }else{
            prevMonthButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        }
        // The next arrow is enabled only when the shown month comes before the current month,
        // meaning any earlier year or an earlier month of this year. If today is in month 5,
        // showing month 4 of this year enables it, while showing month 5 or any later year
        // disables it.
        if(year > currentYeay){
            nextMonthButton.setEnabled(false);
            nextMonthButton.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
        }else if(year < currentYeay || month < currentMonth){
            nextMonthButton.setEnabled(true);
            nextMonthButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        }else{
            nextMonthButton.setEnabled(false);
            nextMonthButton.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
        }

    }
}
