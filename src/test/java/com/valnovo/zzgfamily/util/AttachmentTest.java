/*
 * Drives the fund withdrawal form under Robolectric against StandInServer, checking that pictures
 * picked into its attachment list are uploaded, shown and deleted, and that submitting requires an
 * attachment. Before each test, openForm seeds a server token and a stored login user for the same
 * number, then walks the menu hub, the record list and that list's add action to reach the form
 * and keep its RecyclerView. The helpers cell, attach and choose all work through that list or its
 * form, so they rely on openForm having run first; restoreStore closes every screen and then
 * restores the affixes kept at the start.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.FundApplyActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.FundApplyListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.SocialSecurityIndexActivity;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The attachment list of a form (here the fund withdrawal form) uploads a picked picture and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {
    /**
     * The form's attachment RecyclerView; position 0 is always the add cell, so the adapter's data
     * holds one entry more than the pictures shown, 2 after one picture and 3 after two.
     */
    private RecyclerView list;
    /**
     * Handed back by AppDriver.keep for the affixes collection and run in restoreStore; the second
     * test treats fundWithdrawals the same way with its own runnable.
     */
    private Runnable restore;

    @Before
    public void openForm() throws Exception {
        StandInServer.start();
        restore = AppDriver.keep("affixes");
        // The same token string is registered on the server for A0001 and written to the app's
        // token preference below, so the app's requests are taken as the user saved on the next
        // lines.
        StandInServer.store().tokens().put("affix-test", "A0001");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("com.valnovo.zzgfamily.activity.token_mob", "affix-test").commit();
        LoginUser user = new LoginUser();
        user.setUserNo("A0001");
        user.setEmpNo("A0001");
        LoginUserStore.saveLoginUser(RuntimeEnvironment.getApplication(), user);
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        AppDriver.tap(hub.findViewById(R.id.fun_draw));
        FundApplyListActivity records = AppDriver.follow(hub, FundApplyListActivity.class);
        // Menu.FIRST is looked up as a view id here, the view that leads from the record list to
        // the form.
        AppDriver.tap(records.findViewById(android.view.Menu.FIRST));
        FundApplyActivity form = AppDriver.follow(records, FundApplyActivity.class);
        list = (RecyclerView) form.findViewById(R.id.upload_image_02cc);
    }

    @After
    public void restoreStore() {
        // Screens are closed before the store is restored.
        AppDriver.closeAll();
        restore.run();
    }

    /** The view with the given id in the list's row at the given position, the list swiped to it first. */
    private View cell(int position, int id) {
        // findViewHolderForAdapterPosition answers null until the row has been laid out, so the
        // scroll is followed by a wait, and the lookup is repeated only once it succeeds.
        list.scrollToPosition(position);
        AppDriver.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Picks a picture from the gallery the way the app does (add item, menu, picker's answer); checks the uploaded file. */
    private JSONObject attach() throws Exception {
        Activity form = (Activity) list.getContext();
        // Taps the add cell at row 0 and answers the picker with a single picture path.
        AppDriver.pickPhotos(form, cell(0, R.id.iv_adapter_img), AppDriver.picture().getPath());
        // Lets work posted to the main looper run before the data is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AttachmentAdapter adapter = (AttachmentAdapter) list.getAdapter();
        AppDriver.await(() -> adapter.getData().size() == 2);
        // Only affixes whose affixGroupNo equals the adapter's group number are counted, so rows
        // in other groups cannot satisfy the check; exactly one must exist.
        List<JSONObject> stored = StandInServer.store().where("affixes", Map.of("affixGroupNo", adapter.getAffixNo()));
        assertEquals(1, stored.size());
        // The stored file is found by joining filePath and fileName as given, and it must be
        // non-empty.
        assertTrue(StandInServer.store().file(stored.get(0).getString("filePath") + stored.get(0).getString("fileName")).length > 0); // re-encoded by the app
        return stored.get(0);
    }

    /**
     * Two picked pictures are uploaded into the form's group and show as thumbnails beside the add cell, each
     * with its delete mark, all on the screen at once; a touch on one mark, confirmed, removes that picture from the
     * server and the list.
     */
    @Test
    public void pickedPicturesAreUploadedThenOneDeleted() throws Exception {
        Activity form = (Activity) list.getContext();
        AppDriver.pickPhotos(form, cell(0, R.id.iv_adapter_img), AppDriver.picture().getPath(), AppDriver.picture().getPath());
        AttachmentAdapter adapter = (AttachmentAdapter) list.getAdapter();
        AppDriver.await(() -> adapter.getData().size() == 3);
        // Uploads are awaited and the looper idled so both server rows exist before they are
        // counted.
        AppDriver.awaitRequests();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, StandInServer.store().where("affixes", Map.of("affixGroupNo", adapter.getAffixNo())).size());
        // Three laid-out children means the add cell and both thumbnails are on screen together,
        // not recycled off it.
        assertEquals("the add cell and both pictures laid out", 3, list.getChildCount());
        View add = list.getChildAt(0).findViewById(R.id.iv_adapter_img);
        View firstMark = list.getChildAt(1).findViewById(R.id.iv_delete), secondMark = list.getChildAt(2).findViewById(R.id.iv_delete);
        for (View view : new View[]{add, firstMark, secondMark}) {
            android.graphics.Rect shown = new android.graphics.Rect();
            // getGlobalVisibleRect answering true with a rectangle the size of the whole view
            // shows nothing of it is clipped.
            assertTrue(view + " is not wholly on the screen", view.getGlobalVisibleRect(shown)
                    && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        }
        AppDriver.tap(firstMark);
        // The positive button of the latest alert dialog confirms the deletion.
        AppDriver.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Two items left: the add cell and the remaining picture.
        AppDriver.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(1, StandInServer.store().where("affixes", Map.of("affixGroupNo", adapter.getAffixNo())).size());
    }

    /** Taps the view and picks the item from the list dialog it opens, once its options have loaded. */
    private static void choose(Activity form, int id, String item) {
        // The whole tap is retried inside await because the dialog's options may not have loaded
        // yet: when no row matches, the dialog is dismissed and false makes await tap again, so a
        // stale dialog never stays open.
        AppDriver.await(() -> {
            AppDriver.scrolledTap(form.findViewById(id));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            for (int i = 0; dialog != null && dialog.getListView() != null && i < dialog.getListView().getCount(); i++)
                if (item.equals(dialog.getListView().getAdapter().getItem(i))) {
                    shadowOf(Looper.getMainLooper()).idle(); // the dialog lays out its rows
                    AppDriver.tap(dialog.getListView().getChildAt(i));
                    return true;
                }
            if (dialog != null)
                dialog.dismiss();
            return false;
        });
    }

    /** A form without its required attachment refuses to submit and sends nothing; with one it is saved. */
    @Test
    public void formWithoutAttachmentIsRefused() throws Exception {
        Activity form = (Activity) list.getContext();
        // The finally block runs keepForms even when an assertion fails, restoring the
        // fundWithdrawals collection.
        Runnable keepForms = AppDriver.keep("fundWithdrawals");
        try {
            choose(form, R.id.drew_reason, "购房支取");
            choose(form, R.id.bank_name_0b16, "工商银行");
            ((TextView) form.findViewById(R.id.bank_card_owner_0b1a)).setText("王小明");
            // The card number is not typed by the test; it waits until the form fills the field
            // itself.
            AppDriver.await(() -> !((TextView) form.findViewById(R.id.bank_card_no_0b18)).getText().toString().isEmpty());
            // The count before submitting lets the next check prove the refused submit saved
            // nothing.
            int before = StandInServer.store().list("fundWithdrawals").size();
            AppDriver.scrolledTap(form.findViewById(R.id.submit_btn_0510));
            TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
            assertEquals("附件不能为空", message.getText().toString().trim());
            assertEquals(before, StandInServer.store().list("fundWithdrawals").size());
            // After one upload the same submit must add exactly one record.
            attach();
            AppDriver.scrolledTap(form.findViewById(R.id.submit_btn_0510));
            AppDriver.await(() -> StandInServer.store().list("fundWithdrawals").size() == before + 1);
        } finally {
            keepForms.run();
        }
    }
}
