/*
 * ListView header that shows a grid of operation entries. getView inflates
 * head_no_banner_operation, binds gvOperation through ButterKnife, fills the grid and then adds
 * the header to the list. The grid gets an adapter and an item click listener only for lists of 2,
 * 4 or 6 entries. Any other list still adds the header, but the grid stays without an adapter.
 */
package com.valnovo.zzgfamily.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.HeaderOperationAdapter;
import com.valnovo.zzgfamily.model.OperationEntity;

import java.util.List;

public class HeaderOperationView extends AbsHeaderView<List<OperationEntity>> {
    @Bind(R.id.gv_operation)
    GridViewForScrollView gvOperation;

    public HeaderOperationView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(List<OperationEntity> operationEntityList, ListView listView) {
        View headerView = inflater.inflate(R.layout.head_no_banner_operation, listView, false);
        // Must run before dealWithTheView, because gvOperation is null until ButterKnife assigns
        // it from headerView.
        ButterKnife.bind(this, headerView);
        dealWithTheView(operationEntityList);
        listView.addHeaderView(headerView);
    }

    private void dealWithTheView(List<OperationEntity> operationEntityList) {
        // Sizes 2, 4 and 6 pass. For example 3 (odd), 8 (above 6), an empty list or null leave the
        // grid unfilled.
        if (operationEntityList != null &&
                operationEntityList.size() >= 2 && operationEntityList.size() <= 6
                && operationEntityList.size() % 2 == 0) {
            HeaderOperationAdapter operationAdapter = new HeaderOperationAdapter(activity, operationEntityList);
            gvOperation.setAdapter(operationAdapter);
            gvOperation.setOnItemClickListener(new HeaderOperationClickListener(this, operationAdapter));
        }
    }
}
