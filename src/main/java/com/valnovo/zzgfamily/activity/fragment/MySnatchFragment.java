/*
 * Shows one of two list tabs of bonus orders, chosen by the type set through newInstance. onCreate
 * reads type, and onCreateView binds a click listener to each tab, picks the adapter by type,
 * loads data and colours the selected tab. loadOrders appends ten entries, each with an empty
 * goods record, refreshes the list with them, and then sends a paged GET whose callback receives
 * this fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.BonusGoodsAdapter;
import com.valnovo.zzgfamily.adapter.BonusOrderAdapter;
import com.valnovo.zzgfamily.bean.BonusGoodsInfo;
import com.valnovo.zzgfamily.bean.BonusOrderInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass. Use the {@link MySnatchFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MySnatchFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores type and onCreate reads it back.
     */
    private static final String ARG_TYPE = "MySnatchFragment.type";

    PullToRefreshListView listView;
    List<BonusOrderInfo> orders;
    /**
     * type is both the tab index highlighted in updateTabColors and the adapter choice in
     * setupAdapter; pages hold 20 items.
     */
    int type, pageNum = 1, pageSize = 20;
    private LinearLayout tabLayout;

    public MySnatchFragment() {
    }

    public static MySnatchFragment newInstance(int type) {
        MySnatchFragment fragment = new MySnatchFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments bundle set by newInstance; without it getArguments returns null and
        // this line throws.
        type = getArguments().getInt(ARG_TYPE);
        orders = new ArrayList<BonusOrderInfo>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_snatch, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        listView = view.findViewById(R.id.snatchListView);
        TextView emptyView = view.findViewById(R.id.emptyView);
        listView.setEmptyView(emptyView);
        setupAdapter();
        // Each tab gets a listener that knows its own index.
        for (int index = 0; index < tabLayout.getChildCount(); index++) {
            tabLayout.getChildAt(index).setOnClickListener(new MySnatchTabClickListener(this, index));
        }
        listView.setOnRefreshListener(new MySnatchRefreshListener(this));
        updateTabColors();
        return view;
    }

    /**
     * Greys every tab, then marks the tab at index type in red. This requires every tab child to
     * be a TextView and type to be a valid child index.
     */
    final void updateTabColors() {
        for (int index = 0; index < tabLayout.getChildCount(); index++) {
            ((TextView) tabLayout.getChildAt(index)).setTextColor(getActivity().getResources().getColor(R.color.colorMediumGray));
        }
        ((TextView) tabLayout.getChildAt(type)).setTextColor(getActivity().getResources().getColor(R.color.colorPrematureRed));
    }

    final void loadOrders() {
        // Each call appends ten BonusOrderInfo entries, each holding a new empty BonusGoodsInfo,
        // to orders before the request is sent.
        for (int i = 0; i < 10; i++) {
            BonusGoodsInfo goodsInfo = new BonusGoodsInfo();
            BonusOrderInfo orderInfo = new BonusOrderInfo();
            orderInfo.setBonusGoodsInfo(goodsInfo);
            orders.add(orderInfo);
        }
        // Passes the whole list, from index 0 to its size, with the current page values.
        listView.refreshPage(orders, 0, orders.size(), pageNum, pageSize);

        new HttpJsonRequestBuilder(getActivity())
                .useGet()
                .setUrl(Urls.queryBonusOrders.getValue())
                .addParam("page", pageNum)
                .addParam("pageSize", pageSize)
                .setToken(AppHelper.getToken((Context) getActivity()))
                .setCallback(new MySnatchCallback(this))
                .execute();
    }

    public final void setupAdapter() {
        // 0 shows orders and 1 shows goods, both over the same orders list. Any other value sets
        // no adapter, but loadOrders still runs.
        switch (type) {
            case 0:
                listView.setAdapter(new BonusOrderAdapter(getActivity(), orders));
                break;
            case 1:
                listView.setAdapter(new BonusGoodsAdapter(getActivity(), orders));
                break;
        }
        loadOrders();
    }
}
