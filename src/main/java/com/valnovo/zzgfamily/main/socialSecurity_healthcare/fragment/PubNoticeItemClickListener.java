/*
 * Opens PubNoticeDetailActivity for the tapped notice of one insurance page. The notice's doc id,
 * title, source, creation date, content URL and image URL go along as intent extras.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.bean.PubNotice;

import java.util.List;

final class PubNoticeItemClickListener implements AdapterView.OnItemClickListener {
    private InsuranceFragment fragment;
    /**
     * The tapped position indexes this list directly, so it must hold the same notices in the same
     * order as the list the ListView shows.
     */
    private List notices;

    PubNoticeItemClickListener(InsuranceFragment fragment, List notices) {
        this.fragment = fragment;
        this.notices = notices;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The intent is built with fragment.context and launched through fragment.startActivity,
        // so the fragment must be attached when the item is tapped.
        Intent intent = new Intent(this.fragment.context, PubNoticeDetailActivity.class);
        // The extra keys are literal strings shared with whatever reads the intent, so a key must
        // not be changed on one side only.
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", ((PubNotice) this.notices.get(position)).getHtmlDocId());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", ((PubNotice) this.notices.get(position)).getHtmlTitle());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", ((PubNotice) this.notices.get(position)).getSource());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", ((PubNotice) this.notices.get(position)).getCreateDate());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", ((PubNotice) this.notices.get(position)).getHtmlContentUrl());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", ((PubNotice) this.notices.get(position)).getImgUrl());
        this.fragment.startActivity(intent);
    }
}
