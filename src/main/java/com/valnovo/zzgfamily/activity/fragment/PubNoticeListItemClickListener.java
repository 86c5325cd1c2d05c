/*
 * Opens a public notice's detail page when a list row is tapped. The row's PubNotice comes from
 * the adapter, its creation date is formatted as a Chinese year-month-day label, and its fields go
 * to the fragment's goDetail.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.PubNotice;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class PubNoticeListItemClickListener implements AdapterView.OnItemClickListener {

    private PubNoticeFragment fragment;

    PubNoticeListItemClickListener(PubNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PubNotice notice = (PubNotice) parent.getItemAtPosition(position);
        String dateFormat = null;
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        // A null createDate passes null to goDetail.
        if (notice.getCreateDate() != null) {
            try {
                dateFormat = sdf.format(notice.getCreateDate());
            } catch (Exception e) {
                // A formatting failure is only logged, and the detail still opens with a null
                // date.
                Log.e("PubNoticeFragment", "转换日期出错", e);
            }
        }
        fragment.goDetail(notice.getHtmlDocId(), notice.getHtmlTitle(), notice.getSource(), dateFormat, notice.getHtmlContentUrl(), notice.getImgUrl());
    }
}
