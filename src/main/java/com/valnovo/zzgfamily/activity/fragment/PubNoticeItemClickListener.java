/*
 * Opens PubNoticeDetailActivity for a tapped row in MainFragment's notice list. It copies the
 * notice's id, title, source, formatted date, content URL and image URL into intent extras.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class PubNoticeItemClickListener implements AdapterView.OnItemClickListener {
    private MainFragment fragment;

    PubNoticeItemClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), PubNoticeDetailActivity.class);
        // Click positions include header views, so they are subtracted to index notices. With one
        // header, position 3 maps to notices index 2.
        int headerViewsCount = fragment.listView.getHeaderViewsCount();
        PubNotice notice = fragment.notices.get(position - headerViewsCount);
        String format = null;
        // The date is written in the 年月日 pattern; a null create date leaves the date extra null.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        if (notice.getCreateDate() != null) {
            try {
                format = format1.format(notice.getCreateDate());
            } catch (Exception e) {
                SystemUtils.reportException(fragment.getActivity(), e);
            }
        }
        // These keys match those used by JumpDetailCallback for the same screen.
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", notice.getHtmlDocId());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", notice.getHtmlTitle());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", notice.getSource());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", format);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", notice.getHtmlContentUrl());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", notice.getImgUrl());
        fragment.startActivity(intent);
    }
}
