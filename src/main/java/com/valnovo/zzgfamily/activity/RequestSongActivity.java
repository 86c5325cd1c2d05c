/*
 * Hosts a song-request fragment and lets other code push a song change into it through showSong.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.RequestSongFragment;
import com.valnovo.zzgfamily.bean.RequestSong;

public class RequestSongActivity extends SingleFragmentActivity {
    private RequestSongFragment requestSongFragment;

    @Override
    protected final Fragment createFragment() {
        requestSongFragment = new RequestSongFragment();
        return requestSongFragment;
    }
    
    /**
     * Forwards the song and its added flag to the fragment. Any exception becomes a toast shown on
     * MainActivity's instance instead of propagating.
     */
    public final void showSong(RequestSong song, boolean isAdd) {
    	try {
    		requestSongFragment.onSongChanged(song, isAdd);
    	} catch (Exception e) {
    		Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
    	}
    }

}
