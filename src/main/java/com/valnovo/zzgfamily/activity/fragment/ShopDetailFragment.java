/*
 * Shows one shop from JSON passed in the starting intent. onCreate parses that JSON into shopInfo
 * and tuanList, and onCreateView fills the name, a list of ware names, and the phone and favourite
 * views, then starts a login check. Each listener gets this fragment and works on its
 * package-level fields, so shopInfo, tuanList, favoriteView and the flags are shared state.
 * checkFavorite sends the favourite query whose reply ShopSaveStateCallback writes into isSaved
 * and the icon. onCreateView must therefore have run first, because that reply uses favoriteView.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Shop;
import com.valnovo.zzgfamily.bean.Tuan;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A group-buy shop: its name, phone (PhoneClickListener), its wares (TuanItemClickListener opens
 * one) and a favourite button that can be dragged and tapped (DragTouchListener).
 */
public class ShopDetailFragment extends BaseFragment {
    Shop shopInfo;
    List<Tuan> tuanList;
    ImageView favoriteView;
    boolean isSaved;
    boolean isLoggedIn;
    /**
     * Touch coordinates kept between the events of one gesture; this class only declares them, and
     * DragTouchListener receives the fragment that holds them.
     */
    int lastX, lastY, downX, downY, lastMoveX, lastMoveY;
    int screenWidth, screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getActivity().getIntent().getStringExtra("com.valnovo.zzgfamily.activity.ShopDetailFragment.detail_json");
        // A missing extra gives an empty Shop rather than null, so the getters below need no null
        // check.
        shopInfo = json == null ? new Shop() : JSON.parseObject(json, Shop.class);
        // Null wares become an empty list, so the loop in onCreateView yields an empty ListView
        // instead of throwing.
        tuanList = shopInfo.getShopWaresLists() == null ? new ArrayList<Tuan>() : shopInfo.getShopWaresLists();
        getActivity().setTitle(shopInfo.getShopName());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_detail, container, false);
        ((TextView) view.findViewById(R.id.shop_name)).setText(shopInfo.getShopName());
        view.findViewById(R.id.shop_phone).setOnClickListener(new PhoneClickListener(this));
        ListView waresList = (ListView) view.findViewById(R.id.shop_wares_list);
        // Names are added in tuanList order, so a row's position in the list is the index of its
        // Tuan.
        List<String> names = new ArrayList<>();
        for (Tuan tuan : tuanList) {
            names.add(tuan.getWaresName());
        }
        waresList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        waresList.setOnItemClickListener(new TuanItemClickListener(this));
        favoriteView = (ImageView) view.findViewById(R.id.shop_favorite);
        favoriteView.setOnTouchListener(new DragTouchListener(this));
        AppHelper.checkLogin(getActivity(), new ShopStateCallback(this));
        return view;
    }

    /** Asks whether the shop is among the user's favourites; ShopSaveStateCallback shows the answer. */
    final void checkFavorite(String type, String id) {
        Context context = getActivity();
        Map<String, Object> params = new HashMap<>();
        params.put("favoriteId", id);
        params.put("favoriteType", type);
        // GET request carrying the stored token, with the id and type as its parameters.
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(false, null, false, RequestType.GET,
                Urls.queryFavoriteExsit.getValue(), params, null, AppHelper.getToken(context), new ShopSaveStateCallback(this)));
    }
}
