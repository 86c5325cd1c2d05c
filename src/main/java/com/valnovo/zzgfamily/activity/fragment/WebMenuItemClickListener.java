/*
 * Item tap handler for one menu's nested document list. It opens the tapped document through the
 * fragment held by the adapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.WebMenu;

final class WebMenuItemClickListener implements AdapterView.OnItemClickListener {

    private PolicyMenuAdapter adapter;
    private WebMenu menu;

    WebMenuItemClickListener(PolicyMenuAdapter adapter, WebMenu menu) {
        this.adapter = adapter;
        this.menu = menu;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the same HTML document list that was given to the nested
        // PubNoticeAdapter, so row order and list order match.
        adapter.fragment.openNoticeDetail(menu.getHtmlDocList().get(position));
    }
}
