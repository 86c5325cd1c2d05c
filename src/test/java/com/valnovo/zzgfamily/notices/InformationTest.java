package com.valnovo.zzgfamily.notices;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.AffairsAndResActivity;
import com.valnovo.zzgfamily.activity.AffairsAndResDetailActivity;
import com.valnovo.zzgfamily.hub.Hub;
import com.valnovo.zzgfamily.activity.ExpressInfoActivity;
import com.valnovo.zzgfamily.activity.ExpressQueryActivity;
import com.valnovo.zzgfamily.activity.GesturePointPasswordActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.RoadConditionActivity;
import com.valnovo.zzgfamily.activity.SearchResActivity;
import com.valnovo.zzgfamily.activity.WeatherActivity;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.CustomMask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static com.valnovo.zzgfamily.notices.Notices.await;
import static com.valnovo.zzgfamily.notices.Notices.open;
import static com.valnovo.zzgfamily.notices.Notices.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The canteen menu, weather, road conditions and parcels. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Before
    public void logIn() {
        Notices.logIn();
    }

    @Test
    public void canteenShowsTheFirstRestaurantsDishesAndCanteenNotices() {
        Activity activity = open(AffairsAndResActivity.class, null); // no seed tile opens it (its menu code has no seed row)
        await(() -> texts(activity).contains("宫保鸡丁"));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.affairs_and_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the canteen notices are the list's footer
        await(() -> texts(activity).contains("一餐厅本周新菜"));
        assertFalse(texts(activity).contains("牛肉拉面"));
        await(() -> texts(activity).contains("餐卡充值点迁移"));
        AppDriver.scrolledTap(activity.findViewById(R.id.linear_four)); // the footer's fourth notice row opens that notice
        Activity notice = Hub.follow(activity, PubNoticeDetailActivity.class);
        await(() -> texts(notice).contains("餐卡充值点迁移"));
    }

    @Test
    public void weatherPageIsTheUsersCitys() {
        Activity activity = AppDriver.openMenu("M0032", WeatherActivity.class);
        WebView web = (WebView) activity.findViewById(R.id.weather_web);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/zzgzj/weather.jsp?cityCode=101180101"));
        assertTrue(texts(activity).contains("智造同行")); // no title of its own: the app's name
    }

    @Test
    public void roadConditionPageIsTheOneTheServerNames() {
        Activity activity = AppDriver.openMenu("M0033", RoadConditionActivity.class);
        WebView web = (WebView) activity.findViewById(R.id.webview);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/zzgzj/roadCondition.jsp"));
    }

    /**
     * Logged out by five wrong gestures and back on the home screen: 路况 sends the token the server has dropped, its
     * request is refused, and its loading mask goes.
     */
    @Test
    public void roadConditionRefusedLeavesNoMask() {
        StandInServer.store().save("handSecrets", "userNo", JSONObject.parseObject( // A0001's gesture, set before
                "{\"userNo\":\"A0001\",\"handPwd\":\"" + CommonUtil.codeDigest("1235") + "\"}"));
        MainActivity main = MainActivity.getInstance();
        AppDriver.tapMenu(main, "M0001");
        GesturePointPasswordActivity guard = AppDriver.follow(main, GesturePointPasswordActivity.class);
        await(() -> ((ViewGroup) guard.findViewById(R.id.gesture_password_container)).getChildCount() == 2);
        for (int i = 0; i < 5; i++)
            AppDriver.drawGesture(guard, 1, 4, 7, 8);
        AppDriver.follow(guard, UserLoginActivity.class).onBackPressed();
        AppDriver.follow(AppDriver.tapMenu(main, "M0033"), RoadConditionActivity.class);
        AppDriver.awaitRequests();
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertFalse(dialog instanceof CustomMask && dialog.isShowing());
    }

    @Test
    public void parcelsWaitingAreListedAndSearchFindsSignedOnes() {
        Activity waiting = open(ExpressInfoActivity.class, null); // no seed tile opens it (its menu code has no seed row)
        await(() -> texts(waiting).contains("SF1001"));
        assertFalse(texts(waiting).contains("YT2002"));
        AppDriver.tap(waiting.findViewById(R.id.express_search));
        Activity search = Hub.follow(waiting, ExpressQueryActivity.class);
        ((EditText) search.findViewById(R.id.express_query_keyword)).setText("YT");
        AppDriver.tap(search.findViewById(R.id.express_query_button));
        await(() -> texts(search).contains("YT2002") && texts(search).contains("已签收"));
    }

    /** A dish found by the canteen's search opens its detail, which names its type in words. */
    @Test
    public void searchedDishNamesItsType() {
        Activity canteen = open(AffairsAndResActivity.class, null); // no seed tile opens it (its menu code has no seed row)
        AppDriver.tap(canteen.findViewById(R.id.affairs_and_sousuo_txt));
        Activity search = Hub.follow(canteen, SearchResActivity.class);
        ((EditText) search.findViewById(R.id.res_input_search_query)).setText("拉面");
        AppDriver.tap(search.findViewById(R.id.res_button_search));
        Hub.tap(search, "牛肉拉面");
        Activity dish = Hub.follow(search, AffairsAndResDetailActivity.class);
        await(() -> "荤".equals(((TextView) dish.findViewById(R.id.dish_type)).getText().toString().trim()));
    }

    /** A dish's like counts it up, a second tap takes the like back. */
    @Test
    public void dishLikedAndUnliked() {
        Activity canteen = open(AffairsAndResActivity.class, null); // no seed tile opens it (its menu code has no seed row)
        Hub.tap(canteen, "宫保鸡丁");
        Activity dish = Hub.follow(canteen, AffairsAndResDetailActivity.class);
        TextView count = (TextView) dish.findViewById(R.id.flag_voice);
        await(() -> "3".contentEquals(count.getText()));
        AppDriver.tap(dish.findViewById(R.id.affairs_detail_zan));
        assertEquals("4", count.getText().toString());
        long liked = System.currentTimeMillis();
        await(() -> StandInServer.store().first("dishes", "dishInfoId", 101).getIntValue("priseCount") == 4
                && System.currentTimeMillis() > liked + 500); // the app has taken the like's id
        AppDriver.tap(dish.findViewById(R.id.affairs_detail_zan));
        assertEquals("3", count.getText().toString());
        await(() -> StandInServer.store().first("dishes", "dishInfoId", 101).getIntValue("priseCount") == 3);
    }

    /** A like taken back in the dish list leaves the other dishes' likes alone: the first dish's next tap takes its own back. */
    @Test
    public void listedLikeTakenBackLeavesTheOtherDishesLikes() {
        Activity canteen = open(AffairsAndResActivity.class, null); // no seed tile opens it (its menu code has no seed row)
        await(() -> texts(canteen).contains("番茄炒蛋"));
        String[] taps = {"宫保鸡丁", "番茄炒蛋", "番茄炒蛋", "宫保鸡丁"};
        int[] dishes = {101, 102, 102, 101}, likes = {4, 1, 0, 3};
        for (int i = 0; i < taps.length; i++) {
            int dish = dishes[i], count = likes[i];
            AppDriver.scrolledTap(((android.view.View) Hub.shown(canteen.getWindow().getDecorView(), taps[i]).getParent().getParent()).findViewById(R.id.iv_path));
            await(() -> StandInServer.store().first("dishes", "dishInfoId", dish).getIntValue("priseCount") == count);
        }
    }
}
