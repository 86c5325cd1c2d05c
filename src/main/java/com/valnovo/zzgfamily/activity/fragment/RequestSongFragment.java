/*
 * Drives a song player screen: two tabs over a ViewPager, a bar with the song title and singer,
 * play and pause buttons, a seek bar, and a disc that spins while a song plays. Playback goes
 * through the shared MusicPlayerUtil singleton, and VoicePlayer is stopped before a song starts.
 * Listener and adapter classes are given this fragment and call back into selectTab,
 * onSongChanged, playCurrentSong, showStoppedState and refreshCurrentPage. onSongChanged stores
 * the chosen RequestSong and, unless told to skip, plays it. isPlaying decides whether onResume
 * resumes the player.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.RequestSong;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.MusicPlayerUtil;
import com.valnovo.zzgfamily.util.VoicePlayer;

@SuppressWarnings("deprecation")
public class RequestSongFragment extends BaseFragment {

	private LinearLayout tabLayout;
	ViewPager viewPager;
	private LinearLayout songInfoLayout;
	private TextView songNameView;
	private TextView singerView;
	private LinearLayout mySongsButton;

	private ImageView allSongsButton;
	private ImageView discView;

	private String currentUrl;

	/**
	 * Holds the song currently shown; it is null until onSongChanged stores one.
	 */
	RequestSong requestSong;

	Handler handler = new Handler();

	SeekBar seekBar;
	ImageView playButton;
	ImageView pauseButton;

	boolean isReady;
	boolean isPlaying;
	/**
	 * The animation is built once in onCreate and started or cancelled as playback changes, so the
	 * disc turns only while a song is playing.
	 */
	RotateAnimation discRotateAnimation;

	BaseFragment[] pages;
	int currentPage = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActivity().setTitle("溫馨記錄");

		currentUrl = "";
		isReady = false;
		isPlaying = false;
		
		discRotateAnimation = new RotateAnimation(0, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f); //设置动画的旋转中心
		discRotateAnimation.setDuration(5000); //设置动画时间
		discRotateAnimation.setRepeatCount(Animation.INFINITE); //设置需要重复

		LinearInterpolator lin = new LinearInterpolator(); //设置插值器
		discRotateAnimation.setInterpolator(lin);

		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_request_song_main, container, false);

		tabLayout = v.findViewById(R.id.tab_layout);
		songInfoLayout = v.findViewById(R.id.song_info_layout);
		viewPager = v.findViewById(R.id.viewPager);
		playButton = v.findViewById(R.id.play_button);
		pauseButton = v.findViewById(R.id.pause_button);
		songNameView = v.findViewById(R.id.song_name);
		singerView = v.findViewById(R.id.singer);
		seekBar = v.findViewById(R.id.seekBar);
		discView = v.findViewById(R.id.disc);
		allSongsButton = v.findViewById(R.id.all_songs_button);
		mySongsButton = v.findViewById(R.id.my_songs_button);

		allSongsButton.setOnClickListener(new RequestSongBackClickListener(this));
		mySongsButton.setOnClickListener(new RequestSongLoginClickListener(this));

		// Attaching the animation and then cancelling it keeps the disc still until
		// playCurrentSong calls startNow.
		discView.setAnimation(discRotateAnimation);
		discRotateAnimation.cancel();

		//进度条改变监听
		seekBar.setOnSeekBarChangeListener(new RequestSongSeekBarListener(this));
		//播放结束后监听
		MusicPlayerUtil.getInstance().getPlayer().setOnCompletionListener(new RequestSongStopCompletionListener(this));
		// When a VoicePlayer clip finishes, RequestSongNextCompletionListener runs with this
		// fragment.
		VoicePlayer.getInstance().getPlayer().setOnCompletionListener(new RequestSongNextCompletionListener(this));

		//播放按钮监听
		playButton.setOnClickListener(new RequestSongPlayClickListener(this));

		//暂停按钮监听
		pauseButton.setOnClickListener(new SongCancelClickListener(this));

		// The tab views sit at the even child indices of tabLayout (0 and 2, from i<<1), so the
		// odd children are skipped; the click listener receives that child index, not 0 or 1.
		int tabLength = 2;
		for (int i=0; i < tabLength; i++) {
			View tabItem = tabLayout.getChildAt(i<<1);
			tabItem.setOnClickListener(new PageTabClickListener(this, i<<1));
		}

		// Index 0 is AllRequestSongFragment and index 1 is MyRequestSongFragment.
		// refreshCurrentPage reads pages[currentPage], so it needs this array to exist first.
		pages = new BaseFragment[]{
				new AllRequestSongFragment(),
				new MyRequestSongFragment()
		};

		selectTab(0);

		return v;
	}
	
	/**
	 * Chooses the refresh by the page's type: AllRequestSongFragment redraws its adapter, and
	 * MyRequestSongFragment reloads its songs.
	 */
	public final void refreshCurrentPage(){
		BaseFragment page = pages[currentPage];

		if(page instanceof AllRequestSongFragment){
			((AllRequestSongFragment) page).refreshAdapter();
		}else if(page instanceof MyRequestSongFragment){
			((MyRequestSongFragment) page).refreshSongs();
		}
	}
	
	final void playCurrentSong() {
		// A playing VoicePlayer is stopped first, so the two players never sound at the same time.
		if(VoicePlayer.getInstance().getPlayer().isPlaying()){
			VoicePlayer.getInstance().stop();
		}

		if(this.requestSong != null && this.requestSong.getSong() != null) {
			String url = "";
			if(this.requestSong.getSong().getSongPath() != null)
				url = this.requestSong.getSong().getSongPath();

			// A song plays only when its path is non-empty; the path is appended to the base
			// download URL, so a path "a.mp3" becomes the base URL followed by "a.mp3".
			if(url != null && !url.isEmpty()) {
				url = Urls.base.getBaseDownloadUrl().concat(url);

				this.currentUrl = String.valueOf(Uri.parse(url));

				MusicPlayerUtil.getInstance().play(this.currentUrl);

				this.seekBar.setEnabled(true);
				// The seek bar's maximum is the player's duration, read right after play is
				// called; ProgressUpdater is then posted on the handler with this fragment.
				this.seekBar.setMax(MusicPlayerUtil.getInstance().getPlayer().getDuration());

				this.playButton.setVisibility(View.GONE);
				this.pauseButton.setVisibility(View.VISIBLE);

				this.discRotateAnimation.startNow();

				this.handler.post(new ProgressUpdater(this));
				this.isPlaying = true;
			}else{
				// Both failure branches return to the stopped look: play("") is called, the seek
				// bar is disabled, the play button is shown, the disc stops and isPlaying becomes
				// false.
				Toast.makeText(this.getActivity(), "無效的歌曲！", Toast.LENGTH_SHORT).show();
				MusicPlayerUtil.getInstance().play("");
				this.seekBar.setEnabled(false);

				playButton.setVisibility(View.VISIBLE);
				pauseButton.setVisibility(View.GONE);

				this.discRotateAnimation.cancel();

				isPlaying = false;
			}

		}else{
			Toast.makeText(this.getActivity(), "網絡資源不存在！", Toast.LENGTH_SHORT).show();
			MusicPlayerUtil.getInstance().play("");
			this.seekBar.setEnabled(false);

			playButton.setVisibility(View.VISIBLE);
			pauseButton.setVisibility(View.GONE);

			this.discRotateAnimation.cancel();

			isPlaying = false;
		}
	}
	
	/**
	 * position is 0 or 1. The matching tab's text turns colorPrimary and the other turns
	 * colorWhite, read from the same even child indices used in onCreateView.
	 */
	public final void selectTab(int position){
		for (int i = 0, length = 2; i < length; i++) {
			TextView tabItem = (TextView)tabLayout.getChildAt(i<<1);
			if(i == position){
				tabItem.setTextColor(getResources().getColor(R.color.colorPrimary));
			}else{
				tabItem.setTextColor(getResources().getColor(R.color.colorWhite));
			}
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The pager adapter and page-change listener are installed here, after onCreateView has
		// built the pages and found the view pager.
		viewPager.setAdapter(new RequestSongPagerAdapter(this, getChildFragmentManager()));
		viewPager.setOnPageChangeListener(new RequestSongPageChangeListener(this));
	}
	
	/**
	 * Only the buttons and the disc change; isPlaying and the player are left as they are.
	 */
	public final void showStoppedState(){
		pauseButton.setVisibility(View.GONE);
		playButton.setVisibility(View.VISIBLE);
		discRotateAnimation.cancel();
	}

	public final void onSongChanged(RequestSong data, boolean skipPlay) {
		// The field is replaced even when data is null; in that case nothing else changes and
		// nothing plays.
		requestSong = data;
		if(requestSong != null) {
			if (requestSong != null) {
				songInfoLayout.setVisibility(View.VISIBLE);

				String songName = "";
				String singer = "";

				// A missing song name or singer falls back to placeholder text. If the song object
				// itself is missing, a toast is shown and both labels are set to empty.
				if (this.requestSong.getSong() != null) {
					if (this.requestSong.getSong().getSongName() != null) {
						songName = this.requestSong.getSong().getSongName();
					} else {
						songName = "未知歌曲";
					}

					if (this.requestSong.getSong().getSinger() != null) {
						singer = this.requestSong.getSong().getSinger();
					} else {
						singer = "未知歌手";
					}
				}else{
					Toast.makeText(this.getActivity(), "網絡資源不存在！", Toast.LENGTH_SHORT).show();
				}

				songNameView.setText(songName);
				singerView.setText(singer);
			} else {
				songInfoLayout.setVisibility(View.GONE);
			}

			//是否自动播放
			if(!skipPlay) {
				playCurrentSong();
			}
		}
	}

	
	@Override
	public void onPause() {
		super.onPause();
		// Leaving the screen always pauses the shared player.
		MusicPlayerUtil.getInstance().pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// On return, playback resumes only if the last playCurrentSong succeeded; otherwise the
		// player is paused again.
		if(this.isPlaying){
			MusicPlayerUtil.getInstance().resume();
		}else{
			MusicPlayerUtil.getInstance().pause();
			isPlaying = false;
		}
	}
}
