/*
 * Shows a promoter's shop logo and name plus order statistics. onCreateView binds the views,
 * attaches the row listeners and starts three authenticated POST requests: one for the shop, one
 * for the overall order counts and profit, and one for the same figures over the previous calendar
 * month. Each reply goes to its own callback class, which receives this fragment. refreshShop then
 * fills the logo and name from the shop field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PromoterShop;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 导购统计页
 */
public class PromoterStatisticFragment extends BaseFragment {
    private ImageView logoImage;
    private TextView shopNameText;
    TextView statOne;
    TextView statTwo;
    TextView statThree;
    TextView statFour;
    private LinearLayout shopRow;
    private LinearLayout orderRow;
    private LinearLayout profitRow;

    /**
     * Starts empty from onCreate; refreshShop reads its logo path and name, so it must not be null
     * when that runs.
     */
    PromoterShop shop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("统计");
        shop = new PromoterShop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promoter_statistic, container, false);
        logoImage = (ImageView) view.findViewById(R.id.shop_logo);
        shopNameText = (TextView) view.findViewById(R.id.shop_name);

        statOne = (TextView) view.findViewById(R.id.stat_one);
        statTwo = (TextView) view.findViewById(R.id.stat_two);
        statThree = (TextView) view.findViewById(R.id.stat_three);
        statFour = (TextView) view.findViewById(R.id.stat_four);

        shopRow = (LinearLayout) view.findViewById(R.id.shop_row);
        orderRow = (LinearLayout) view.findViewById(R.id.order_row);
        profitRow = (LinearLayout) view.findViewById(R.id.profit_row);

        shopRow.setOnClickListener(new StatisticUnopenedToastListener(this));
        profitRow.setOnClickListener(new OrderReportsType3Listener(this));
        orderRow.setOnClickListener(new OrderReportsType2Listener(this));

        // The shop and overall-total requests send no parameters, only the session token.
        HttpJsonAsyncOptions httpJsonAsyncOptionsShop = new HttpJsonAsyncOptions(true, "查询中", false,
                RequestType.POST, Urls.queryMyShop.getValue(), null, AppHelper.getToken(getActivity()),
                new PromoterShopCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptionsShop);

        HttpJsonAsyncOptions httpJsonAsyncOptionsOrderCount = new HttpJsonAsyncOptions(true, "查询中", false,
                RequestType.POST, Urls.queryOrderNumAndProfit.getValue(), null, AppHelper.getToken(getActivity()),
                new OrderCountTotalCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptionsOrderCount);

        Calendar calendar = Calendar.getInstance();
        // Only the year and month of this calendar are read afterwards, so any day clamping caused
        // by stepping back a month does not matter. In January it moves to December of the
        // previous year.
        calendar.add(Calendar.MONTH, -1);
        // Pads the month and day to two digits, giving a start such as yyyy/03/01.
        DecimalFormat df = new DecimalFormat("00");
        String startDate = calendar.get(Calendar.YEAR) + "/" + df.format(calendar.get(Calendar.MONTH) + 1) + "/01";

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        Calendar cal = Calendar.getInstance();
        // The day is set to the 1st first, so setting a shorter month cannot roll forward.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        // Example: if the previous month is April, days is 30 and the end date becomes yyyy/04/30;
        // February gives 28 or 29 depending on the year.
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        String endDate = calendar.get(Calendar.YEAR) + "/" + df.format(calendar.get(Calendar.MONTH) + 1) + "/"
                + df.format(days);

        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("startDate", startDate);
        paramsMap.put("endDate", endDate);
        HttpJsonAsyncOptions httpJsonAsyncOptionslastMonthOrderCount = new HttpJsonAsyncOptions(true, "查询中", false,
                RequestType.POST, Urls.queryOrderNumAndProfitForLastMonth.getValue(), paramsMap,
                AppHelper.getToken(getActivity()), new OrderCountCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptionslastMonthOrderCount);

        return view;
    }

    public final void refreshShop() {
        // The logo URL is the base download URL with the shop's logo path appended; a null path
        // would be appended as the text null.
        String logo = Urls.base.getBaseDownloadUrl() + shop.getLogoPath();
        // Glide shows nopic001 while loading and nullimg if the load fails.
        Glide.with(getContext())
          .load(Uri.parse(logo))
          .placeholder(R.mipmap.nopic001)
          .error(R.mipmap.nullimg)
          .into(logoImage);
        // A missing shop name shows as blank text.
        String name = shop.getShopName() != null ? shop.getShopName() : "";
        shopNameText.setText(name);
    }
}
