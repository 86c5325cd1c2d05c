/*
 * Builds a web view screen for one vote option by inflating the view, reading the option path from
 * the activity intent and starting a POST to baseLoad plus that path. HtmlContentCallback is given
 * the fragment and baseLoad to handle the reply, and this class only holds the WebView.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

/**
 * Shows the page of one vote option, fetched from the path that the vote list passes in the intent.
 */
public class VoteItemOptionFragment extends BaseFragment {

    /**
     * Package-private and assigned in onCreateView before the request starts, so it is already set
     * whenever a reply arrives.
     */
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("内容详情");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paper_question_option, container, false);
        webView = (WebView) view.findViewById(R.id.paper_question_option_webview);
        String baseLoad = Urls.baseLoad.getValue();
        // ViewAnswerClickListener puts the path, relative to baseLoad, under this key.
        String optionUrl = getActivity().getIntent().getStringExtra(
                "com.valnovo.fujinfamily.acitivity.PaperQuestionOptionFragment.option_url");
        // A null or blank path sends no request and leaves the web view empty.
        if (optionUrl != null && optionUrl.trim().length() > 0) {
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "详情加载中...", true,
                    RequestType.POST, baseLoad.concat(optionUrl), new HtmlContentCallback(this, baseLoad));
            HttpJsonAsyncTask.startRequest(getActivity(), options);
        }
        return view;
    }
}
