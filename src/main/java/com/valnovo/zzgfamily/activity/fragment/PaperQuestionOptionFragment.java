/*
 * Fetches the content for one questionnaire option with a POST and passes the response to
 * PaperContentCallback, together with this fragment and the base address.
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

public class PaperQuestionOptionFragment extends BaseFragment {

    WebView webView;

    private String optionUrl;

    public PaperQuestionOptionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("内容详情");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paper_question_option, container, false);
        Bundle arguments = getActivity().getIntent().getExtras();

        webView = (WebView)view.findViewById(R.id.paper_question_option_webview);
        String baseLoad = Urls.baseLoad.getValue();
        // The relative path comes from the activity's extras and is prefixed with the base
        // address; when the extra is absent, no request is made and the web view stays as
        // inflated.
        optionUrl = arguments.getString("com.valnovo.zzgfamily.acitivity.PaperQuestionOptionFragment.option_url");
        if(optionUrl != null){
            optionUrl = baseLoad.concat(optionUrl);
        }
        RequestType requestType;
        if(optionUrl != null && optionUrl.trim().length() > 0){
            requestType = RequestType.POST;
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "详情加载中...",
                    true, requestType, optionUrl,
                    new PaperContentCallback(this, baseLoad));
            HttpJsonAsyncTask.startRequest(getActivity(), options);
        }
        return view;
    }
}
