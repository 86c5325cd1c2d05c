/*
 * Handles one page of party dues for MemberFundFragment. A successful reply is parsed with Gson
 * into PartyPayment objects. On the first non-empty page, a header text stating the month the dues
 * are paid up to is added to the adapter, and the fragment is marked loaded. The total is then
 * stored and the list goes to showPayments, with a toast if that throws.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PartyPayment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class PartyPaymentCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MemberFundFragment fragment;

    PartyPaymentCallback(MemberFundFragment fragment) {
        this.fragment = fragment;
    }

    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONArray jsonArray1 = jsonObject.getJSONArray("partyPaymentList");
            List<PartyPayment> partyPayments;
            if (jsonArray1 != null) {
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                partyPayments = gson.fromJson(jsonArray1.toJSONString(),new PartyPaymentTypeToken().getType());
                if (partyPayments != null && partyPayments.size() > 0) {
                    // Only a page with data, arriving while hasLoaded is false, adds the header,
                    // and markLoaded is called right after adding it.
                    if (!fragment.hasLoaded) {

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
                        // The first payment's dues date gives the paid-up month that the header
                        // shows.
                        Date duesDate = partyPayments.get(0).getDuesDate();

                        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView headerTxt = new TextView(fragment.getActivity());
                        headerTxt.setLayoutParams(lp);
                        headerTxt.setTextColor(fragment.getResources().getColor(R.color.grey_6));
                        headerTxt.setTextSize(16);
                        // Padding is in pixels: left 15, top 10, right 8, bottom 15.
                        headerTxt.setPadding(15,10,8,15);
                        headerTxt.setText("     您好，您的党费已缴至"+sdf.format(duesDate)+"，近期缴费明细如下：");
                        headerTxt.setBackgroundColor(fragment.getResources().getColor(R.color.grey_1));
                        headerTxt.setGravity(Gravity.LEFT);
                        fragment.adapter.addHeaderView(headerTxt);

                        MemberFundFragment.markLoaded(fragment);
                    }
                }
            } else {
                // A reply without the array still goes on to read the total and show an empty
                // list.
                partyPayments = new ArrayList<>();
            }

            // The total is read on every successful reply, whether or not the list is present.
            fragment.totalCount = jsonObject.getInteger("total");
            try {
                // Any exception from showPayments becomes a toast asking the user to reopen the
                // page, shown with the application context rather than the fragment's activity.
                MemberFundFragment.showPayments(fragment, partyPayments);
            } catch (Exception e) {
                Toast.makeText(MainActivity.getAppContext(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }
}
