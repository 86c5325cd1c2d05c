/*
 * Sends a reservation request for one library book when its row button is tapped. It POSTs the
 * book's code under bookCode to the preloan URL, together with the user's token and 加载中 as the
 * options message. The reply goes to a ReserveButtonCallback that holds the row's button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Button;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class ReserveClickListener implements View.OnClickListener {
    private LibraryBookAdapter adapter;
    private BkLiber liber;
    private Button button;
    ReserveClickListener(LibraryBookAdapter adapter, BkLiber liber, Button button) {
        this.adapter = adapter;
        this.liber = liber;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        LibrarySearchInfoFragment fragment = adapter.fragment;
        String code =  liber.getCode();
        Button button =  this.button;

        RequestType type = RequestType.POST;
        String url = Urls.preloanBook.getValue();
        Map<String, Object> map = new HashMap();
        map.put("bookCode", code);
        String token = AppHelper.getToken(fragment.getActivity());
        // The row's button is handed to the callback, so the reply is tied to the same row that
        // was tapped.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中", true, type, url, map, token, new ReserveButtonCallback(button));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);

    }
}
