/*
 * Opens the detail screen for a tapped search result. The row is mapped to an entry in the
 * fragment's dishes list, converted to a JSON string with fastjson, and passed as an extra to
 * AffairsAndResDetailActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.AffairsAndResDetailActivity;
import com.valnovo.zzgfamily.bean.DishInfo;

final class SearchResItemClickListener implements AdapterView.OnItemClickListener {

    private SearchResFragment fragment;

    SearchResItemClickListener(SearchResFragment srf) {
        this.fragment = srf;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header views take the first positions, so their count is subtracted to get a dishes
        // index; for example, with one header, position 3 reads dishes[2].
        DishInfo temp = fragment.dishes.get(position - fragment.refreshList.getRefreshableView().getHeaderViewsCount());
        String dishStr = JSONObject.toJSONString(temp);
        // Store data and start activity
        Intent intent = new Intent(fragment.getActivity(), AffairsAndResDetailActivity.class);
        intent.putExtra("AffairsAndResDetailFragment.dishInfoStr", dishStr);
        fragment.startActivity(intent);
    }
}
