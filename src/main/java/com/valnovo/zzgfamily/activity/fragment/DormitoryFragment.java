/*
 * Shows the employee's dormitory stays. The fragment sets the screen title and inflates a bare
 * ListView as its whole view. It then sends one GET with the user's token to the dormitory query
 * URL, and DormitoryListCallback receives this fragment to handle the answer.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

/**
 * 住宿信息: the logged-in employee's dormitory stays, listed by DormitoryListCallback.
 */
public class DormitoryFragment extends BaseFragment {
    /**
     * The inflated layout's root, so fragment_hr_list must have a ListView at its root or the cast
     * fails.
     */
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle("住宿信息");
        listView = (ListView) inflater.inflate(R.layout.fragment_hr_list, container, false);
        // The request is sent on every onCreateView, so a view that is built again reloads the
        // list from the server.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryDormitory.getValue(), AppHelper.getToken(getActivity()), new DormitoryListCallback(this)));
        return listView;
    }
}
