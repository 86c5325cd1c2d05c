/*
 * Applies a successful mark-all-read reply locally. The menu title and adapter mode are reset, the
 * bottom bar is hidden, every notice not yet "Y" is set to "Y", the list is redrawn and RESULT_OK
 * is set on the activity. A failed reply changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.View;

import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Notice;

final class MarkAllReadCallback implements HttpJsonOptionsCallback {
    private DatingMsgNoticeListFragments fragment;

    MarkAllReadCallback(DatingMsgNoticeListFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucceed, String result, HttpJsonAsyncOptions options) {
        if (isSucceed) {
            this.fragment.menu.getItem(0).setTitle("编辑");
            ((NoticeAdapter) this.fragment.listView.getAdapter()).setMode(1);
            this.fragment.bottomBar.setVisibility(View.GONE);
            // Notices are updated in place, not reloaded, so the read state shows without another
            // request.
            for (Notice notice : this.fragment.notices) {
                if (!"Y".equals(notice.getIsReaded())) {
                    notice.setIsReaded("Y");
                }
            }
            ((NoticeAdapter) this.fragment.listView.getAdapter()).notifyDataSetChanged();
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
        }
    }
}
