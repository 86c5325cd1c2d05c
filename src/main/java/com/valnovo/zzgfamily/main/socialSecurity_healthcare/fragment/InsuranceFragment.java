/*
 * Builds the insurance screen in two asynchronous steps. onCreateView asks the server for the
 * insurance-type column descriptions. showInsuranceTypes then draws one tab per letter of
 * TYPE_CODES and loads the DAO_MONTH descriptions; only once those arrive does it request the
 * insurance records. Pages are appended to pageViews by addInsurancePage and addEmptyPage. Tab
 * names come from insuranceTypes when it is set and from DictionaryLoader otherwise.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Insurance;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The employee's insurance, one page per type (A, B, C, D, F) with its record and policy notices,
 * under a row of tabs named by the insurance-type dictionary.
 */
public class InsuranceFragment extends Fragment {

    /**
     * Position i of this string is the type code of tab i, so index 0 is A and index 4 is F; the
     * string's length sets the number of tabs.
     */
    static final String TYPE_CODES = "ABCDF";
    Context context;
    ViewPager viewPager;
    private LinearLayout tabLayout;
    /**
     * Never assigned in this class. While it is null, typeName falls back to DictionaryLoader.
     */
    List<TableColumnDesc> insuranceTypes;
    List<TableColumnDesc> daoMonthDescs;
    /**
     * Starts empty and grows by one view per addPage call, until the callback in
     * showInsuranceTypes resets it.
     */
    View[] pageViews = new View[0];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_insurance, container, false);
        tabLayout = (LinearLayout) view.findViewById(R.id.insurance_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.insurance_pager);
        viewPager.addOnPageChangeListener(new InsurancePageChangeListener(this));
        // The type names come from the column descriptions of the INSSORT column of the
        // HR_INSURANCE table; InsuranceTypesCallback handles the response.
        new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(Urls.queryColumnDesc.getValue())
                .addParam("tableName", (Object) "HR_INSURANCE").addParam("columnName", (Object) "INSSORT")
                .setToken(AppHelper.getToken(getActivity())).setCallback(new InsuranceTypesCallback(this)).execute();
        return view;
    }

    /** Draws the tabs, then asks for the pay-month descriptions and the insurance records. */
    final void showInsuranceTypes() {
        // Cleared first, so a repeated call replaces the tabs instead of adding a second row.
        tabLayout.removeAllViews();
        for (int i = 0; i < TYPE_CODES.length(); i++) {
            TextView tab = new TextView(context);
            tab.setText(typeName(i));
            tab.setPadding(16, 16, 16, 16);
            tab.setOnClickListener(new InsuranceTabClickListener(this, i));
            // Zero width with weight 1 gives the five tabs equal shares of the row.
            tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        DictionaryLoader.loadColumnDesc(context, "HR_INSURANCE", "DAO_MONTH", new ResultCallback() {
            @Override
            public void onResult(Object result) {
                daoMonthDescs = (List<TableColumnDesc>) result;
                // Pages are reset only here, after the month descriptions arrive and just before
                // the records are requested, so pages from an earlier load are dropped.
                pageViews = new View[0];
                new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryInsurance.getValue())
                        .setToken(AppHelper.getToken(getActivity())).setCallback(new InsuranceDataCallback(InsuranceFragment.this)).execute();
            }
        });
        // Runs right after loadColumnDesc is called, not in its callback, so the first tab is
        // highlighted as soon as the tabs exist.
        selectTab(0);
    }

    /**
     * Gives the tab label for a 0-based index. It uses the server description whose columnValue
     * equals the code letter, else the dictionary text, else the letter itself. For example, index
     * 2 with no matching description and empty dictionary text gives "C".
     */
    private String typeName(int index) {
        String code = TYPE_CODES.substring(index, index + 1);
        if (insuranceTypes != null) {
            for (TableColumnDesc desc : insuranceTypes) {
                if (code.equals(desc.getColumnValue())) {
                    return desc.getValueDesc();
                }
            }
        }
        String name = DictionaryLoader.getCategoryText(code);
        return name.isEmpty() ? code : name;
    }

    final void selectTab(int position) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            ((TextView) tabLayout.getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.insurance_tab_selected : R.color.insurance_tab_normal));
        }
    }

    /** A page with the record (when given) and the type's notices; typeIndex is -1 for a record page. */
    final void addInsurancePage(int typeIndex, Insurance insurance, List<PubNotice> notices) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(context);
        // typeIndex is read only when insurance is null.
        if (insurance != null) {
            info.setText("险种：" + insurance.getInssort() + "\n保险号：" + insurance.getInsNo() + "\n状态：" + insurance.getInsState()
                    + "\n余额：" + insurance.getBalance() + "\n到账月份：" + insurance.getDaoMonth());
        } else {
            info.setText(typeName(typeIndex) + "：暂无参保信息");
        }
        page.addView(info);
        List<String> titles = new ArrayList<>();
        // notices is walked directly, so callers must pass a list, which may be empty.
        for (PubNotice notice : notices) {
            titles.add(notice.getHtmlTitle());
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new PubNoticeItemClickListener(this, notices));
        page.addView(list);
        addPage(page);
    }

    /** index runs from 1 (A) to 5 (F). */
    final void addEmptyPage(int index) {
        TextView empty = new TextView(context);
        // Converts to the 0-based index that typeName takes, so index 3 labels the page with type
        // C.
        empty.setText(typeName(index - 1) + "：暂无数据");
        addPage(empty);
    }

    private void addPage(View view) {
        // Each call builds a new array one slot longer and copies the old entries over, which
        // keeps pages in the order they were added.
        View[] views = new View[pageViews.length + 1];
        System.arraycopy(pageViews, 0, views, 0, pageViews.length);
        views[pageViews.length] = view;
        pageViews = views;
    }
}
