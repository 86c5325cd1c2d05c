/*
 * Shows one dish in detail: the dish arrives as a JSON string in the fragment arguments and is
 * turned into a DishInfo. That object is then rendered into a zoomable header image and a set of
 * text rows. The name, image, type labels, price, material, restaurant and praise state are filled
 * in that way. initData must have parsed dishInfo and initViews must have bound and looked up the
 * views before loadData runs, because loadData reads both without null checks. Praise handling is
 * handed to PraiseClickListener, which receives this fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.DishInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.pullroomview.PullToZoomScrollViewEx;

/**
 * 菜品详情
 */
public class AffairsAndResDetailFragment extends BaseToolbarFragment {


    @Bind(R.id.affairsDetailFanhuiImage)
    ImageView mFanHuiImage;

    @Bind(R.id.affairs_detail)
    PullToZoomScrollViewEx mScrollView;
    private TextView restaurantText;
    private TextView dishTypeText;

    private String dishInfoStr;
    private TextView dishNameText;
    private ImageView dishImage;
    private TextView priceText;
    private TextView materialText;

    DishInfo dishInfo;
    TextView priseCountText;
    ImageView zanImage;

    /**
     * Starts at 0 and is only read through getScrollY in the code shown.
     */
    int scrollY = 0;

    public final int getScrollY() {
        return scrollY;
    }

    public AffairsAndResDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The argument key must match the one initData reads, or dishInfoStr comes back null and
     * parsing yields no dish.
     */
    public static AffairsAndResDetailFragment newInstance(String dishInfoStr) {
        AffairsAndResDetailFragment detailFragment = new AffairsAndResDetailFragment();
        Bundle args = new Bundle();
        args.putString("AffairsAndResDetailFragment.dishInfoStr", dishInfoStr);
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the binder's unbind, which nulls mFanHuiImage and mScrollView, so neither may be
        // used after destruction.
        ButterKnife.unbind(this);
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("菜品详情");
        Bundle arguments = getArguments();
        this.dishInfoStr = arguments.getString("AffairsAndResDetailFragment.dishInfoStr");
        dishInfo = JSONObject.parseObject(dishInfoStr, DishInfo.class);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.affairs_and_detail_fragment, container, false);
    }

    @Override
    protected final void initViews() {
        // Must come before the lookups below, which dereference mScrollView.
        ButterKnife.bind(this, getContentView());

        //布局参数
        int mScreenWidth = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
        // The header keeps a 15:10 aspect ratio, so its height is two thirds of the screen width;
        // for example, a width of 1080 gives 10 * 72.0 = 720 pixels.
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(mScreenWidth, (int) (10 * (mScreenWidth / 15.0f)));
        mScrollView.setHeaderLayoutParams(headerParams);


        // The image sits inside the zoom view, while the text rows and praise icon are found from
        // the scroll view's root view.
        dishImage = (ImageView) mScrollView.getZoomView().findViewById(R.id.dish_image_url);
        dishNameText = (TextView) mScrollView.getRootView().findViewById(R.id.dish_name);
        zanImage = (ImageView) mScrollView.getRootView().findViewById(R.id.affairs_detail_zan);
        priseCountText = (TextView) mScrollView.getRootView().findViewById(R.id.flag_voice);
        materialText = (TextView) mScrollView.getRootView().findViewById(R.id.material);
        priceText = (TextView) mScrollView.getRootView().findViewById(R.id.price);
        restaurantText = (TextView) mScrollView.getRootView().findViewById(R.id.restaurant);
        dishTypeText = (TextView) mScrollView.getRootView().findViewById(R.id.dish_type);
        mFanHuiImage.setOnClickListener(new AffairsDetailCloseClickListener(this));

    }

    @Override
    protected final void loadData() {
        String dishName = dishInfo.getDishName();
        Long weight = dishInfo.getWeight();
        // Appending the empty string turns the rounded count into the text shown in the praise
        // counter.
        String priseCount = LoginUserStore.round(dishInfo.getPriseCount(), 2) + "";

        String s = dishInfo.getDishType();
        char[] characters = s.toCharArray();
        String sd = "";
        if (characters.length > 0) {
            // 取每隔一个字符进行转换
            for (int i = 0; i < (characters.length + 1) / 2; i++) {
                char ch = characters[i << 1];
                sd += " " + CommonUtil.dishTypeLabel(ch + "");
            }
        }

        // 名字
        if (weight != null) {
            // The weight is shown in grams after the name, with the bare name used when the server
            // sends no weight.
            dishNameText.setText(dishName + " (" + LoginUserStore.round(weight, 2) + "克" + " )");
        } else {
            dishNameText.setText(dishName);
        }
        //图片
        if (dishInfo.getImgUrl() != null) {
            // The image URL is the image base address plus the relative path. A sync icon shows
            // while loading and default_img replaces it on failure. With no path, dishImage keeps
            // whatever the layout gave it.
            Glide.with(getActivity())
                    .load((Urls.loadImage.getImageValue() + dishInfo.getImgUrl()))
                    .placeholder(android.R.drawable.stat_notify_sync)
                    .error(R.drawable.default_img)
                    .into(dishImage);
        }
        //菜品类型
        dishTypeText.setText(sd == null ? "暂无" : sd);
        //点赞数
        priseCountText.setText(priseCount);
        //原材料
        materialText.setText(dishInfo.getMaterial() != null ? dishInfo.getMaterial() : "暂无");
        //价格
        priceText.setText(dishInfo.getPrice() != null ? dishInfo.getPrice() : "暂无");
        //餐厅
        restaurantText.setText(dishInfo.getRestaName() != null ? dishInfo.getRestaName() : "暂无");
        //是否点赞
        if (dishInfo.getUserPraiseId() != null) {
            // The zan flag is set on the same dishInfo object this fragment holds, so that the
            // click listener built from this fragment sees the current state. A non-null praise id
            // means the user already praised the dish, which the blue icon marks.
            dishInfo.setZan(true);
            zanImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_zan_blue));
        } else {
            dishInfo.setZan(false);
            zanImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_zan));
        }
        zanImage.setOnClickListener(new PraiseClickListener(this));
    }

}
