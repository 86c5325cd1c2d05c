/*
 * Lists song requests in a pull-to-refresh list and toggles playback of each request's recorded
 * wish. onCreate builds the songs list and its RequestSongAdapter once. onCreateView wires the
 * list's empty view, refresh listener and item-click listener, then calls loadSongs, which sends a
 * GET for the current page and hands the reply to RequestSongListCallback. The adapter calls back
 * into onAction with a row view whose tag holds the row position. onAction pauses the music
 * player, starts or stops the voice player, rewrites the isPlay flags in songs and asks the
 * adapter to redraw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class AllRequestSongFragment extends BaseFragment implements OnActionListener {

    PullToRefreshListView listView;
    boolean isLoading;
    /**
     * Query parameters for loadSongs. The shown code sets them only in onCreate, to page 1 with 10
     * items per page.
     */
    int page;
    int pageSize;
    /**
     * Passed to the adapter when it is built and indexed by onAction through the row's tag, so a
     * tagged position must be a valid index into this list.
     */
    List<RequestSong> songs;
    private RequestSongAdapter adapter;
    private boolean isPlaying;

    public AllRequestSongFragment() {
    }

    /**
     * The data and the adapter are created here, before any view exists, so onCreateView can
     * attach the adapter and every view recreation reuses the same list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoading = true;
        page = 1;
        pageSize = 10;
        songs = new ArrayList<>();
        adapter = new RequestSongAdapter(getActivity(), songs, this, "1");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_request_song, container,
                false);
        listView = (PullToRefreshListView) view.findViewById(R.id.all_request_song_pull_list);
        listView.setGifView(R.drawable.loading_logo);
        listView.getLoadingLayoutProxy().setLoadingDrawable(getResources().getDrawable(R.drawable.loading_logo));
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setTextSize(20);
        textView.setText("暂无点歌记录");
        textView.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        textView.setGravity(Gravity.CENTER);
        // The white, centred text fills the list area whenever the adapter has no rows.
        listView.setEmptyView(textView);
        listView.setOnRefreshListener(new PullToRefreshListener(this));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RequestSongItemClickListener(this));

        // Runs on every view creation, so returning to this fragment queries the current page
        // again.
        loadSongs();

        return view;
    }

    @Override
    public final void onAction(View view) {
        // The tag must be an Integer row index. A missing tag fails on unboxing, and an index past
        // the end of songs throws.
        Integer position = (Integer)view.getTag();
        RequestSong requestSong = songs.get(position);
        isPlaying = requestSong.getIsPlay();
        String wishes = requestSong.getWishes();
        MediaPlayer player = MusicPlayerUtil.getInstance().getPlayer();
        // Any running music is paused first so it does not overlap the voice clip. The parent,
        // which must be a RequestSongFragment, is then told to show its stopped state.
        if (player.isPlaying()) {
            MusicPlayerUtil.getInstance().pause();
            ((RequestSongFragment)getParentFragment()).showStoppedState();
        }
        if (!isPlaying) {
            //播放
            try {
                // For a wishes value w, the address is the base download URL followed by
                // jcsc/ccf/w. A null wishes makes concat throw, and the catch below handles it.
                Uri uri = Uri.parse(Urls.base.getBaseDownloadUrl().concat("jcsc/ccf/").concat(wishes));
                String uriPath = String.valueOf(uri);
                if (uriPath != "") {
                    VoicePlayer.getInstance().play(uriPath);
                    isPlaying = true;
                } else {
                    Toast.makeText(getContext(), "语音文件无效，请重新录制！", Toast.LENGTH_SHORT).show();
                    VoicePlayer.getInstance().play("");
                    isPlaying = false;
                }
            } catch (Exception ex) {
                // After a failure, isPlaying keeps the song's previous flag, which is false on
                // this branch, so the loop below leaves the row marked as not playing.
                SystemUtils.reportException(getActivity(), ex);
            }
        } else {
            //停止播放
            VoicePlayer.getInstance().stop();
            isPlaying = false;
        }

        // Clears the flag on every other song marked playing and stores the new state on the
        // tapped one, so only rows sharing the tapped song's id can stay marked.
        for(RequestSong song :songs) {
            if (song.getRequestSongId() != requestSong.getRequestSongId() && song.getIsPlay()) {
                song.setIsPlay(false);
            }
            if (song.getRequestSongId() == requestSong.getRequestSongId()) {
                song.setIsPlay(isPlaying);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void loadSongs() {
        new HttpJsonRequestBuilder(getActivity())
                .useGet()
                .setUrl(Urls.queryRequestSongs.getValue())
                .setToken(AppHelper.getToken((Context) getActivity()))
                .showMaskWithMessage("查询中...")
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .setCallback(new RequestSongListCallback(this))
                .execute();
    }

    /**
     * Delegates to the adapter. The isPlay flags held in songs are not touched here.
     */
    public final void refreshAdapter() {
        adapter.clearPlayState();
    }
}
