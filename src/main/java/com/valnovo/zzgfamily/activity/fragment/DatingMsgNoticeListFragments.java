/*
 * Shows the system notices in a ListView through NoticeAdapter and switches between a reading mode
 * and an edit mode. onCreate builds the adapter and starts loading queryPublicMsg with
 * LoadNoticesCallback, so the reply may arrive before or after onCreateView. The options menu
 * toggles the mode. The bottom bar's delete, select-all and mark-all-read listeners and the item
 * listener all take this fragment and work on its notices, adapter and views.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.UserMessage;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.BadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The dating system notices (likes and announcements): read one, mark all read, and in edit mode
 * select and delete.
 */
public class DatingMsgNoticeListFragments extends BaseFragment {
    Handler handler = new Handler();
    ListView listView;
    LinearLayout bottomBar;
    TextView selectAllButton;
    List<Notice> notices;
    List<UserMessage> userMessages;
    Menu menu;
    NoticeAdapter noticeAdapter;
    /**
     * True while in edit mode; set by the menu toggle and by setEditMode.
     */
    boolean canDelete;

    public static DatingMsgNoticeListFragments newInstance() {
        return new DatingMsgNoticeListFragments();
    }

    /** Hides the unread badge of a notice's row. */
    static void hideBadge(DatingMsgNoticeListFragments fragment, View view) {
        // The adapter keeps one badge per row view, keyed by that view; a view without a badge is
        // left as it is.
        BadgeView badgeView = fragment.noticeAdapter.getBadgeMap().get(view);
        if (badgeView != null) {
            badgeView.setVisibility(View.GONE);
        }
    }

    /** The select-all label, which NoticeCheckedListener keeps in step with the checks. */
    public final TextView getDeleteView() {
        return selectAllButton;
    }

    public final List<Notice> getNotices() {
        return notices;
    }

    /** The delete button, shown red while a notice is checked. */
    public final TextView getReadView() {
        // Looked up through getView() on each call, so it is usable only while the fragment's view
        // exists.
        return (TextView) getView().findViewById(R.id.deleteNoticeView);
    }

    public final void setEditMode(boolean editMode) {
        canDelete = editMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("系统通知");
        notices = new ArrayList<>();
        userMessages = new ArrayList<>();
        noticeAdapter = new NoticeAdapter(getActivity(), this, notices);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加載中", true, RequestType.POST,
                Urls.queryPublicMsg.getValue(), null, AppHelper.getToken((Context) getActivity()), new LoadNoticesCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        inflater.inflate(R.menu.menu_notice, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the first menu item is handled, matched by identity; before onCreateOptionsMenu has
        // run, menu is null and every item goes to the superclass.
        if (menu != null && item == menu.getItem(0)) {
            // The mode is read from the item's title. 编辑 means the list is in reading mode, so the
            // tap enters edit mode (adapter mode 2, bar shown). Any other title leaves edit mode,
            // returning the adapter to mode 1, clearing all checks and hiding the bar.
            if ("编辑".equals(item.getTitle())) {
                item.setTitle("取消");
                noticeAdapter.setMode(2);
                bottomBar.setVisibility(View.VISIBLE);
                canDelete = true;
            } else {
                item.setTitle("编辑");
                noticeAdapter.setMode(1);
                noticeAdapter.deselectAll();
                bottomBar.setVisibility(View.GONE);
                canDelete = false;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_noticedetail, container, false);
        listView = (ListView) view.findViewById(R.id.noticeListView);
        bottomBar = (LinearLayout) view.findViewById(R.id.edit_bar);
        TextView deleteView = (TextView) view.findViewById(R.id.deleteNoticeView);
        selectAllButton = (TextView) view.findViewById(R.id.firstActionView);
        TextView readView = (TextView) view.findViewById(R.id.readView);
        // Hidden at first to match reading mode; the menu shows it again on entering edit mode.
        bottomBar.setVisibility(View.GONE);
        selectAllButton.setText("全选");
        deleteView.setOnClickListener(new DeleteSelectedClickListener(this));
        selectAllButton.setOnClickListener(new SelectAllClickListener(this));
        readView.setOnClickListener(new MarkAllReadClickListener(this));
        listView.setOnItemClickListener(new NoticeItemClickListener(this));
        return view;
    }
}
