/*
 * Opens the detail screen for a tapped card application. The tapped row is looked up in the
 * fragment's full item list and serialized to JSON with fastjson. That JSON goes into the intent
 * as an extra, and the activity is started for a result with request code 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.CardApplyDetailActivity;
import com.valnovo.zzgfamily.bean.DebitCardApplyB;

final class CardApplyItemClickListener implements AdapterView.OnItemClickListener {
    private CardApplyFragment fragment;

    CardApplyItemClickListener(CardApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // ListView positions count header rows, so the header count is subtracted before indexing
        // allItems; with one header, position 3 maps to index 2.
        DebitCardApplyB requestTypeSelected = fragment.allItems.get(position - fragment.pullToRefreshList.getRefreshableView().getHeaderViewsCount());
        String debitCardApplyBstr = JSONObject.toJSONString(requestTypeSelected);

        Intent intent = new Intent(fragment.getActivity(), CardApplyDetailActivity.class);
        intent.putExtra("debitCardApplyBstr", debitCardApplyBstr);

        fragment.startActivityForResult(intent, 1);
    }
}
