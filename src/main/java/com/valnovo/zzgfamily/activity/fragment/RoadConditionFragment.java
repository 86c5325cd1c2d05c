/*
 * Shows a road conditions web page labelled with today's date. onCreateView shows a loading mask,
 * sets up a JavaScript-enabled WebView whose client is RoadConditionWebViewClient, and wires the
 * refresh button to ChangeSourceClickListener. When a usable token exists, it also posts a request
 * whose reply goes to RoadConditionCallback. Those helpers are given this fragment, and url,
 * title, roadList, loadingMask, conditionIcon and webView are package-visible, so they can be
 * reached from other classes in this package.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomMask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 路况查看
 */
public class RoadConditionFragment extends BaseFragment {

    String url = "";
    String title = "";
    List<String> roadList;

    CustomMask loadingMask;
    ImageView conditionIcon;
    WebView webView;
    private ImageView refreshButton;
    private TextView dateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("路况信息");
        setHasOptionsMenu(true);

        // roadList starts empty in onCreate, so it exists before any view or request work in
        // onCreateView.
        roadList = new ArrayList<>();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_road_condition, container, false);

        conditionIcon = v.findViewById(R.id.condition_icon);
        refreshButton = v.findViewById(R.id.refresh_button);
        dateView = v.findViewById(R.id.date_view);

        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        // Month and day are shown as two zero-padded digits each, after a leading dash.
        dateView.setText("——" + format.format(new Date()));

        // The mask is shown before loading begins. In the no-token branch it is lifted at once;
        // otherwise it stays up while the request runs.
        loadingMask = CustomMask.mask(getActivity(), "加载中");
        loadingMask.show();
        webView = v.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new RoadConditionWebViewClient(this));

        refreshButton.setOnClickListener(new ChangeSourceClickListener(this));

        String token = AppHelper.getToken(this.getActivity());

        // The request is made only when the token is not null and its length is not 1. Otherwise
        // no request is sent and the mask is lifted.
        if (!(token == null || token.length() == 1)) {
            String urlFmt = Urls.queryRoadConditionUrl.getValue();
            RequestType method = RequestType.POST;
            Map<String, String> headers = new HashMap<String, String>();
            HashMap<String, Object> params = new HashMap<String, Object>();

            // Here the token travels as a "token" header in the headers argument rather than as a
            // separate token argument, and the request carries no parameters.
            headers.put("token", token);

            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "查询中...", false, method, urlFmt, params, null,
                    headers,
                    new RoadConditionCallback(this));

            // The request is started against the host activity, and RoadConditionCallback receives
            // this fragment to handle the reply.
            HttpJsonAsyncTask.startRequest(this.getActivity(), options);
        } else {
            loadingMask.unmask();
        }

        return v;
    }

}
