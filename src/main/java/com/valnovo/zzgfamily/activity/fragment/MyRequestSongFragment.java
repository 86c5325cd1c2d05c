/*
 * Lists the user's song requests with pull-to-refresh and plays each request's recorded voice
 * wish. loadSongs sends a paged GET behind a "查詢中..." mask, and MyRequestSongCallback gets the
 * reply. onAction toggles playback for the tapped row: it pauses the shared music player if it is
 * playing, starts or stops VoicePlayer, and then marks only that song as playing before refreshing
 * the adapter. refreshSongs clears the adapter's play state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.OnActionListener;
import com.valnovo.zzgfamily.adapter.RequestSongAdapter;
import com.valnovo.zzgfamily.bean.RequestSong;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.MusicPlayerUtil;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.util.VoicePlayer;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyRequestSongFragment extends BaseFragment implements OnActionListener {
    PullToRefreshListView listView;
    List<RequestSong> songs;
    int pageNum, pageSize;
    RequestSongAdapter songAdapter;
    /**
     * Play state of the row tapped last. It starts from that song's own isPlay flag and ends as
     * the state written back to it.
     */
    private boolean playing;

    public MyRequestSongFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageNum = 1;
        pageSize = 10;
        songs = new ArrayList<>();
        songAdapter = new RequestSongAdapter(getActivity(), songs, this, "2");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_song, container, false);
        listView = view.findViewById(R.id.songListView);
        listView.setGifView(R.drawable.haoxinwange);
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy();
        Drawable drawable = getResources().getDrawable(R.drawable.haoxinwange);
        startLabels.setLoadingDrawable(drawable);
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setTextSize(20);
        emptyView.setText("暫無點歌紀錄");
        emptyView.setBackgroundColor(getResources().getColor(android.R.color.white));
        emptyView.setGravity(Gravity.CENTER);
        listView.setEmptyView(emptyView);
        listView.setOnRefreshListener(new MyRequestSongRefreshListener(this));
        listView.setAdapter(songAdapter);
        listView.setOnItemClickListener(new MyRequestSongItemClickListener(this));

        loadSongs();
        return view;
    }

    @Override
    public final void onAction(View v) {

        // The view's tag must be an Integer row index into songs.
        RequestSong requestSong = songs.get((Integer) v.getTag());
        playing = requestSong.getIsPlay();
        String tone = requestSong.getWishes();
        // Background music is paused first. The parent fragment must be a RequestSongFragment, or
        // the cast fails.
        if (MusicPlayerUtil.getInstance().getPlayer().isPlaying()) {
            MusicPlayerUtil.getInstance().pause();
            ((RequestSongFragment) getParentFragment()).showStoppedState();
        }
        // A stopped row plays baseLoad plus the song's wishes path; a playing row is stopped
        // instead.
        if (!playing) {
            try {
                Uri uri = Uri.parse(Urls.baseLoad.getValue().concat(tone));
                String url = String.valueOf(uri);
                if (url != "") {
                    VoicePlayer.getInstance().play(url);
                    playing = true;
                } else {
                    Toast.makeText(getContext(), "語音文件無效，請重新錄製！", Toast.LENGTH_SHORT).show();
                    VoicePlayer.getInstance().play("");
                    playing = false;
                }
            } catch (Exception e) {
                // On an exception, playing keeps the song's earlier value, which is false on this
                // branch, so the row is not marked as playing.
                SystemUtils.reportException(getActivity(), e);
            }
        } else {
            VoicePlayer.getInstance().stop();
            playing = false;
        }

        // Clears the flag on every other playing song and stores the new state on the tapped one,
        // matched by requestSongId, so at most that row shows as playing.
        for (RequestSong song : songs) {
            if (song.getRequestSongId() != requestSong.getRequestSongId() && song.getIsPlay()) {
                song.setIsPlay(false);
            }
            if (song.getRequestSongId() == requestSong.getRequestSongId()) {
                song.setIsPlay(playing);
            }
        }
        songAdapter.notifyDataSetChanged();
    }

    public final void loadSongs() {
        new HttpJsonRequestBuilder(getActivity()).useGet()
                .setUrl(Urls.queryRequestSongsByEmp.getValue())
                .setToken(AppHelper.getToken((Context) getActivity()))
                .showMaskWithMessage("查詢中...")
                .addParam("page", pageNum)
                .addParam("pageSize", pageSize)
                .setCallback(new MyRequestSongCallback(this))
                .execute();
    }

    /**
     * Resets only the adapter's play state; it neither reloads nor stops playback.
     */
    public final void refreshSongs() {
        songAdapter.clearPlayState();
    }
}
