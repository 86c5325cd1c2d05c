/*
 * Shows the user's employee number, name and an image loaded from the portrait path, all read from
 * a JSON string passed through newInstance. After filling the views it posts a vcard-info request
 * whose callback, MyinfoCardVcardCallback, receives this fragment. handler is a MyinfoCardHandler
 * bound to the same fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;

public class MyinfoCardFragment extends BaseFragment {
    /**
     * Argument key for the user-info JSON string.
     */
    private static final String ARG_PARAM1 = "com.valnovo.zzgfamily.activity.UserInfoFragment.userinfo";

    /**
     * Stays null when no string was passed; onCreateView reads it without a check.
     */
    private JSONObject userInfo;
    ImageView portraitView;
    Handler handler = new MyinfoCardHandler(this);

    public static MyinfoCardFragment newInstance(String userinfo) {
        MyinfoCardFragment fragment = new MyinfoCardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, userinfo);
        fragment.setArguments(args);
        return fragment;
    }

    public MyinfoCardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getActivity().setTitle("个人信息-二维码");
        setHasOptionsMenu(true);

        // The JSON is parsed only when the argument is present.
        String userinfo = getArguments().getString(ARG_PARAM1);
        if (userinfo != null)
            this.userInfo = JSONObject.parseObject(userinfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = getActivity().getLayoutInflater().inflate(R.layout.fragment_myinfo_card,
                container, false);

        TextView empNoText = result.findViewById(R.id.empNoText);
        TextView empNameText = result.findViewById(R.id.empNameText);
        empNoText.setText(userInfo.getString("empNo"));
        empNameText.setText(userInfo.getString("empName"));
        portraitView = result.findViewById(R.id.portraitView);
        ImageView QRCodeView = result.findViewById(R.id.QRCodeView);
        String portraitPath = userInfo.getString("portraitPath");
        // The URL is baseLoad plus portraitPath, and the image is loaded into QRCodeView, not
        // portraitView. A sync icon shows while loading, and the default avatar appears if the
        // model is null.
        Glide.with(getActivity()).load(Uri.parse(Urls.baseLoad.getValue() + portraitPath))
                .placeholder(android.R.drawable.stat_notify_sync).fallback(R.drawable.default_avatar)
                .into(QRCodeView);

        // POST to the vcard endpoint with the activity's token. portraitView is only looked up
        // here, not filled.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(RequestType.POST,
                Urls.queryUserVcardInfo.getValue(), null, null, AppHelper.getToken((Context) getActivity()),
                new MyinfoCardVcardCallback(this)));

        return result;
    }
}
