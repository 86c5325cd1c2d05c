/*
 * Handles the server reply to a pre-loan request for one book. On success it reads the
 * preloanrecord object and stores it as the book's only pre-loan record. It then sets the row's
 * button to a disabled reserved state, matching what LibraryBookAdapter.getView shows for status
 * 0.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.valnovo.zzgfamily.bean.librarybean.BkPreloanrecord;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class PreloanCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private BkLiber book;
    private Button button;

    PreloanCallback(BkLiber book, Button button) {
        this.book = book;
        this.button = button;
    }

    public void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        // A failed request leaves the book and the button unchanged.
        if (flag) {
            JSONObject jsonObject = JSON.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // fastjson finds the nested object, which is turned back into a JSON string for Gson.
            // Gson reads dates in ISO local form without a zone. If the object is missing, nothing
            // changes.
            jsonObject = jsonObject.getJSONObject("preloanrecord");
            if (jsonObject != null) {
                BkPreloanrecord preloanrecord = gson.fromJson(jsonObject.toJSONString(), new PreloanRecordType().getType());
                List<BkPreloanrecord> preloanrecordList = new ArrayList<>();
                preloanrecordList.add(preloanrecord);
                // Any earlier records are replaced by a list holding only the new record.
                book.setPreloanrecordList(preloanrecordList);
                button.setVisibility(View.VISIBLE);
                button.setText("已预约");
                button.setEnabled(false);
            }
        }
    }
}
