/*
 * Shows the tapped request in the host activity, which must be a RequestSongActivity or the cast
 * fails.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valnovo.zzgfamily.activity.RequestSongActivity;
import com.valnovo.zzgfamily.bean.RequestSong;

/**
 * Opens the tapped request of the user's own list in RequestSongActivity.
 */
final class MyRequestSongItemClickListener implements AdapterView.OnItemClickListener {
    private MyRequestSongFragment fragment;

    MyRequestSongItemClickListener(MyRequestSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.refreshSongs();
        // ListView positions count header views, so with one header the first song sits at
        // position 1 and maps to songs index 0.
        RequestSong requestSong = fragment.songs.get(position - fragment.listView.getRefreshableView().getHeaderViewsCount());
        ((RequestSongActivity) fragment.getActivity()).showSong(requestSong, false);
    }
}
