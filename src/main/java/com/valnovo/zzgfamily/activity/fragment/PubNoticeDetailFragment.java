/*
 * Shows one notice. The list view's header holds the title, source, date and a WebView with the
 * body, and the list rows are the latest messages. newInstance stores the notice fields directly
 * on the fragment and the content path in the static detailUrl. onCreateView builds the header,
 * sets up the WebView and the reply controls, then checks the login state through
 * PubNoticeLoginStateCallback. loadDetail starts four independent requests (body, message count,
 * first messages, favourite state), and each callback writes its result back into these
 * package-visible fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FavActivity;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomMask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Notice detail: the notice's html body (with a reader watermark), its latest messages, the
 * message count, the favourite state and a reply box. The list's header holds the page.
 */
public class PubNoticeDetailFragment extends Fragment {

    /**
     * Page pieces NoticeContentCallback wraps around the body. The viewport fits the device width,
     * and the style caps images at the view width and wraps long words.
     */
    private static final String HTML_HEAD = "<html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width\">";
    private static final String HTML_STYLE = "<style>img{max-width:100%;}body{word-wrap:break-word;}</style>";
    private static final String HTML_TAIL = "</head><body>";

    /** The content path of the notice last opened; read again after a log-in. */
    static String detailUrl;

    Context context;
    String baseUrl;
    /**
     * Notice id, sent as keyword and favoriteId in the requests.
     */
    Long htmlId;
    String title;
    private String source;
    private String date;
    private String imgUrl;
    private int openType;

    WebView webView;
    ListView listView;
    View emptyView;
    View replyBar;
    View replyPanel;
    EditText replyEdit;
    TextView submitButton;
    TextView totalText;
    TextView userNoText;
    Menu menu;

    List<HtmlDocMessage> messages = new ArrayList<>();
    MessageListAdapter adapter;
    /**
     * Whether the notice is a favourite. The star item flips it.
     */
    boolean saveState;
    boolean loggedIn;

    /**
     * Bound to the looper of the thread that constructs the fragment. DownloadThread gets it in
     * onCreate.
     */
    final Handler handler = new Handler();
    boolean downloading;
    ProgressDialog progressDialog;
    DownloadThread downloader;
    CustomMask mask;

    public static PubNoticeDetailFragment newInstance(Long id, String title, String source, String date, String url,
                                                      int openType, String imgUrl) {
        PubNoticeDetailFragment fragment = new PubNoticeDetailFragment();
        fragment.htmlId = id;
        fragment.title = title;
        fragment.source = source;
        fragment.date = date;
        // Static, so it holds the path of the notice opened last and is shared by all instances.
        detailUrl = url;
        fragment.openType = openType;
        fragment.imgUrl = imgUrl;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Prefix for the body request in loadDetail.
        baseUrl = Urls.baseLoad.getValue();
        adapter = new MessageListAdapter(this);
        downloader = new DownloadThread(handler);
        // The download thread starts here and is quit in onDestroy.
        downloader.start();
        downloader.getLooper();
        setHasOptionsMenu(true);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pub_notice_detail, container, false);
        listView = (ListView) view.findViewById(R.id.notice_detail_list);
        // Inflated with the list as parent but not attached. addHeaderView attaches it below.
        View header = inflater.inflate(R.layout.notice_detail_header, listView, false);
        ((TextView) header.findViewById(R.id.notice_detail_title)).setText(title);
        ((TextView) header.findViewById(R.id.notice_detail_source)).setText(source == null ? "" : source);
        ((TextView) header.findViewById(R.id.notice_detail_date)).setText(date == null ? "" : date);
        webView = (WebView) header.findViewById(R.id.notice_detail_web);
        userNoText = (TextView) header.findViewById(R.id.notice_detail_watermark);
        totalText = (TextView) header.findViewById(R.id.notice_detail_total);
        emptyView = header.findViewById(R.id.notice_detail_msg_title);
        header.findViewById(R.id.notice_detail_msg_more).setOnClickListener(new LeaveMessageClickListener(this));
        // false makes the header unselectable, so taps on it are not treated as list item clicks.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(adapter);

        WebSettings settings = webView.getSettings();
        // JavaScript is enabled for the bridge registered below under the name js.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.addJavascriptInterface(new JsImageBridge(this), "js");
        webView.setWebViewClient(new NoticeWebViewClient(this));
        webView.setOnTouchListener(new ScrollTouchListener(this));
        listView.setOnTouchListener(new NoticeDetailTouchListener(this));

        replyBar = view.findViewById(R.id.notice_detail_reply_bar);
        replyPanel = view.findViewById(R.id.notice_detail_reply_panel);
        replyEdit = (EditText) view.findViewById(R.id.notice_detail_reply_edit);
        submitButton = (TextView) view.findViewById(R.id.notice_detail_reply_submit);
        replyBar.setOnClickListener(new ShowReplyClickListener(this));
        view.findViewById(R.id.notice_detail_reply_cancel).setOnClickListener(new CancelReplyClickListener(this));
        submitButton.setOnClickListener(new SubmitReplyClickListener(this));
        replyEdit.addTextChangedListener(new ReplyTextWatcher(this));
        replyEdit.setOnFocusChangeListener(new FocusShowKeyboardListener(this));

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("附件下载中...");
        // What happens next depends on the login result, which PubNoticeLoginStateCallback
        // receives.
        AppHelper.checkLogin(context, new PubNoticeLoginStateCallback(this));
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        // Item ids 0 and 1 are the ones onOptionsItemSelected tests.
        menu.add(Menu.NONE, 0, 0, "收藏").setIcon(android.R.drawable.btn_star_big_off).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, 1, "分享").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /** The star keeps the notice as a favourite or drops it; the share item shares its page (PubNoticeShareContentCallback). */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // The local state flips before the request is sent, and the icon follows it: going
            // from off to on shows shoucang_color.
            saveState = !saveState;
            // Type "A" is the same favourite type that loadDetail queries.
            FavActivity.saveFavorite(getActivity(), saveState ? Urls.insertUserFavorite : Urls.deleteUserFavorite, "A", htmlId);
            item.setIcon(saveState ? R.drawable.shoucang_color : android.R.drawable.btn_star_big_off);
            return true;
        }
        if (item.getItemId() == 1) {
            // ShareSDK is initialised on every share tap, before the dialog is shown.
            ShareSDK.initSDK(context);
            OnekeyShare share = new OnekeyShare();
            share.setTitle(title);
            share.setShareContentCustomizeCallback(new PubNoticeShareContentCallback(this));
            share.show(context);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the notice's body from the download folder, then its message count, its first
     * messages and whether the user keeps it as a favourite.
     */
    final void loadDetail(String url, String params, Long htmlId) {
        String token = AppHelper.getToken(context);
        // A null path becomes empty and spaces around it are trimmed, then base, path and params
        // are joined in that order.
        String path = url == null ? "" : url.trim();
        // Only this request passes a loading message. The other three pass none.
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(true, "加载中...", false, RequestType.GET,
                baseUrl + path + params, null, null, token, new NoticeContentCallback(this, HTML_HEAD, HTML_STYLE, HTML_TAIL)));
        Map<String, Object> keyword = new HashMap<>();
        // The id goes in as a Long here but as a String in submitReply.
        keyword.put("keyword", htmlId);
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(false, null, false, RequestType.GET,
                Urls.queryMessageCount.getValue(), keyword, null, token, new TotalCountCallback(this)));
        // Kept as a separate method so the message list can be reloaded on its own after a reply.
        loadMessages();
        Map<String, Object> favourite = new HashMap<>();
        favourite.put("favoriteId", htmlId);
        favourite.put("favoriteType", "A");
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(false, null, false, RequestType.GET,
                Urls.queryFavoriteExsit.getValue(), favourite, null, token, new SaveStateCallback(this)));
    }

    /** The notice's latest messages, again after a reply is sent. */
    final void loadMessages() {
        Map<String, Object> keyword = new HashMap<>();
        keyword.put("keyword", htmlId);
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(false, null, false, RequestType.GET,
                Urls.queryMsgFirst3.getValue(), keyword, null, AppHelper.getToken(context), new PubNoticeMessageListCallback(this)));
    }

    final void submitReply() {
        Map<String, Object> params = new HashMap<>();
        // keyword carries the notice id as text.
        params.put("keyword", String.valueOf(htmlId));
        // Leading and trailing spaces are not sent.
        params.put("message", replyEdit.getText().toString().trim());
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(true, "留言保存中...", true, RequestType.POST,
                Urls.saveReply.getValue(), params, AppHelper.getToken(context), new ReplySubmitCallback(this)));
    }

    @Override
    public void onDestroy() {
        // Ends the thread started in onCreate so it does not outlive the fragment.
        if (downloader != null) {
            downloader.quit();
        }
        super.onDestroy();
    }
}
