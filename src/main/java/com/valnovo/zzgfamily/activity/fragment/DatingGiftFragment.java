/*
 * Shows a gift activity page in a WebView with an apply button, and submits the member's
 * application. The caller passes the current application state through newInstance. onCreate reads
 * that state, prepares empty DatingActivity and DatingActivityMember objects and starts the shared
 * download thread once. onCreateView sets the button from the state and queries the activity,
 * handing DatingGiftActivityCallback this fragment. loadActivityDetail renders from whatever
 * datingActivity holds when called, and submitApplication posts whatever datingMember holds, so
 * both belong after those objects are filled.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.DatingActivity;
import com.valnovo.zzgfamily.bean.DatingActivityMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.CustomMask;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DatingGiftFragment extends BaseFragment {

    WebView webView;
    TextView applyButton;
    DatingActivity datingActivity;
    DatingActivityMember datingMember;
    private String state;
    Handler handler = new Handler();
    CustomMask mask = null;
    /** Downloads the attachments linked from the activity page (see GiftWebViewClient). */
    static DownloadThread downloader;

    public static Fragment newInstance(String state) {
        Fragment fragment = new DatingGiftFragment();
        Bundle args = new Bundle();
        args.putString("DatingGiftFragment.state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("申請禮品");
        // A missing state string yields null, which onCreateView treats like any state other than
        // "1" or "2".
        state = getArguments().getString("DatingGiftFragment.state");
        datingActivity = new DatingActivity();
        datingMember = new DatingActivityMember();
        // downloader is static, so only the first instance creates and starts the thread and later
        // instances reuse it. The Handler made here uses the main thread's looper because onCreate
        // runs on that thread.
        if (downloader == null) {
            downloader = new DownloadThread(new Handler());
            downloader.start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dating_gift_fragment, container, false);
        webView = (WebView)view.findViewById(R.id.activity_wevb_view);
        applyButton = (TextView)view.findViewById(R.id.activity_apply_btn);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // State "1" shows "已申請" (applied) and "2" shows "已領取" (received), and both disable the
        // button. Any other value, null included, shows "申  請" (apply) and enables it.
        if("1".equals(state)) {
            applyButton.setText("已申請");
            applyButton.setEnabled(false);
        } else if("2".equals(state)) {
            applyButton.setText("已領取");
            applyButton.setEnabled(false);
        } else {
            applyButton.setText("申  請");
            applyButton.setEnabled(true);
        }
        applyButton.setOnClickListener(new DatingGiftButtonClickListener(this));
        // Runs on every view creation, so a recreated view queries the activity again.
        HttpJsonAsyncOptions opts = new HttpJsonAsyncOptions(true, "查詢中", false,
                RequestType.POST, Urls.querySpecialActivity.getValue(), null,
                AppHelper.getToken((Context) getActivity()),
                new DatingGiftActivityCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), opts);
        return view;
    }

    /**
     * Reads the whole js/js.js asset into one String using the platform default charset. Any
     * IOException is logged and rethrown unchecked, so loadActivityDetail fails with it instead of
     * rendering without the script.
     */
    private String readJsFromAssets() {
        try {
            InputStream inputStream = getActivity().getAssets().open("js/js.js");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer);
        } catch (IOException e) {
            Log.e("獲得js出錯", e.getMessage());
            throw  new RuntimeException(e);
        }

    }

    public final void loadActivityDetail() {
        // Builds a local formatter on each call because SimpleDateFormat is not thread-safe. The
        // pattern with Locale.CHINA writes dates with year, month and day markers.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        // Null fields degrade to empty text: a missing start date leaves dateRange as "--"
        // followed by the end date, and with both dates missing it is just "--".
        String title = datingActivity.getActivityTheme() != null ? datingActivity.getActivityTheme() : "";
        // 1.活动时间字符串
        String dateRange = (datingActivity.getStartDate() != null?dateFormatter.format(datingActivity.getStartDate()):"")
                +"--"+(datingActivity.getEndDate() != null?dateFormatter.format(datingActivity.getEndDate()):"");
        // 2.活动html页面地址
        String bodyUrl = datingActivity.getActivityHtml();
        // 3.根据标题的html
        String head = "<h2>".concat(title).concat("</h2>");
        // 4.时间显示html
        String season = "<p style=\"padding-right:10px;text-align:right;\">".concat("").concat("&nbsp;&nbsp;&nbsp;&nbsp;")
                .concat(dateRange == null?"":dateRange).concat("</p>");
        // 5.文档根目录
        String root = Urls.wwwbaseLoad.getRealValue();
        // 6.javascript函数
        String js = readJsFromAssets();

        // 业务逻辑
        if(bodyUrl != null && bodyUrl.trim().length()>0) {
            // 加载html文档
            HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "詳情加載中...", true,
                    RequestType.GET, root.concat(bodyUrl),
                    new DatingGiftHtmlCallback(this, root, js, head, season)));
            // 设置webView选项
            webView.getSettings().setJavaScriptEnabled(true);
            // In this branch the GET goes to root joined with bodyUrl, and DatingGiftHtmlCallback
            // receives the root, the script, the title heading and the date paragraph to assemble
            // the page. The JavaScript and client settings here apply only when a body address
            // exists.
            webView.setWebChromeClient(new GiftWebChromeClient());
            webView.setWebViewClient(new GiftWebViewClient(this));
            // 添加映射对象
            webView.addJavascriptInterface(new DatingFindEmptyHolder(), "js");
            // Page script reaches these objects as the globals js and jv, so both names must match
            // what the loaded HTML calls.
            webView.addJavascriptInterface(new DatingFindEmptyHolderB(), "jv");
        } else {
            // A null or blank activityHtml skips the request and shows the red heading
            // "無法獲得內容，地址為空" (cannot get content, address is empty).
            webView.loadDataWithBaseURL(null, "<h2 style=\"color:red;\">無法獲得內容，地址為空</h2>", "text/html", "UTF-8", null);
        }
    }

    /**
     * Serialises datingMember with Gson, formatting dates as yyyy-MM-dd'T'HH:mm:ss, then reparses
     * that JSON with fastjson so it can sit under the key datingActivityMember. The posted body is
     * therefore {"datingActivityMember":{...}}. The request carries the user token and error
     * alerts, and DatingGiftApplyCallback handles the reply.
     */
    public final void submitApplication() {

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject object = new JSONObject();
        object.put("datingActivityMember", JSONObject.parse(gson.toJsonTree(datingMember).getAsJsonObject().toString()));
        new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(Urls.insertActivityMember.getValue())
                .setToken(AppHelper.getToken((Context) getActivity()))
                .setJsonData(object.toJSONString())
                .enableErrorAlert()
                .setCallback(new DatingGiftApplyCallback(this))
                .execute();
    }


}
