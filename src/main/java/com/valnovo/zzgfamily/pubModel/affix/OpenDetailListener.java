/*
 * Opens the detail screen for a tapped list row, passing the whole row serialized with fastjson
 * under "jsonStr" and the adapter's page type under "pType".
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

final class OpenDetailListener implements View.OnClickListener {
    private FormListAdapter adapter;
    private HashMap item;

    @Override
    public final void onClick(View v) {
        String json = JSON.toJSONString(item);
        Intent intent = new Intent(adapter.mContext, adapter.targetClass);
        intent.putExtra("jsonStr", json);
        intent.putExtra("pType", adapter.pageType);
        adapter.mContext.startActivity(intent);
    }

    OpenDetailListener(FormListAdapter f, HashMap hm) {
        adapter = f;
        item = hm;
    }
}
