/*
 * Handles the server reply to the delete request sent by DeleteSelectedClickListener, updating
 * fragment.notices, the menu, the adapter and the bottom bar. A failed reply changes nothing, so
 * the checked notices stay checked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Notice;

import java.util.ArrayList;

/**
 * On success, removes the checked notices from the list and leaves edit mode.
 */
final class DeleteNoticeCallback implements HttpJsonOptionsCallback {
    private DatingMsgNoticeListFragments fragment;

    DeleteNoticeCallback(DatingMsgNoticeListFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucceed, String result, HttpJsonAsyncOptions options) {
        if (isSucceed) {
            // Iterates over a copy so that removing from fragment.notices inside the loop cannot
            // throw ConcurrentModificationException.
            for (Notice notice : new ArrayList<>(this.fragment.notices)) {
                if (notice.isCheck()) {
                    this.fragment.notices.remove(notice);
                }
            }
            this.fragment.menu.getItem(0).setTitle("编辑");
            ((NoticeAdapter) this.fragment.listView.getAdapter()).setMode(1);
            ((NoticeAdapter) this.fragment.listView.getAdapter()).notifyDataSetChanged();
            this.fragment.bottomBar.setVisibility(View.GONE);
            this.fragment.bottomBar.setVisibility(View.GONE);
            // getActivity() returns null once the fragment is detached, so the resulting exception
            // is caught and a toast is shown through MainActivity's instance instead.
            try {
                this.fragment.getActivity().setResult(Activity.RESULT_OK);
            } catch (Exception e) {
                Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
