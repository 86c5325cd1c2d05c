/*
 * Reaches the favourites through the FavCallback it was built with: that object's fragment field
 * gives the activity, the notices list and startActivityForResult. The tapped row is mapped back
 * to a notice after skipping header rows. The notice's create date is formatted as text, and then
 * PubNoticeDetailActivity is launched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.bean.PubNotice;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Opens the detail screen for a tapped notice, passing its fields as intent extras keyed under the
 * detail fragment's names.
 */
final class FavNoticeItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    /**
     * Only its fragment field is read.
     */
    private FavCallback fragment;
    /**
     * Kept only for its header count, which shifts every item position.
     */
    private ListView listView;

    FavNoticeItemClickListener(FavCallback fragment, ListView lv) {
        this.fragment = fragment;
        this.listView = lv;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.fragment.getActivity(), PubNoticeDetailActivity.class);
        int headerViewsCount = listView.getHeaderViewsCount();
        // List positions count header views, so the header count is subtracted to index into
        // notices; tapping a header itself gives a negative index.
        PubNotice notice = fragment.fragment.notices.get(position - headerViewsCount);

        // Stays null unless the create date exists and formats without error.
        String date = null;
        // Date 转换成字符串，格式为xxxx年xx月xx日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        // A notice with no create date sends a null date extra; a format failure is logged and
        // also leaves the date null.
        if (notice.getCreateDate() != null) {
            try {
                date = sdf.format(notice.getCreateDate());
            } catch (Exception e) {
                Log.e("FavFragment", "转换日期出错", e);
            }
        }

        // Each extra is read back by the same key, so a key changed here must also change where it
        // is read. The key strings stay exactly as written.
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", notice.getHtmlDocId());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", notice.getHtmlTitle());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", notice.getSource());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", date);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", notice.getHtmlContentUrl());
        // The open type is always 1 for notices opened from this list.
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.open_type", 1);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", notice.getImgUrl());

        // A request code of -1 asks for no result, so nothing comes back to onActivityResult when
        // the detail screen closes.
        fragment.fragment.startActivityForResult(intent, -1);
    }
}
