/*
 * Opens WebPageActivity from the fragment, passing as the url extra the path
 * main/proxySetting/needProxyList.jsp appended to the base address read from Urls.base.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;

final class NeedProxyListClickListener implements View.OnClickListener {

    private SettingFragment fragment;

    NeedProxyListClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
        intent.putExtra("url", Urls.base.getValue() + "main/proxySetting/needProxyList.jsp");
        fragment.startActivity(intent);
    }
}
