/*
 * Opens the tapped request song. After the fragment's adapter is refreshed, the row position is
 * turned into an index in songs, and the hosting RequestSongActivity is asked to show that song.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valnovo.zzgfamily.activity.RequestSongActivity;
import com.valnovo.zzgfamily.bean.RequestSong;

        final class RequestSongItemClickListener implements AdapterView.OnItemClickListener {
            private AllRequestSongFragment fragment;

            RequestSongItemClickListener(AllRequestSongFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fragment.refreshAdapter();
                // The pull-to-refresh list counts header rows in position, so with one header the
                // first song row arrives as position 1 and maps to index 0.
                RequestSong requestSong = fragment.songs.get(position - fragment.listView.getRefreshableView().getHeaderViewsCount());
                ((RequestSongActivity) fragment.getActivity()).showSong(requestSong, false);

            }
        }
