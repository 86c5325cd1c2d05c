/*
 * Shows one group-buy ware from JSON in the starting intent. onCreate parses the ware and its
 * shop, and onCreateView fills the text views and hands this fragment to each listener, which work
 * on its package-level fields. querySaveState sends the favourite query answered by
 * TuanDetailSaveStateCallback, and showShopInfo fetches the shop's wares for
 * TuanDetailWaresCallback. A login check through TuanDetailFavouriteCallback starts after the
 * views exist.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import java.util.HashMap;
import java.util.Map;

/**
 * One group-buy ware: name, prices, rule, its shop (tap opens the shop), the shop's phone and a
 * favourite button that can be dragged and tapped (TuanDetailImageTouchListener).
 */
public class TuanDetailFragment extends BaseFragment {
    Tuan wares;
    Shop shop;
    ImageView saveImage;
    boolean isSaved;
    boolean isLogin;
    int lastX, lastY, downX, downY;
    /**
     * Display size in pixels, read once in onCreate from the resources' metrics, so it covers the
     * whole screen rather than the container.
     */
    int parentWidth, parentHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starter must use this exact key; a missing extra gives an empty Tuan instead of
        // null.
        String json = getActivity().getIntent().getStringExtra("com.valnovo.fujinfamily.activity.TuanDetailFragment.detail");
        wares = json == null ? new Tuan() : JSON.parseObject(json, Tuan.class);
        // A ware without a shop gets a new Shop, so shop.getShopName below needs no null check.
        shop = wares.getShop() == null ? new Shop() : wares.getShop();
        getActivity().setTitle(wares.getWaresName());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        parentWidth = metrics.widthPixels;
        parentHeight = metrics.heightPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The price line below joins the preferential and the old price, leaving out each one that
        // is null: 9.9 and 20 give "¥9.9  原价 ¥20", while 9.9 alone gives "¥9.9".
        View view = inflater.inflate(R.layout.fragment_tuan_detail, container, false);
        ((TextView) view.findViewById(R.id.tuan_name)).setText(wares.getWaresName());
        ((TextView) view.findViewById(R.id.tuan_price)).setText(
                (wares.getWaresPrefPrice() == null ? "" : "¥" + wares.getWaresPrefPrice())
                        + (wares.getWaresOldPrice() == null ? "" : "  原价 ¥" + wares.getWaresOldPrice()));
        ((TextView) view.findViewById(R.id.tuan_usage_rule)).setText(wares.getUsageRule());
        TextView shopName = (TextView) view.findViewById(R.id.tuan_shop_name);
        shopName.setText(shop.getShopName());
        // Both the name and the "more" view open the shop, through two listener classes that each
        // get this fragment.
        shopName.setOnClickListener(new TuanDetailShopInfoClickListener(this));
        view.findViewById(R.id.tuan_shop_more).setOnClickListener(new TuanDetailShopInfoTapListener(this));
        view.findViewById(R.id.tuan_phone).setOnClickListener(new TuanDetailPhoneClickListener(this));
        saveImage = (ImageView) view.findViewById(R.id.tuan_favorite);
        saveImage.setOnTouchListener(new TuanDetailImageTouchListener(this));
        AppHelper.checkLogin(getActivity(), new TuanDetailFavouriteCallback(this));
        return view;
    }

    /** Asks whether the ware is among the user's favourites; TuanDetailSaveStateCallback shows it. */
    final void querySaveState(String type, String id) {
        Context context = getActivity();
        Map<String, Object> params = new HashMap<>();
        params.put("favoriteId", id);
        params.put("favoriteType", type);
        // GET with the id, the type and the stored token. The first three constructor arguments
        // are false, null and false, while showShopInfo passes true, a loading text and true.
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(false, null, false, RequestType.GET,
                Urls.queryFavoriteExsit.getValue(), params, null, AppHelper.getToken(context),
                new TuanDetailSaveStateCallback(this)));
    }

    /** Loads the shop's wares; TuanDetailWaresCallback then opens the shop. */
    final void showShopInfo(Long shopInfoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopInfoId", shopInfoId);
        // Uses the shorter constructor, without a token, and sends shopInfoId as the only
        // parameter.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryShopWaresByShopId.getValue(), params, new TuanDetailWaresCallback(this)));
    }
}
