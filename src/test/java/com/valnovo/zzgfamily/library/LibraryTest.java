/*
 * These Robolectric tests cover the library screens. Each screen is started either from the home
 * menu through AppDriver or directly with Robolectric.buildActivity. The follow helper waits for
 * the next intent a screen starts, checks its target class and builds that activity, so each
 * screen in a chain is a real, running activity. The list helpers unwrap the pull-to-refresh and
 * header adapters to reach the data rows. Every check that depends on a server reply polls with
 * await. External storage is marked as mounted before each test, and all activities are closed
 * after it.
 */
package com.valnovo.zzgfamily.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.LibPDFViewActivity;
import com.valnovo.zzgfamily.activity.LibraryAllBookActivity;
import com.valnovo.zzgfamily.activity.LibraryAllElebookActivity;
import com.valnovo.zzgfamily.activity.LibraryEbookRecordActivity;
import com.valnovo.zzgfamily.activity.LibraryFirstActivity;
import com.valnovo.zzgfamily.activity.LibraryPersonInfoActivity;
import com.valnovo.zzgfamily.activity.LibrarySearchActivity;
import com.valnovo.zzgfamily.activity.LibrarySearchInfoActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.librarybean.BkCategory;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Map;

import standin.StandInServer;

import static com.valnovo.zzgfamily.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library home and catalogue, e-books read as PDF, search, reservation and my loans. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * The home screen is set up in logIn, and shelf() navigates from it.
     */
    private MainActivity main;

    @Before
    public void logIn() {
        main = AppDriver.home();
        // External storage reports as mounted, so the e-book download can be written under the
        // storage directory, where the e-book test looks for the file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void close() {
        // Closes every activity through AppDriver after each test.
        AppDriver.closeAll();
    }

    /** The e-book shelf, opened by the 图书馆 tile. */
    private LibraryAllElebookActivity shelf() {
        // Taps menu item M0055 on the home screen and builds the shelf from the intent it started.
        return AppDriver.follow(AppDriver.tapMenu(main, "M0055"), LibraryAllElebookActivity.class);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume until it is visible, so its
        // views are laid out and its load calls have been made.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the screen asked for, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Peeking waits without consuming the intent. getNextStartedActivity then removes it from
        // the queue, so a later follow from the same activity sees the next intent.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails at once if the screen started a different activity.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ListAdapter rows(Activity activity, int pullListId) {
        ListView list = ((PullToRefreshListView) activity.findViewById(pullListId)).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        // ListView wraps its adapter in a HeaderViewListAdapter once headers or footers are added.
        // Unwrapping makes getCount and getItem index data rows only, so position 0 is the first
        // book and not the pull header.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static View bookRow(Activity results, String name) {
        // The RecyclerView is looked up by a numeric id inside the viewPager.
        RecyclerView books = (RecyclerView) results.findViewById(R.id.viewPager).findViewById(2131690846);
        // A one-element array lets the lambda record the row, because a lambda may only capture
        // effectively final locals.
        View[] row = new View[1];
        await(() -> {
            // Only attached children are scanned, so the row must be laid out. If a name repeats,
            // the last match wins.
            for (int i = 0; i < books.getChildCount(); i++) {
                TextView title = (TextView) books.getChildAt(i).findViewById(R.id.txt_book_name);
                if (title != null && name.equals(title.getText().toString()))
                    row[0] = books.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The home shows the most read e-book and the newest books; "all books" lists the catalogue. */
    @Test
    public void homeShowsHotEbookAndNewBooksAndOpensCatalogue() {
        LibraryFirstActivity home = start(LibraryFirstActivity.class, new Intent());
        // The count is read only after the name shows that the reply has been bound.
        await(() -> "安全生产知识".equals(text(home, R.id.ebook_name)));
        assertEquals("40", text(home, R.id.ebook_count));
        ListView newBooks = (ListView) home.findViewById(R.id.new_libers_list);
        // The adapter is null until the list is filled, so it is checked before its count is read.
        await(() -> newBooks.getAdapter() != null && newBooks.getAdapter().getCount() == 3);
        assertEquals("机器学习入门", ((BkLiber) newBooks.getAdapter().getItem(0)).getName());

        AppDriver.scrolledTap(home.findViewById(R.id.all_book));
        // follow turns the tap on all_book into a running catalogue activity.
        LibraryAllBookActivity catalogue = follow(home, LibraryAllBookActivity.class);
        // The unwrapped adapter counts only books, here 4.
        await(() -> rows(catalogue, R.id.library_book_pulllistview).getCount() == 4);
        assertEquals("机器学习入门", ((BkLiber) rows(catalogue, R.id.library_book_pulllistview).getItem(0)).getName());

        sortBy(catalogue, "人气排行"); // most lent first
        // Each sort reloads the list, so the test polls until the first row changes.
        await(() -> "三体".equals(((BkLiber) rows(catalogue, R.id.library_book_pulllistview).getItem(0)).getName()));
        sortBy(catalogue, "最新上传");
        await(() -> "机器学习入门".equals(((BkLiber) rows(catalogue, R.id.library_book_pulllistview).getItem(0)).getName()));
        // The second row is checked too, so the two orders are shown to differ beyond the first
        // row.
        assertEquals("三体", ((BkLiber) rows(catalogue, R.id.library_book_pulllistview).getItem(1)).getName());
    }

    /** Touches 排序, then the order of that name in its popup. */
    private static void sortBy(Activity catalogue, String order) {
        AppDriver.tap(catalogue.findViewById(R.id.library_book_sort));
        // The application shadow's latest popup is used, so it has to be the one the sort tap just
        // opened.
        ListView orders = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvList_populditem);
        // Waits until both options are laid out. The loop taps the option whose text matches and
        // taps nothing if none does.
        await(() -> orders.getChildCount() == 2);
        for (int i = 0; i < orders.getChildCount(); i++)
            if (order.equals(((TextView) orders.getChildAt(i).findViewById(R.id.textview)).getText().toString()))
                AppDriver.tap(orders.getChildAt(i));
    }

    /** An e-book of the list is downloaded (after the mobile-data warning) and opened; the read is counted. */
    @Test
    public void ebookIsDownloadedOpenedAndCounted() {
        LibraryAllElebookActivity shelf = shelf();
        await(() -> rows(shelf, R.id.book_list_view).getCount() == 3);
        ListView list = ((PullToRefreshListView) shelf.findViewById(R.id.book_list_view)).getRefreshableView();
        // The first data row comes after the header views. Subtracting the first visible position
        // turns an adapter position into a child index, so 1 header with first visible position 0
        // gives child 1.
        int first = list.getHeaderViewsCount();
        AppDriver.scrolledTap(list.getChildAt(first - list.getFirstVisiblePosition())); // the newest: 新员工入职指南

        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // In this flow, the negative button of the warning is the one that leads on to the reader.
        AppDriver.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        LibPDFViewActivity reader = follow(shelf, LibPDFViewActivity.class);
        // The file is found under external storage, which logIn marked as mounted.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "zzgzj/pdf/ebook3.pdf").exists());
        await(() -> !StandInServer.store().where("ebookReads", Map.of("ebookId", "3", "userNo", "A0001")).isEmpty());
        // The stored click count of e-book 3 must read 6 once the read has been recorded.
        assertEquals(6, StandInServer.store().first("ebooks", "bkEbookId", 3).getIntValue("clicknumber"));
        reader.finish();
        // Finishing the reader must leave RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
    }

    /** The category label opens the category list; a category narrows the e-books to it. */
    @Test
    public void categoryNarrowsEbooks() {
        LibraryAllElebookActivity shelf = shelf();
        await(() -> rows(shelf, R.id.book_list_view).getCount() == 3);
        AppDriver.tap(shelf.findViewById(R.id.all_category));
        // Takes the latest popup, which the tap on the category label just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView categories = (ListView) popup.getContentView().findViewById(R.id.library_all_ebook_category_popup_window_listView1);
        await(() -> categories.getAdapter().getCount() > 0);
        // Searches the adapter's items rather than the children for the position of 技术.
        int position = 0;
        while (!"技术".equals(((BkCategory) categories.getAdapter().getItem(position)).getCategoryName()))
            position++;
        // Subtracting the first visible position turns the adapter position into an index among
        // the attached children.
        AppDriver.scrolledTap(categories.getChildAt(position - categories.getFirstVisiblePosition()));
        await(() -> rows(shelf, R.id.book_list_view).getCount() == 1);
        // The label now shows the chosen category instead of its former text.
        assertEquals("技术", text(shelf, R.id.all_category));
    }

    /** A category at the end of the list, swiped to, shows its sub-categories beside it. */
    @Test
    public void categorySwipedToShowsItsSubcategories() {
        LibraryAllElebookActivity shelf = shelf();
        await(() -> rows(shelf, R.id.book_list_view).getCount() == 3);
        AppDriver.tap(shelf.findViewById(R.id.all_category));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView categories = (ListView) popup.findViewById(R.id.library_all_ebook_category_popup_window_listView1);
        await(() -> categories.getChildCount() > 0);
        // Each poll scrolls the list by its own height and stops once the last adapter position is
        // visible, so the last child is the final category.
        await(() -> { // swiped to its end
            categories.scrollListBy(categories.getHeight());
            return categories.getLastVisiblePosition() == categories.getCount() - 1;
        });
        View last = categories.getChildAt(categories.getChildCount() - 1);
        assertEquals("历史", ((TextView) last.findViewById(R.id.bkDropdownBtn)).getText().toString());
        AppDriver.tap(last);
        // The second list in the same popup holds the sub-categories of the tapped category.
        ListView children = (ListView) popup.findViewById(R.id.library_all_ebook_category_popup_window_listView2);
        await(() -> children.getChildCount() == 1);
        assertEquals("中国史", ((TextView) children.getChildAt(0).findViewById(R.id.bkDropdownBtn)).getText().toString());
    }

    /** A book of my reading records opens again from the records list (its file fetched anew). */
    @Test
    public void readingRecordReopensEbook() {
        LibraryEbookRecordActivity records = start(LibraryEbookRecordActivity.class, new Intent());
        RecyclerView list = (RecyclerView) records.findViewById(R.id.Contribution_Rec);
        // The same one-element array pattern as in bookRow records the matching row.
        View[] row = new View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = (TextView) list.getChildAt(i).findViewById(R.id.record_ebook_name);
                if (name != null && "班组管理手册".equals(name.getText().toString()))
                    row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        // Reads of e-book 1 are counted before the tap, so the test can expect exactly one more.
        // For example, 2 reads before the tap means 3 after it.
        int reads = StandInServer.store().where("ebookReads", Map.of("ebookId", "1")).size();
        AppDriver.scrolledTap(row[0]);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AppDriver.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // The returned reader is not used. The call only proves that the reader was started.
        follow(records, LibPDFViewActivity.class);
        await(() -> StandInServer.store().where("ebookReads", Map.of("ebookId", "1")).size() == reads + 1);
    }

    /** A lent book found by search is reserved; my page renews one of two loans (the other stays listed) and cancels the reservation. */
    @Test
    public void searchReserveRenewAndCancel() {
        LibrarySearchActivity search = start(LibrarySearchActivity.class, new Intent());
        assertFalse(search.findViewById(R.id.empty_text).isShown()); // no 清除搜索历史 over no history
        ((TextView) search.findViewById(R.id.search_input)).setText("平凡");
        // Tapping search_cancle submits the search, and follow then expects the results screen.
        AppDriver.tap(search.findViewById(R.id.search_cancle));
        LibrarySearchInfoActivity results = follow(search, LibrarySearchInfoActivity.class);
        // bookRow waits until the row for 平凡的世界 is laid out before its button is taken.
        TextView reserve = (TextView) bookRow(results, "平凡的世界").findViewById(R.id.btn_book_reserve);
        AppDriver.scrolledTap(reserve);
        await(() -> "已预约".equals(reserve.getText().toString()));
        // The reservation is stored under book code L001 and must belong to user A0001.
        JSONObject reservation = StandInServer.store().first("preloanrecords", "code", "L001");
        assertEquals("A0001", reservation.getString("userno"));

        LibraryPersonInfoActivity mine = start(LibraryPersonInfoActivity.class, new Intent());
        // The history label joins the code and the name with " - ".
        await(() -> "L001 - 平凡的世界".equals(text(mine, R.id.book_name_his)));
        ListView loans = (ListView) mine.findViewById(R.id.now_list_view);
        await(() -> loans.getAdapter() != null && loans.getAdapter().getCount() == 2); // L001, then L003 lent before it
        // Taps the renew button of the first loan row.
        AppDriver.scrolledTap(loans.getChildAt(0).findViewById(R.id.button_xuchao));
        // Loan record 801 must be marked as renewed on the server.
        await(() -> StandInServer.store().first("loanrecords", "id", 801).getIntValue("isrenew") == 1);
        // The planned return value on the server must equal the fixed expected string, so renewing
        // writes a new plandate.
        assertEquals("2027-01-30T10:00:00", StandInServer.store().first("loanrecords", "id", 801).getString("plandate"));
        // getView with a null convertView builds a new row from the adapter's current data, so the
        // visibility reflects the renewed item and not an old child.
        await(() -> loans.getAdapter().getView(0, null, loans).findViewById(R.id.button_xuchao).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, loans.getAdapter().getView(1, null, loans).findViewById(R.id.button_xuchao).getVisibility()); // L003 still listed

        ListView reservations = (ListView) mine.findViewById(R.id.yu_yue_list_view);
        await(() -> reservations.getAdapter() != null && reservations.getAdapter().getCount() == 1);
        AppDriver.scrolledTap(reservations.getChildAt(0).findViewById(R.id.button_cancel));
        // first returns null when no record matches, so null here means the reservation was
        // removed.
        await(() -> StandInServer.store().first("preloanrecords", "code", "L001") == null);
        // The list on the screen must also drop the cancelled reservation.
        await(() -> reservations.getAdapter().getCount() == 0);
    }

    /** A book another employee has reserved offers no reserve button, only the reserved label. */
    @Test
    public void bookReservedByAnotherCannotBeReserved() {
        // The keyword is passed in the extra that the results screen reads, which skips the search
        // screen.
        Intent intent = new Intent().putExtra("com.valnovo.zzgfamily.activity.fragment.LibrarySearchInfoFragment.editstr", "机器");
        LibrarySearchInfoActivity results = start(LibrarySearchInfoActivity.class, intent);
        View row = bookRow(results, "机器学习入门");
        // Because the book is reserved by someone else, the reserve button is gone and the
        // reserved label shows in its place.
        assertEquals(View.GONE, row.findViewById(R.id.btn_book_reserve).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.txt_book_hasReserve).getVisibility());
    }
}
