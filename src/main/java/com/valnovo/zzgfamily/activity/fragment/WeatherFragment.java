/*
 * Sets up the weather web view with JavaScript enabled and a WeatherPageClient, and attaches
 * listeners for back, forward, reload and close. It then requests the user's city code with a GET
 * that shows no progress dialog, and CityCodeCallback receives the reply. loadWeather builds the
 * page URL from cityCode and shows a mask while the page loads. The nav helpers enable back and
 * forward from the web view's history, and the listeners and page client all work through this
 * fragment's fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomMask;

/**
 * The weather page of the user's city in a web view, with back, forward, reload and close.
 * The city code comes from the server first; the page is loaded with it.
 */
public class WeatherFragment extends Fragment {

    WebView webView;
    /**
     * Null until loadWeather runs for the first time.
     */
    String url;
    /**
     * Null until it is set from the server's reply; loadWeather turns a null code into an empty
     * parameter.
     */
    String cityCode;
    /**
     * Replaced on each loadWeather call, and hiding it is left to code outside this class.
     */
    CustomMask mask;
    private View backButton;
    private View forwardButton;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weather, container, false);
        webView = (WebView) view.findViewById(R.id.weather_web);
        backButton = view.findViewById(R.id.weather_back);
        forwardButton = view.findViewById(R.id.weather_forward);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WeatherPageClient(this));
        backButton.setOnClickListener(new WeatherBackClickListener(this));
        forwardButton.setOnClickListener(new ForwardClickListener(this));
        view.findViewById(R.id.weather_reload).setOnClickListener(new ReloadClickListener(this));
        view.findViewById(R.id.weather_close).setOnClickListener(new WeatherCloseClickListener(this));
        // A fresh web view has no history, so both buttons start disabled here.
        updateNavButtons();
        syncNavButtons(this);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.GET,
                Urls.queryCityCode.getValue(), new CityCodeCallback(this)));
        return view;
    }

    public WebView getWebView() {
        return webView;
    }

    /** Opens the weather page of cityCode; reload comes back to it. */
    final void loadWeather() {
        // A code of X1 produces a URL ending in weather.jsp?cityCode=X1, and the code is appended
        // without URL encoding.
        url = Urls.base.getValue() + "weather.jsp?cityCode=" + (cityCode == null ? "" : cityCode);
        // A new mask is created on every call, including each reload that goes through this
        // method.
        mask = CustomMask.mask(getActivity(), "天气加载中...");
        webView.loadUrl(url);
    }

    /** Back is enabled only while the page has history behind it. */
    final void updateNavButtons() {
        backButton.setEnabled(webView.canGoBack());
    }

    /** Forward is enabled only while the page has history ahead of it. */
    static void syncNavButtons(WeatherFragment fragment) {
        // Unlike updateNavButtons this is static, so callers pass the fragment explicitly.
        fragment.forwardButton.setEnabled(fragment.webView.canGoForward());
    }
}
