/*
 * ListView header that inflates head_no_banner and adds it to the list. The String passed to
 * getView is not read.
 */
package com.valnovo.zzgfamily.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;

public class HeaderNoBannerView extends AbsHeaderView<String> {

    public HeaderNoBannerView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(String s, ListView listView) {
        // The list is given as parent only for layout params, with attachToRoot false;
        // addHeaderView on the next line does the attaching.
        View headerView = inflater.inflate(R.layout.head_no_banner, listView, false);
        listView.addHeaderView(headerView);
    }
}
