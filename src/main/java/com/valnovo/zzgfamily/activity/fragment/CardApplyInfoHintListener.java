/*
 * Opens WebPageActivity on a hint page whose address is built from the base URL and the logged-in
 * user's site number.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.util.LoginUserStore;

final class CardApplyInfoHintListener implements View.OnClickListener {
    private CardApplyDetailFragment fragment;

    CardApplyInfoHintListener(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String language = LoginUserStore.getSiteNo(fragment.getActivity());
        Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
        // For site number "01" this gives the base URL followed by pageHint/cardApplyInfo_01.jsp;
        // the site number is inserted unchecked.
        String url = Urls.base.getValue() + "pageHint/cardApplyInfo_" + language + ".jsp";
        intent.putExtra("url", url);
        fragment.startActivity(intent);
    }
}
