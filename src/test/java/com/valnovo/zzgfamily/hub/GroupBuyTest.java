/*
 * These Robolectric tests drive the group-buy screens against the records in
 * StandInServer.store(). Each test opens an activity with Hub.open, acts on its views by touch,
 * text or the page's script bridge, and then polls with await until the screen or the server
 * reaches the expected state. Assertions read both the UI (TextViews, list adapters, alert
 * dialogs) and store rows, so each test covers the path from the screen to the server. JUnit runs
 * logIn before every test, so each test starts from Hub's logged-in state. The favorite and
 * exception checks look for records of user A0001.
 */
package com.valnovo.zzgfamily.hub;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MySnatchActivity;
import com.valnovo.zzgfamily.activity.PromoterOrderReportsActivity;
import com.valnovo.zzgfamily.activity.PromoterStatisticActivity;
import com.valnovo.zzgfamily.activity.SearchTuanActivity;
import com.valnovo.zzgfamily.activity.SettingActivity;
import com.valnovo.zzgfamily.activity.ShopDetailActivity;
import com.valnovo.zzgfamily.activity.TuanDetailActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.util.SystemUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import standin.StandInServer;

import static com.valnovo.zzgfamily.hub.Hub.await;
import static com.valnovo.zzgfamily.hub.Hub.open;
import static com.valnovo.zzgfamily.hub.Hub.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A group-buy ware and its shop, paying an order, the promoter's statistics, a crash report. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    @Before
    public void logIn() {
        Hub.logIn();
    }

    /**
     * Sends a raw down and up pair with the same timestamp at (5,5), so the view gets a press and
     * release with no movement in between. The ware's star is tapped this way rather than through
     * AppDriver.tap.
     */
    private static void tap(android.view.View view) {
        long t = SystemClock.uptimeMillis();
        // Coordinates are relative to the view, so (5,5) lands near its top-left corner. The
        // metaState is 0, so no modifier keys are held.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** A ware opened as the home screen opens it; its star saves it, its shop link opens the shop, whose star, tapped without a drag, saves the shop. */
    @Test
    public void wareIsSavedAndItsShopOpens() {
        // The ware is cloned before the shop is added, so the shop object goes into the copy only
        // and not into the stored ware record. The combined JSON then travels as a string extra.
        JSONObject ware = (JSONObject) StandInServer.store().first("wares", "shopWaresId", "401").clone();
        ware.put("shop", StandInServer.store().first("shops", "shopInfoId", "301"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TuanDetailActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.activity.TuanDetailFragment.detail", ware.toJSONString());
        Activity activity = open(TuanDetailActivity.class, intent);
        assertEquals("矿泉水一箱", ((TextView) activity.findViewById(R.id.tuan_name)).getText().toString());
        tap(activity.findViewById(R.id.tuan_favorite));
        // The save completes after the tap returns, so the test polls until a favorites row links
        // user A0001 to id 401.
        await(() -> !StandInServer.store().where("favorites", Map.of("userNo", "A0001", "favoriteId", "401")).isEmpty());
        AppDriver.tap(activity.findViewById(R.id.tuan_shop_more));
        // The shop screen is built from the intent that Hub.started returns for
        // ShopDetailActivity, which is the one the shop link started.
        Activity shop = open(ShopDetailActivity.class, Hub.started(ShopDetailActivity.class));
        // Both the shop name and the ware name must appear before the shop is starred, which shows
        // that the shop page and its ware list have both loaded.
        await(() -> texts(shop).contains("园区便利店") && texts(shop).contains("矿泉水一箱"));
        AppDriver.tap(shop.findViewById(R.id.shop_favorite));
        await(() -> !StandInServer.store().where("favorites", Map.of("userNo", "A0001", "favoriteId", "301")).isEmpty());
    }

    /** The group-buy search's 清除搜索历史, then a new search: the history holds only the new keyword. */
    @Test
    public void clearedSearchHistoryStaysCleared() {
        // A full search first puts 矿泉水 into the history, so there is something to clear.
        search("矿泉水");
        Activity activity = open(SearchTuanActivity.class, null);
        // The input is tapped before the test looks for 清除搜索历史 on the screen.
        AppDriver.tap(activity.findViewById(R.id.input_search_query));
        Hub.tap(activity, "清除搜索历史");
        ((EditText) activity.findViewById(R.id.input_search_query)).setText("牛奶");
        AppDriver.tap(activity.findViewById(R.id.button_search));
        // A new activity reads the history again, so the check sees what was kept and not what the
        // first screen still holds.
        Activity again = open(SearchTuanActivity.class, null);
        AppDriver.tap(again.findViewById(R.id.input_search_query));
        await(() -> texts(again).contains("牛奶"));
        // This runs only after 牛奶 has appeared, so the history has loaded and the absence of 矿泉水
        // means something.
        assertFalse(texts(again).contains("矿泉水"));
    }

    /**
     * Opens its own search screen, types the keyword and taps search. The activity is left open.
     */
    private static void search(String keyword) {
        Activity activity = open(SearchTuanActivity.class, null);
        ((EditText) activity.findViewById(R.id.input_search_query)).setText(keyword);
        AppDriver.tap(activity.findViewById(R.id.button_search));
    }

    /** My prize draws list the server's orders in place of the rows shown while loading. */
    @Test
    public void prizeDrawsListMyOrders() {
        Activity activity = open(MySnatchActivity.class, null);
        await(() -> texts(activity).contains("蓝牙耳机"));
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.snatchListView)).getRefreshableView();
        // The list's adapter also counts the pull-to-refresh header and footer views, and
        // subtracting them leaves the data rows. For example, 1 header plus 1 order plus 0 footers
        // gives 2, minus 1 header, which is 1.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** An order page's pay action goes to the payment stand-in, which leaves it unpaid, and says so. */
    @Test
    public void unpaidOrderIsReported() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class);
        intent.putExtra("url", "http://www.portal.example/zzgzj/grouponAu/myGroupPurchaseWelcome.action");
        Activity activity = open(WebPageActivity.class, intent);
        // Robolectric's WebView shadow returns the object registered under the name "android". Its
        // messageHandlers method is called by reflection with the message "pay" and the order
        // string, as a page script would call it.
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.web_view)).getJavascriptInterface("android");
        bridge.getClass().getMethod("messageHandlers", String.class, String.class).invoke(bridge, "pay", "out_trade_no=801");
        // Polls until the newest dialog exists and carries the cancel message.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "用户中途取消".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // Confirms that the order string reached PayTask unchanged.
        assertEquals("out_trade_no=801", PayTask.getLastOrderInfo());
    }

    /** The promoter's totals are the server's sums of the shop's orders; its order report opens on 本周 without dates, which 自定义 shows. */
    @Test
    public void promoterStatisticsShowTheTotals() {
        Activity activity = open(PromoterStatisticActivity.class, null);
        TextView orders = (TextView) activity.findViewById(R.id.stat_one);
        TextView benefit = (TextView) activity.findViewById(R.id.stat_two);
        // Both totals must show together, 3 orders and 25 benefit, before the test goes on.
        await(() -> "3".equals(orders.getText().toString()) && "25".equals(benefit.getText().toString()));
        await(() -> texts(activity).contains("小明的推广店"));
        Hub.tap(activity, "订单报表");
        // Hub.follow returns the report activity that the 订单报表 tap started.
        Activity report = Hub.follow(activity, PromoterOrderReportsActivity.class);
        assertFalse(report.findViewById(R.id.start_date).isShown());
        Hub.tap(report, "自定义");
        assertTrue(report.findViewById(R.id.start_date).isShown() && report.findViewById(R.id.end_date).isShown());
    }

    /** A reported exception reaches the server's log with the user and the trace. */
    @Test
    public void exceptionIsReportedToTheServer() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android)"); // as the device's runtime sets it
        Activity activity = open(SettingActivity.class, null);
        // reportException takes a support FragmentActivity, so the settings screen is cast to that
        // type.
        SystemUtils.reportException((android.support.v4.app.FragmentActivity) activity, new IllegalStateException("hub-crash-test"));
        // A predicate is used so the test string only has to be contained in exceptionDesc, which
        // also holds the trace.
        await(() -> !StandInServer.store().find("appExceptionLogs",
                l -> "A0001".equals(l.getString("userNo")) && l.getString("exceptionDesc").contains("hub-crash-test")).isEmpty());
    }
}
