/*
 * Shows a local HTML notice for the user's site in a WebView and offers an agree button.
 * updateAgreeState posts isAgree=Y to the e-salary agreement endpoint with the user's token and
 * hands the reply to AgreeEsalaryCallback.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

public class SalarySpecificationFragment extends BaseFragment {

    private WebView webView;
    private TextView agreeButton;

    /**
     * 提交同意电子薪资单
     */
    static void updateAgreeState(SalarySpecificationFragment fragment) {
        RequestType type = RequestType.POST;
        String url = Urls.updateIsAgreeEsalary.getValue();
        // The fragment must still be attached, since both the token lookup and the request take
        // getActivity().
        String jsonTokenupdate = AppHelper.getToken((Context) fragment.getActivity());
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("isAgree", "Y");
        HttpJsonAsyncTask.startRequest(fragment.getActivity(),
                new HttpJsonAsyncOptions(false, null, true, type, url, paraMap, null, jsonTokenupdate, new AgreeEsalaryCallback(fragment)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("须知说明");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.salary_specification_fragment, container, false);
        webView = view.findViewById(R.id.salary_specification_webview);
        agreeButton = view.findViewById(R.id.text_agree);
        String sysLang = LoginUserStore.getSiteNo(getActivity());
        // The page name is the salary_specification string followed by the site number from
        // LoginUserStore and .html. Urls.local builds the address to load from that name.
        webView.loadUrl(Urls.local(getActivity().getResources().getString(R.string.salary_specification) + sysLang + ".html"));
        agreeButton.setOnClickListener(new SpecificationClickListener(this));
        return view;
    }


}
