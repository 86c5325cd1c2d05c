/*
 * Click handler that opens WebPageHaveTitleActivity on a page whose address is built from
 * Urls.base and the logged-in user's site number, with the title 薪资电话.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.activity.WebPageHaveTitleActivity;
import com.valnovo.zzgfamily.util.LoginUserStore;

/**
 * 薪资电话点击事件监听器类
 */

final class GoodsDeductClickListener implements View.OnClickListener {
    private SalaryFragment fragment;

    GoodsDeductClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        // The site number becomes part of the file name; a null result would be joined in as the
        // text null, giving salaryTel_null.html.
        String loginUserName = LoginUserStore.getSiteNo(fragment.getActivity());
        Intent intent = new Intent(fragment.getActivity(), WebPageHaveTitleActivity.class);
        // With user name "abc" the path ends in "pageHint/salaryTel_abc.html", joined onto
        // Urls.base.
        intent.putExtra("url", Urls.base.getValue() + "pageHint/salaryTel_" + loginUserName + ".html");
        intent.putExtra("title", "薪资电话");
        // Plain startActivity is used, so the fragment gets no result back.
        fragment.startActivity(intent);

    }
}
