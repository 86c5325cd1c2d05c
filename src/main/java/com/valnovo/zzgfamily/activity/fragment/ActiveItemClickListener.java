/*
 * Opens the detail screen for a tapped row of the activity list. It reads the HtmlDoc at the
 * tapped position from the adapter and formats its creation date as a Chinese year-month-day
 * string. It then passes the id, title, source, date, content URL and image URL to the fragment's
 * openNoticeDetail.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter.OnRecyclerViewItemClickListener;
import com.valnovo.zzgfamily.adapter.HtmlDocAdapter;
import com.valnovo.zzgfamily.bean.datingbean.HtmlDoc;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class ActiveItemClickListener implements OnRecyclerViewItemClickListener
{
    private HtmlDocAdapter adapter;
    private DatingFindActiveAllListFragment fragment;

    ActiveItemClickListener(DatingFindActiveAllListFragment fragment, HtmlDocAdapter adapter)
    {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View v, int p)
    {
        HtmlDoc htmlDoc = (HtmlDoc) adapter.getData().get(p);
        String createDate = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        // When the date is null or formatting throws, createDate stays null and the detail screen
        // receives null for it.
        if (htmlDoc.getCreateDate()!=null)
        {
            try
            {
                createDate = format.format(htmlDoc.getCreateDate());
            }catch (Exception e){}
        }
        fragment.openNoticeDetail(htmlDoc.getHtmlDocId(), htmlDoc.getHtmlTitle(), htmlDoc.getSource(), createDate, htmlDoc.getHtmlContentUrl(), htmlDoc.getImgUrl());
    }
}
