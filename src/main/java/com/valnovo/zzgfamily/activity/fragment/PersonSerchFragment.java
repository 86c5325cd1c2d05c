/*
 * Searches employees or departments by keyword, depending on the target type given to newInstance,
 * and lists the results. onCreate fixes the page size at 20, starts at page 1 with an empty
 * keyword and creates the list the adapter is built over. The search button, item clicks and
 * pull-to-refresh go to listener objects that receive this fragment. searchEmployees sends the
 * paged request and passes the reply to EmployeeListCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.EmployeeSpinnerAdapter;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PersonSerchFragment extends BaseFragment {
    /**
     * Page sent with each search. searchEmployees resets it to 1 when the keyword changes and
     * otherwise sends it unchanged.
     */
    int pageNo;
    int pageSize;
    PullToRefreshListView refreshView;
    private EditText searchInput;
    private Button searchButton;
    /**
     * "1" selects the employee hint and "2" the department hint; any other value keeps the
     * layout's hint. The same value is sent as the request type and passed to the adapter.
     */
    private String targetType;
    TextView emptyView;
    private String keyword;

    /**
     * The same list object is handed to the adapter in onCreateView.
     */
    List<Employee> employeeList;

    public static final PersonSerchFragment newInstance(String type) {
        PersonSerchFragment f = new PersonSerchFragment();
        Bundle args = new Bundle();
        args.putString("PersonSerchFragment.target_type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.targetType = getArguments().getString("PersonSerchFragment.target_type");
        pageNo = 1;
        pageSize = 20;
        keyword = "";
        employeeList = new ArrayList<>();
        getActivity().setTitle("溫馨點歌");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_person_serch, container, false);
        searchInput = rootView.findViewById(R.id.fps_search_input);
        searchButton = rootView.findViewById(R.id.fps_search_button);
        refreshView = rootView.findViewById(R.id.fps_emp_listview);

        refreshView.setGifView(R.drawable.ic_loading);
        refreshView.getLoadingLayoutProxy().setLoadingDrawable(getResources().getDrawable(R.drawable.ic_loading));
        // Pull gestures are disabled, so the refresh listener set below fires only if the mode is
        // changed later.
        refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        refreshView.setGifView(R.drawable.ic_loading);
        refreshView.getLoadingLayoutProxy().setLoadingDrawable(getResources().getDrawable(R.drawable.ic_loading));

        if ("1".equals(targetType)) {
            searchInput.setHint("請輸入工號/姓名");
        } else if ("2".equals(targetType)) {
            searchInput.setHint("請輸入部門代碼/名稱");
        }
        emptyView = new TextView(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        emptyView.setTextSize(20);
        emptyView.setText("查詢無紀錄");
        emptyView.setBackgroundColor(getResources().getColor(android.R.color.white));
        emptyView.setGravity(Gravity.CENTER);
        refreshView.setOnItemClickListener(new EmployeeSelectListener(this));
        refreshView.setOnRefreshListener(new EmployeeListRefreshListener(this));
        refreshView.setAdapter(new EmployeeSpinnerAdapter(getActivity(), employeeList, targetType));
        searchButton.setOnClickListener(new SearchResetClickListener(this));
        return rootView;
    }

    public final void searchEmployees() {
        // 若重新开始查询，则重新初始化PAGE
        if (!searchInput.getText().toString().trim().equals(keyword)) {
            pageNo = 1;
        }
        keyword = searchInput.getText().toString().trim();
        // A blank input only shows a toast. The empty keyword is still stored, so the next real
        // search starts from page 1.
        if ("".equals(keyword)) {
            Toast.makeText(getContext(), "請輸入查詢條件！", Toast.LENGTH_SHORT).show();
        } else {
            // POST with the token, a loading mask, and keyword, type, page and pageSize as
            // parameters.
            new HttpJsonRequestBuilder(getActivity())
                    .usePost().setUrl(Urls.queryInfoByEmpNo.getValue())
                    .setToken(AppHelper.getToken((Context) getActivity()))
                    .showMaskWithMessage("查詢中...")
                    .addParam("keyword", (Object) keyword)
                    .addParam("type", (Object) targetType)
                    .addParam("page", pageNo)
                    .addParam("pageSize", pageSize)
                    .setCallback(new EmployeeListCallback(this))
                    .execute();
        }
    }

}
