/*
 * On click, builds the category popup view with its list and two footer buttons, then requests the
 * class's attribute values from the server. CategoryListCallback fills and shows the popup when
 * the reply arrives, so the popup appears only after a successful reply with at least one
 * category. The listener also serves as the path back to the fragment for the reset and cancel
 * listeners it creates.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

final class CategoryPopupClickListener implements View.OnClickListener {
    /**
     * Read by CategoryCancelClickListener, CategoryResetClickListener and CategoryListCallback
     * through their parent reference.
     */
    final CoursewareListFragment fragment;

    CategoryPopupClickListener(CoursewareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.fragment.activity);
        // Inflated with no parent, since the view goes into a popup rather than the fragment's own
        // hierarchy.
        View _popupView = layoutInflater.inflate(R.layout.ccm_category_list, null, false);
        ListView _listView = (ListView) _popupView.findViewById(R.id.ccm_category_list);

        // The buttons are created in code so they can be attached as list footers once the data is
        // in.
        Button _bt_restoreButton = new Button(this.fragment.activity);
        Button _bt_cancelButton = new Button(this.fragment.activity);

        LinearLayout.LayoutParams restoreParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 10 above the reset button and 20 above the cancel button.
        restoreParams.setMargins(0, 10, 0, 0);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cancelParams.setMargins(0, 20, 0, 0);

        _bt_restoreButton.setLayoutParams(restoreParams);
        _bt_restoreButton.setBackgroundResource(R.drawable.ccm_grid_button_selector);
        _bt_restoreButton.setText(R.string.firstpage_default_category);

        _bt_cancelButton.setLayoutParams(cancelParams);
        _bt_cancelButton.setBackgroundResource(R.drawable.ccm_grid_button_selector);
        _bt_cancelButton.setText(R.string.firstpage_cancel_filter);

        // The reset listener switches to sort type 1 and closes the popup; the cancel listener
        // only closes it.
        _bt_restoreButton.setOnClickListener(new CategoryResetClickListener(this));
        _bt_cancelButton.setOnClickListener(new CategoryCancelClickListener(this));

        Map<String, Object> pMap = new HashMap<>();
        // The request is scoped by the fragment's class number.
        pMap.put("classNo", this.fragment.classNo);

        // Sends a GET to the class-info URL with the user's token. The popup widgets travel into
        // the callback, so the popup is filled after this method has returned.
        HttpJsonAsyncTask.createTask(false, this.fragment.activity, new HttpJsonAsyncOptions
                (HttpJsonAsyncOptions.RequestType.GET, this.fragment.getString(R.string.ccm_classInfo_url), pMap, null, AppHelper.getToken((Context) this.fragment.activity),
                        new CategoryListCallback(this, _listView, _bt_restoreButton, _bt_cancelButton, _popupView)));

    }
}
