/*
 * Lists the user's certificate applications in a pull-to-refresh list and opens
 * ProveOpenDetailActivity for one of them or for a new one. Pulling down reloads from page 1, and
 * pulling up asks for the next page. CertificateListCallback handles each response for the list
 * the adapter shows. Both ways into the detail screen use request code 1, and a RESULT_OK coming
 * back from it reloads the first page.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ProveOpenDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.CertificateApplyAdapter;
import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 证明开立: the employee's certificate applications, eight a page. A tap opens one, the menu starts
 * a new one; drafts and rejected ones can be deleted from their row.
 */
public class ProveOpenFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>,
        AdapterView.OnItemClickListener {
    PullToRefreshListView refreshView;
    /**
     * Backing list of the adapter set in onCreateView.
     */
    final List<CertificateApplyB> certificateList = new ArrayList<>();
    final List<CertificateApplyB> pendingList = new ArrayList<>();
    /**
     * 1-based number of the page to request next.
     */
    int pageNo = 1;
    int totalCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("证明开立");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prove_open, container, false);
        refreshView = (PullToRefreshListView) view.findViewById(R.id.proveOpenListView);
        // BOTH enables both pull down and pull up.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);
        ListView list = refreshView.getRefreshableView();
        list.setAdapter(new CertificateApplyAdapter(getActivity(), certificateList));
        list.setOnItemClickListener(this);
        loadData();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.action_edit, Menu.NONE, "新增").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Here action_edit is the 新增 item. Any other item goes to the base class.
        if (item.getItemId() != R.id.action_edit)
            return super.onOptionsItemSelected(item);
        // Starts the detail with no application extra.
        startActivityForResult(new Intent(getActivity(), ProveOpenDetailActivity.class), 1);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions count header views, so those are subtracted: with one header, position 1
        // is the first row. Taps on headers or past the end are ignored.
        int index = position - refreshView.getRefreshableView().getHeaderViewsCount();
        if (index < 0 || index >= certificateList.size())
            return;
        Intent intent = new Intent(getActivity(), ProveOpenDetailActivity.class);
        // This must match ProveOpenDetailFragment's APPLY key, which is private there, so the
        // string is built again here.
        intent.putExtra(ProveOpenDetailFragment.class.getName() + ".CertificateApplyBstr", JSON.toJSONString(certificateList.get(index)));
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The detail reported a save or submit with RESULT_OK, so the list reloads from page
            // 1.
            onPullDownToRefresh(refreshView);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
        pageNo = 1;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
        pageNo++;
        loadData();
    }

    final void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Eight rows a page, so page 3 asks for rows 17 to 24.
        params.put("pageSize", 8);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryCertificateApply.getValue(), params, AppHelper.getToken(getActivity()), new CertificateListCallback(this)));
    }
}
