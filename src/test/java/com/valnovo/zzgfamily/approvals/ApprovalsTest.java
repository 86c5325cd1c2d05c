package com.valnovo.zzgfamily.approvals;

import static com.valnovo.zzgfamily.AppDriver.await;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ShadowFramedWebView;
import com.valnovo.zzgfamily.activity.CardExceptionApplyBActivity;
import com.valnovo.zzgfamily.activity.CardExceptionApplyHActivity;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.activity.ImageZoomViewActivity;
import com.valnovo.zzgfamily.activity.JsBridge;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.PersonSearchActivity;
import com.valnovo.zzgfamily.activity.SignDetailActivity;
import com.valnovo.zzgfamily.activity.SignSearchActivity;
import com.valnovo.zzgfamily.activity.SignSearchListActivity;
import com.valnovo.zzgfamily.activity.fragment.MyCheckFragment;
import com.valnovo.zzgfamily.activity.fragment.SignCheckedFragment;
import com.valnovo.zzgfamily.activity.fragment.SignCheckingFragment;
import com.valnovo.zzgfamily.pubModel.activity.UploadSignNameActivity;
import com.valnovo.zzgfamily.adapter.WfModelAdapter;
import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.bean.WfOrder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signer's tab and the approval detail, approval search, starting a form's flow, my requests. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFramedWebView.class) // the order page's WebView takes its frame, so a touch reaches it
public class ApprovalsTest {

    /**
     * Activities that this class's open started directly; AppDriver keeps its own list for the
     * ones its follow starts.
     */
    private final List<Activity> opened = new ArrayList<>();

    /**
     * setup runs create, start and resume before the activity is handed back, and the activity is
     * recorded so close can finish it.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        opened.add(activity);
        return activity;
    }

    /** Starts the screen that the given one asked for, as the system would. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // The start may come from a callback after a server answer, so the test waits for it.
        // Taking the intent off the queue lets the next follow see the next start.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    @After
    public void close() {
        // Finishing comes first, then the wait for requests, then AppDriver destroys the
        // activities it started.
        for (Activity activity : opened)
            activity.finish();
        AppDriver.awaitRequests(); // the requests in flight come back first
        AppDriver.closeAll();
    }

    private static JSONObject order(String orderId) {
        return StandInServer.store().first("wfOrders", "orderId", orderId);
    }

    private static JSONObject task(String orderId, int index) {
        // The index counts the order's "taskes" array, 0 being the first node of the route.
        return order(orderId).getJSONArray("taskes").getJSONObject(index);
    }

    /** The signer's tab of the main screen, with its pager's pages created. */
    private Fragment signTab(MainActivity main) {
        AppDriver.tap(main.findViewById(R.id.nav_sign));
        // The tab's fragment, tagged "2", is added only once the tap has been handled, so the test
        // waits for it.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("2") != null);
        return main.getSupportFragmentManager().findFragmentByTag("2");
    }

    /** The orders that the list shows. */
    private static List<WfOrder> rows(PullToRefreshListView list) {
        List<WfOrder> rows = new ArrayList<>();
        ListView view = list.getRefreshableView();
        // The adapter can be null before the first load, so the loop checks it each time. The
        // pull-to-refresh list's own header and footer rows are not WfOrder and are skipped.
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++)
            if (view.getAdapter().getItem(i) instanceof WfOrder)
                rows.add((WfOrder) view.getAdapter().getItem(i));
        return rows;
    }

    private static List<String> numbers(PullToRefreshListView list) {
        List<String> numbers = new ArrayList<>();
        for (WfOrder row : rows(list))
            numbers.add(row.getOrderNo());
        return numbers;
    }

    /** Taps the row of the list that shows the order with that number. */
    private static void tapOrder(PullToRefreshListView list, String orderNo) {
        ListView view = list.getRefreshableView();
        View[] row = new View[1];
        await(() -> {
            // A ListView has children only for the rows on screen, so child i holds adapter
            // position firstVisible + i. For example, with a header at position 0 and the first
            // order at 1, child 1 holds the first order. The last match wins.
            for (int i = 0; i < view.getChildCount(); i++) {
                Object item = view.getItemAtPosition(view.getFirstVisiblePosition() + i);
                if (item instanceof WfOrder && orderNo.equals(((WfOrder) item).getOrderNo()))
                    row[0] = view.getChildAt(i);
            }
            return row[0] != null;
        });
        // scrolledTap scrolls the row wholly onto the screen, so the tap lands on it.
        AppDriver.scrolledTap(row[0]);
    }

    /** The page of the sign tab's pager of that type, once made. */
    private static <T extends Fragment> T page(Fragment tab, Class<T> type) {
        Object[] found = new Object[1];
        await(() -> {
            // The pager makes its pages lazily; a page counts only once its view exists, because
            // the callers look inside it.
            for (Fragment f : tab.getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null)
                    found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The signer's pending tab, logged in as that employee; the row of that order touched. */
    private SignDetailActivity pendingOrder(String empNo, String password, String orderNo) {
        MainActivity main = AppDriver.home(empNo, password);
        Fragment tab = signTab(main);
        AppDriver.tap(tab.getView().findViewById(R.id.sign_info_tab_checking));
        PullToRefreshListView pending = (PullToRefreshListView) page(tab, SignCheckingFragment.class).getView()
                .findViewById(R.id.listView);
        // The list fills from a server answer, so the test waits until the order's number shows
        // before tapping it.
        await(() -> numbers(pending).contains(orderNo));
        tapOrder(pending, orderNo);
        return follow(main, SignDetailActivity.class);
    }

    /** A0002's pending order of that number. */
    private SignDetailActivity pendingOrder(String orderNo) {
        return pendingOrder("A0002", "zzg654321", orderNo);
    }

    private static boolean ready(SignDetailActivity detail) {
        // tip is private and starts empty, so it is read by reflection; together with the current
        // task it marks the detail as loaded.
        String tip = ReflectionHelpers.getField(detail, "tip");
        return detail.order.getCurrentTask() != null && tip != null && !tip.isEmpty();
    }

    private static void confirm() {
        // The latest dialog is the confirmation that the sign button raised. Idling afterwards
        // lets the click's work start.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        AppDriver.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The pending tab lists the signer's orders, overtime forms and HR tasks; the order's page takes at least half
     * the window and a tap on it hides and shows the bars; approving hands the order on.
     */
    @Test
    public void signerApprovesAPendingOrderFromTheSignTab() {
        // WF1001 is the seed's order whose store record has orderId 5001, which the checks below
        // read.
        SignDetailActivity detail = pendingOrder("WF1001");
        await(() -> ready(detail));
        View page = detail.findViewById(R.id.signdetailactivity_webview), bars = detail.findViewById(R.id.root_layout);
        // The first tap on the page hides the bars and the second shows them again; the waits
        // follow the animation.
        AppDriver.tap(page);
        await(() -> bars.getVisibility() == View.GONE);
        AppDriver.tap(page);
        await(() -> bars.getVisibility() == View.VISIBLE);
        assertFalse(AppDriver.texts(bars).contains("加签")); // nothing handles 加签: the bars show no such word
        // Worked case: with a window 800 pixels tall, the page must be at least 400.
        assertTrue(page.getHeight() * 2 >= page.getRootView().getHeight()); // with the bars shown, the page has half the window
        AppDriver.tap(detail.findViewById(R.id.submit_opinion_toggle));
        ((EditText) detail.findViewById(R.id.input_content)).setText("同意");
        AppDriver.tap(detail.findViewById(R.id.signdetailactivity_l_button));
        confirm();
        // The first task's status turning to 3 marks the sign as stored. The checks after it show
        // the second task moved to 1 and the order's status, which is how the order is handed on.
        await(() -> "3".equals(task("5001", 0).getString("taskStatus")));
        assertEquals("Y", task("5001", 0).getString("signResult"));
        assertEquals("同意", task("5001", 0).getString("auditMsg"));
        assertEquals("1", task("5001", 1).getString("taskStatus"));
        assertEquals("1", order("5001").getString("status"));
    }

    /** 下一单 on the first order of the pending list (newest first) shows the second one. */
    @Test
    public void nextOrderShowsTheSecondOrderOfTheList() {
        SignDetailActivity detail = pendingOrder("OT0001");
        // OT0001 heads the pending list, so the next order is the second row, HR0001, shown as 2
        // of the list's 4.
        AppDriver.tap(detail.findViewById(R.id.signdetailactivity_next_button));
        assertEquals("HR0001", detail.order.getOrderNo());
        assertEquals("2/4", ((TextView) detail.findViewById(R.id.signdetailactivity_page_count)).getText().toString());
        // The page is loaded with the order's number in its URL, so the URL shows which order the
        // page holds.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.signdetailactivity_webview)).getLastLoadedUrl().contains("formNo=HR0001"));
    }

    /** An order whose page ends with its closing body tag opens with its page. */
    @Test
    public void orderPageEndingWithItsBodyOpens() {
        // The order data is changed before the detail opens, so the page that loads is built from
        // it.
        order("5001").put("orderData", "<body><h3>请假申请单</h3><p>单号：LV0001</p></body>");
        SignDetailActivity detail = pendingOrder("WF1001");
        WebView page = (WebView) detail.findViewById(R.id.signdetailactivity_webview);
        // The page comes through loadDataWithBaseURL, which the shadow records; the wait lasts
        // until it has been called.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("LV0001"));
    }

    /** B0101's card-swipe exception of that row of 刷卡异常 (newest first), its 签核进度 touched: the sign timeline, loaded. */
    private static RecyclerView timeline(int row) {
        MainActivity main = AppDriver.home("B0101", "zzg101101");
        // M0009 is the menu key whose tile leads to the card-swipe exception list.
        CardExceptionApplyHActivity list = AppDriver.follow(AppDriver.tapMenu(main, "M0009"), CardExceptionApplyHActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.cardExceptionListView)).getRefreshableView();
        // Header views come first in the adapter, so data rows start after them. Worked case: one
        // header, no footer and a count of 3 give the two rows waited for.
        int first = rows.getHeaderViewsCount();
        await(() -> rows.getAdapter().getCount() - first - rows.getFooterViewsCount() == 2 && rows.getChildAt(first + row) != null);
        // The child index equals the adapter position while the list shows its top, since children
        // follow the first visible position.
        AppDriver.tap(rows.getChildAt(first + row));
        CardExceptionApplyBActivity form = AppDriver.follow(list, CardExceptionApplyBActivity.class);
        // A filled status text means the form's answer has come, so its workflow button works.
        await(() -> ((TextView) form.findViewById(R.id.apply_status_text)).getText().length() > 0);
        AppDriver.scrolledTap(form.findViewById(R.id.workflow_button));
        FragmentWorkflowActivity flow = AppDriver.follow(form, FragmentWorkflowActivity.class);
        RecyclerView route = (RecyclerView) flow.findViewById(R.id.workflow_list_07a3);
        // The first child of the timeline carries the status; the one after it is the first task's
        // row, which the tests read.
        await(() -> route.getAdapter().getItemCount() > 1 && route.getChildCount() > 1);
        return route;
    }

    /** An approved form's sign timeline reads 核准; its signed task shows its time and opinion under their labels. */
    @Test
    public void approvedFormsTimelineReadsApproved() {
        // The list is newest first: row 1 is the approved form and row 0 the one still waiting.
        RecyclerView route = timeline(1);
        assertEquals("核准", ((TextView) route.findViewById(R.id.workflow_status)).getText().toString());
        // The texts come out in layout order, each label followed by its value.
        assertEquals(List.of("审核人", "王小明  部门主管审核", "审核时间", "2026-11-10 15:00:00", "审核意见", "同意"),
                AppDriver.texts(route.getChildAt(1)));
    }

    /** A task waiting for its signer shows no 审核时间 or 审核意见 row on the sign timeline. */
    @Test
    public void aPendingTaskShowsNoEmptyTimeOrOpinionRow() {
        RecyclerView route = timeline(0);
        assertEquals(List.of("审核人", "王小明  部门主管审核"), AppDriver.texts(route.getChildAt(1)));
    }

    /** Rejecting asks for an opinion first; a rejected order ends there. */
    @Test
    public void rejectNeedsAnOpinionAndEndsTheOrder() {
        SignDetailActivity detail = pendingOrder("WF1002");
        await(() -> ready(detail));
        // With no opinion entered, reject only shows a toast, and the first task stays at status
        // 1.
        AppDriver.tap(detail.findViewById(R.id.signdetailactivity_r_button));
        assertEquals("请输入审核意见！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", task("5002", 0).getString("taskStatus"));
        AppDriver.tap(detail.findViewById(R.id.submit_opinion_toggle));
        ((EditText) detail.findViewById(R.id.input_content)).setText("资料不全");
        AppDriver.tap(detail.findViewById(R.id.signdetailactivity_r_button));
        confirm();
        // After a confirmed reject, the order's status becomes 3 and the task records N.
        await(() -> "3".equals(order("5002").getString("status")));
        assertEquals("N", task("5002", 0).getString("signResult"));
    }

    /** Without a stored signature, signing first asks for a handwritten one, stores it and then signs. */
    @Test
    public void signingWithoutASignatureStoresTheDrawnOne() {
        // B0101 has no stored signature, so signing WF1004, orderId 5004, goes through the
        // signature pad first.
        SignDetailActivity detail = pendingOrder("B0101", "zzg101101", "WF1004");
        await(() -> detail.order.getCurrentTask() != null);
        AppDriver.tap(detail.findViewById(R.id.signdetailactivity_l_button));
        // The intent is taken off the queue and kept, because receiveResult below needs the same
        // intent to match the request.
        Intent asked = shadowOf(detail).getNextStartedActivity();
        UploadSignNameActivity pad = open(UploadSignNameActivity.class, asked);
        View drawing = pad.findViewById(R.id.sign_view);
        // A down, move and up draw one stroke, so the pad holds a drawing to store.
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 80, 40, 0));
        AppDriver.tap(pad.findViewById(R.id.sign_ok));
        confirm();
        // Robolectric does not route one activity's result to another, so the pad's result intent
        // is handed to the detail as the system would.
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        await(() -> "2".equals(order("5004").getString("status")));
        assertNotNull(StandInServer.store().first("empSignatures", "empNo", "B0101").getString("chomeSign"));
        assertEquals("Y", task("5004", 0).getString("signResult"));
    }

    /** An overtime form of the pending list is approved through the overtime sign call and moves to the sign history. */
    @Test
    public void overtimeFormApprovalGoesToTheSignHistory() {
        SignDetailActivity detail = pendingOrder("OT0001");
        // tip starts as "" and is filled by the stored signature's answer, so a non-empty tip
        // means signing can go ahead.
        await(() -> !"".equals(ReflectionHelpers.getField(detail, "tip"))); // the stored signature's answer (tip starts "")
        AppDriver.tap(detail.findViewById(R.id.signdetailactivity_l_button));
        // The overtime sign call writes a history record for the form; its existence shows the
        // call went through.
        await(() -> StandInServer.store().first("overworkSignHis", "overTimeNo", "OT0001") != null);
        assertEquals("Y", StandInServer.store().first("overWorkOrders", "overTimeNo", "OT0001").getString("status"));
    }

    /** The done tab: the signed orders, overtime sign history and checked HR tasks in one list. */
    @Test
    public void doneTabListsWhatTheSignerSigned() {
        MainActivity main = AppDriver.home("A0002", "zzg654321");
        Fragment tab = signTab(main);
        AppDriver.tap(tab.getView().findViewById(R.id.sign_info_tab_checked));
        PullToRefreshListView done = (PullToRefreshListView) page(tab, SignCheckedFragment.class).getView()
                .findViewById(R.id.listView);
        // Both a regular order and an overtime history entry must show, since the done list merges
        // the three sources.
        await(() -> numbers(done).contains("WF1003") && numbers(done).contains("OT0000"));
        assertTrue(AppDriver.texts(done).contains("王小明")); // WF1003's row names its requester
    }

    /** An attachment the order page asks for by id is fetched from the server and opened in the image viewer. */
    @Test
    public void attachmentOfTheOrderOpensInTheViewer() {
        AppDriver.home("A0002", "zzg654321");
        // External storage is marked as mounted before the attachment is fetched.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StandInServer.store().list("affixes").add(JSONObject.parseObject(
                "{\"affixId\":\"9001\",\"affixGroupNo\":\"G9001\",\"fileName\":\"9001_leave.png\",\"filePath\":\"upload/G9001\"}"));
        // The file sits at the affix's filePath joined with its fileName: "upload/G9001" + "/" +
        // "9001_leave.png".
        StandInServer.store().putFile("upload/G9001/9001_leave.png", new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignDetailActivity.class);
        // The detail is opened directly with the order as JSON, not through the list.
        intent.putExtra("wfOrder", "{\"orderId\":\"5003\",\"orderNo\":\"WF1003\",\"application\":\"zzghome\"}");
        intent.putExtra("isJoined", "Y");
        SignDetailActivity detail = open(SignDetailActivity.class, intent);
        // The bridge method is called as the page's script would call it, without going through
        // the WebView.
        new JsBridge(detail).consultAffixById("9001");
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageZoomViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringArrayExtra("ImageZoomViewFragment.IMG_URLS")[0].endsWith("9001_leave.png"));
    }

    /** A search by keyword lists the signed orders that match; the word searched stays offered while its text is typed. */
    @Test
    public void searchListsTheSignedOrdersThatMatch() {
        MainActivity main = AppDriver.home("A0002", "zzg654321");
        Fragment tab = signTab(main);
        AppDriver.tap(tab.getView().findViewById(R.id.sign_info_search));
        SignSearchActivity search = follow(main, SignSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_text)).setText("刷卡");
        AppDriver.tap(search.findViewById(R.id.search_btn));
        SignSearchListActivity results = follow(search, SignSearchListActivity.class);
        BaseQuickAdapter<?> found = (BaseQuickAdapter<?>) ((RecyclerView) results.findViewById(R.id.contribute_rec)).getAdapter();
        await(() -> found.getData().size() > 0);
        assertEquals(1, found.getData().size());
        assertEquals("WF1003", ((WfOrder) found.getData().get(0)).getOrderNo());
        RecyclerView list = (RecyclerView) results.findViewById(R.id.contribute_rec);
        View[] row = new View[1];
        // The first data row follows the adapter's header layouts, so its child index is the
        // header count.
        await(() -> (row[0] = list.getChildAt(found.getHeaderLayoutCount())) != null);
        assertEquals("已通过 王小明", ((TextView) row[0].findViewById(R.id.status)).getText() + " " + ((TextView) row[0].findViewById(R.id.needEmpName)).getText());
        EditText box = (EditText) search.findViewById(R.id.search_text);
        // Appending gives "刷卡卡", and deleting the character at index 2 brings back "刷卡", so the
        // history again offers the one searched word.
        box.append("卡"); // one letter more hides the word searched; deleted again, the word shows again
        box.getText().delete(2, 3);
        assertEquals(1, ((ListView) search.findViewById(R.id.history_list)).getAdapter().getCount());
    }

    /** Confirming a form's route starts its flow with the route's signers. */
    @Test
    public void confirmingTheRouteStartsTheFlow() {
        AppDriver.home("A0001", "zzg123456");
        // The route screen is opened directly for a new order, LV0901, whose head id 901 becomes
        // the started order's userOrderId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWorkflowActivity.class);
        intent.putExtra("FormNo", "HRM-003-FJZJ-NEW");
        intent.putExtra("OrderNo", "LV0901");
        intent.putExtra("HId", "901");
        intent.putExtra("status", "0");
        FragmentWorkflowActivity flow = open(FragmentWorkflowActivity.class, intent);
        RecyclerView route = (RecyclerView) flow.findViewById(R.id.workflow_list_07a3);
        await(() -> route.getAdapter().getItemCount() > 1);
        // The 确认 item is tapped in the action bar, or through the overflow list when the bar has
        // no room for it.
        AppDriver.tapMenuItem(flow, "确认");
        await(() -> StandInServer.store().first("wfOrders", "userOrderId", "901") != null);
        JSONObject started = StandInServer.store().first("wfOrders", "userOrderId", "901");
        assertEquals("A0001", started.getString("requireEmpNo"));
        // The started order's tasks carry the route's signers in order: A0002 first, then B0101.
        assertEquals("A0002", started.getJSONArray("taskes").getJSONObject(0).getJSONArray("actors").getJSONObject(0).getString("empNo"));
        assertEquals("B0101", started.getJSONArray("taskes").getJSONObject(1).getJSONArray("actors").getJSONObject(0).getString("empNo"));
        await(flow::isFinishing);
    }

    /** A node without a signer blocks the start until an employee number entered there is found. */
    @Test
    public void aNodeWithoutASignerNeedsOneBeforeTheStart() {
        AppDriver.home("A0001", "zzg123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWorkflowActivity.class);
        intent.putExtra("FormNo", "HRM038-FJZJ-NEW");
        intent.putExtra("OrderNo", "GM0902");
        intent.putExtra("HId", "902");
        intent.putExtra("status", "0");
        FragmentWorkflowActivity flow = open(FragmentWorkflowActivity.class, intent);
        RecyclerView route = (RecyclerView) flow.findViewById(R.id.workflow_list_07a3);
        // This form's route has more than two nodes, one of them with no signer.
        await(() -> route.getAdapter().getItemCount() > 2);
        AppDriver.tapMenuItem(flow, "确认");
        // Idling lets any start request go out; the store still holds no order, so the start was
        // blocked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(StandInServer.store().first("wfOrders", "userOrderId", "902"));
        // A RecyclerView makes child views only for rows it lays out, so a tall layout gives every
        // row a child to search.
        route.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        route.layout(0, 0, 1000, 2000);
        EditText signer = null;
        for (int i = 0; i < route.getChildCount(); i++) {
            EditText field = (EditText) route.getChildAt(i).findViewById(R.id.et_ttd_signer);
            // The field to fill is the enabled, empty signer field; if several match, the last one
            // is kept.
            if (field != null && field.isEnabled() && field.getText().length() == 0)
                signer = field;
        }
        signer.setText("B0101");
        // The editor's done action starts the employee lookup for the number typed.
        signer.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Model 1 is the node that lacked a signer; its actor list fills when the lookup answers.
        WfModel union = ((WfModelAdapter) route.getAdapter()).getModels().get(1);
        await(() -> !union.getSignActores().isEmpty());
        AppDriver.tapMenuItem(flow, "确认");
        await(() -> StandInServer.store().first("wfOrders", "userOrderId", "902") != null);
        JSONObject started = StandInServer.store().first("wfOrders", "userOrderId", "902");
        // The second task's actor is the employee found from the number entered.
        assertEquals("B0101", started.getJSONArray("taskes").getJSONObject(1).getJSONArray("actors").getJSONObject(0).getString("empNo"));
    }

    /** The person picker finds employees by number or name and hands the one tapped back. */
    @Test
    public void personPickerReturnsTheEmployeeTapped() {
        AppDriver.home("A0001", "zzg123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonSearchActivity.class);
        intent.putExtra("PersonSerchFragment.target_type", "1");
        PersonSearchActivity picker = open(PersonSearchActivity.class, intent);
        ((EditText) picker.findViewById(R.id.fps_search_input)).setText("B0101");
        AppDriver.tap(picker.findViewById(R.id.fps_search_button));
        ListView rows = ((PullToRefreshListView) picker.findViewById(R.id.fps_emp_listview)).getRefreshableView();
        // More than two adapter rows means the result rows have come after the list's own headers.
        await(() -> rows.getAdapter().getCount() > 2);
        // The child for adapter position 1 sits at index 1 minus the first visible position; with
        // the top shown, that is child 1.
        AppDriver.tap(rows.getChildAt(1 - rows.getFirstVisiblePosition()));
        // The picked employee comes back as JSON in the result intent, which the shadow keeps
        // after the picker finishes.
        String picked = shadowOf(picker).getResultIntent().getStringExtra("SelectionSongFragment.Employee");
        assertEquals("张经理", JSONObject.parseObject(picked).getString("empName"));
    }

    /** My requests tab lists the orders I sent. */
    @Test
    public void myRequestsListTheOrdersISent() {
        MainActivity main = AppDriver.home("A0002", "zzg654321");
        Fragment tab = signTab(main);
        AppDriver.tap(tab.getView().findViewById(R.id.sign_info_tab_mine));
        PullToRefreshListView mine = (PullToRefreshListView) page(tab, MyCheckFragment.class).getView()
                .findViewById(R.id.listView);
        await(() -> rows(mine).size() > 0);
        // Of the seed's orders, A0002 requested only WF1004, so the list holds exactly one row.
        assertEquals(1, rows(mine).size());
        assertEquals("WF1004", rows(mine).get(0).getOrderNo());
    }
}
