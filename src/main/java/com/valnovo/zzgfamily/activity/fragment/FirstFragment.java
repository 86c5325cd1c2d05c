/*
 * All delayed work runs through one Handler. onActivityCreated posts RefreshRunnable. loadPage
 * fills pages from the cached adverts, sends the token check whose LoginCallback reports back,
 * asks for the permission through reload, and schedules MainActivityPoller three seconds later.
 * onDestroy clears every pending runnable on that handler, so none of them runs against a
 * destroyed fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.permission.CameraHelper;

import java.util.HashMap;

/**
 * The splash screen: it checks the stored log-in with the server, asks for the phone-state
 * permission and, once online, opens MainActivity (with the start advert the user tapped, if
 * any), looking again every 3 seconds until MainActivity is in front.
 */
public class FirstFragment extends Fragment {

    View contentView;
    /**
     * Built when the fragment is constructed, so it uses that thread's looper. Every delayed step
     * shares it, so one call in onDestroy cancels them all.
     */
    final Handler handler = new Handler();
    /** The start adverts by id, as the server last gave them ("readAdvert"). */
    JSONObject pages = new JSONObject();
    /** The id of the advert the user tapped; null opens the main screen as it is. */
    String pageName;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_first, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posted rather than run at once, so loading starts only after this lifecycle call has
        // returned.
        handler.post(new RefreshRunnable(this));
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // repeating poller.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Reads the start adverts, checks the stored log-in and goes on to the main screen. */
    final void loadPage() {
        // The adverts come from stored app data, not from a request here. A missing entry leaves
        // pages empty.
        String cached = CommonUtil.getString(getActivity(), "readAdvert");
        // The cached text must be an object whose "result" array holds adverts, each with an "id".
        // Without "result" the array is null and the loop below does nothing.
        JSONArray adverts = cached == null ? null : JSONObject.parseObject(cached).getJSONArray("result");
        for (int i = 0; adverts != null && i < adverts.size(); i++) {
            JSONObject advert = adverts.getJSONObject(i);
            // A later advert with the same id replaces an earlier one. pages is never cleared, so
            // entries from an earlier call stay in it.
            pages.put(advert.getString("id"), advert);
        }
        String token = AppHelper.getToken(getActivity());
        // A null token, or one only 0 or 1 characters long, skips the check, so the app goes on
        // without validating.
        if (token != null && token.length() > 1) {
            HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, false, RequestType.GET,
                    Urls.validToken.getValue(), new HashMap<String, Object>(), null, token, new LoginCallback(this)));
        }
        // reload runs whether or not the check was sent, and before its reply arrives.
        reload();
        // 3 * 1000L is 3000 milliseconds.
        handler.postDelayed(new MainActivityPoller(this), 3 * 1000L);
    }

    /** Asks for the phone state; NetworkStateListener opens the main screen when it is granted. */
    final void reload() {
        // The outcome arrives later through NetworkStateListener; this call returns at once.
        CameraHelper.getInstance().requestPhoneStatePermission(getActivity(), new NetworkStateListener(this));
    }

    /** The stored log-in is no longer valid: the app goes on as a guest. */
    final void onLoginFailed() {
        // The reply can arrive after the fragment has left its activity. getActivity() is then
        // null and the toast is skipped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "登录已失效，请重新登录", Toast.LENGTH_SHORT).show();
        }
    }
}
