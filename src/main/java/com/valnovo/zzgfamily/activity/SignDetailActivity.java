/*
 * Shows one approval order in a WebView and lets the user approve or reject it, then step on
 * through the rest of a list of orders. onCreate reads the order, the optional order list and its
 * position from the Intent extras. It then sets up the watermark, the WebView and the "js" script
 * bridge, and loads the order by its signType. Approving runs through confirmApprove and then
 * submitApproval, and rejecting through confirmReject; both build a POST body whose fields depend
 * on the signType. nextOrder walks orderList with orderIndex, reloading each order until none
 * remain, and then returns RESULT_OK. openAttachment opens a cached copy on external storage or
 * queues a download on downloadThread, which lives from onCreate to onDestroy.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.util.KeyboardHelper;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WfOrder;
import com.valnovo.zzgfamily.bean.WfTask;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DeviceIdHelper;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.MimeTypeUtil;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.RotateTextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SignDetailActivity extends AppCompatActivity
        implements View.OnTouchListener
{
    /**
     * Background downloader started in onCreate and quit in onDestroy; openAttachment queues
     * attachment downloads on it.
     */
    DownloadThread downloadThread;
    MimeTypeUtil mimeHelper;
    /**
     * Created with the activity on the main thread, so runnables posted here by postResult and
     * openAttachment run on the UI thread even when the call comes from page script.
     */
    Handler mainHandler = new Handler();
    CustomMask mask = null;
    
    private TextView pageCounter;
    
    boolean clicked = false;

    DisplayMetrics metrics;

    PopupWindow popupWindow;

    public WfOrder order;

    private View popupView;

    /**
     * Only "Y" has an effect: it hides the join button and the page counter. onCreate calls equals
     * on it, so the "isJoined" extra must be present.
     */
    public String isJoined;

    /**
     * Holds every order from the "wfOrders" extra except the one opened first, which onCreate
     * removes; stays null when that extra is absent.
     */
    private List<WfOrder> orderList;

    /**
     * Index in orderList of the next order that nextOrder will load.
     */
    private int orderIndex;
    private TextView leftButton;
    private TextView rightButton;

    String cssText;

    private GestureDetector gestureDetector;

    private RotateTextView watermarkView;

    View rootView;

    EditText commentInput;
    View inputPanel;

    WebView webView;

    /**
     * Set by markTask from page script and reset to empty in onCreate.
     */
    String tip;
    String pendingMsg;
    String fromSource;
    private String application;

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        downloadThread.quit();
    }
    
    /**
     * The top-bar button toggles the popup, and opening it first hides the comment panel; the next
     * button advances to the following order.
     */
    public void onClick(View v)
    {
        clicked = true;

        switch (v.getId()) {
            case R.id.signdetailactivity_topbar_button:
                if (!popupShown) {
                    if (inputPanel.getVisibility() == View.VISIBLE) {
                        inputPanel.setVisibility(View.GONE);
                        rootView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                    // A new PopupWindow is built on each open, always wrapping the same popupView
                    // that onCreate inflated once.
                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.showAsDropDown(v);
                    popupShown = true;
                }else {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    popupShown=false;
                }

                break;
            case R.id.signdetailactivity_next_button:
                nextOrder();
                break;
            default:
                break;
        }
    }

    /**
     * Tracks whether the top-bar popup is open; onClick and resetPopup keep it in step with the
     * window.
     */
    boolean popupShown = false;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Cleared by nextOrder before each reload, so it only concerns the order now shown.
     */
    List<WfTask> taskList = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // FLAG_SECURE is set before the content is shown, so the window cannot be captured in
        // screenshots or shown on non-secure displays.
        if (getWindow() != null)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_detail);

        tip = "";
        View closeView = findViewById(R.id.signdetailactivity_topbar_left_button);
        closeView.setOnClickListener(new SignDetailCloseListener(this));

        getBaseContext();
        mimeHelper = new MimeTypeUtil();

        findViewById(R.id.signdetailactivity_topbar_button);
        leftButton =  (TextView) findViewById(R.id.signdetailactivity_l_button);
        rightButton =  (TextView) findViewById(R.id.signdetailactivity_r_button);
        pageCounter = (TextView) findViewById(R.id.signdetailactivity_page_count);

        View toggleView = findViewById(R.id.submit_opinion_toggle);
        inputPanel = findViewById(R.id.inputPanel);
        commentInput = (EditText) inputPanel.findViewById(R.id.input_content);
        commentInput.setTextColor(Color.BLACK);

        toggleView.setOnClickListener(new ToggleInputPanelListener(this));
        
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.activity_current_node_top_bar, null);

        popupView.findViewById(R.id.signdetailactivity_f_pass);

        cssText = loadDefaultCss();

        String orderJSONString = getIntent().getStringExtra("wfOrder");
        String orderListJSONString = getIntent().getStringExtra("wfOrders");
        fromSource = getIntent().getStringExtra("fromstr");
        application = getIntent().getStringExtra("application");
        isJoined = getIntent().getStringExtra("isJoined");
        getIntent().getStringExtra("mDataBaseName");

        order = JSONObject.parseObject(orderJSONString, WfOrder.class);

        // The order list is optional; without it orderList stays null and nextOrder treats it as
        // having no further orders.
        if (orderListJSONString != null) {
            orderList = JSONArray.parseArray(orderListJSONString, WfOrder.class);
            // The counter counts the full list before the removal below. With 5 orders it shows
            // "1/5"; after removal size is 4, and nextOrder shows orderIndex+1 over size+1, so
            // "2/5".
            pageCounter.setText("1/" + orderList.size());
            //remove current order
            int nextOrderNum = getIntent().getIntExtra("position", -1);
            orderIndex = nextOrderNum;
            // "position" is 1-based: position 3 removes index 2, the order opened with this
            // screen.
            orderList.remove(nextOrderNum - 1);
        } 
        // Loading restarts at the head of the remaining list, whatever position was passed.
        orderIndex = 0;
        
        // A non-empty push id overrides the order id that loadOrderInfo sends.
        String pushOrderId = getIntent().getStringExtra("pushOrderId");
        if (pushOrderId != null && !"".equals(pushOrderId)) {
                order.setOrderId(pushOrderId);
        }
                
        if (isJoined.equals("Y")) {
        	findViewById(R.id.sign_join_btn).setVisibility(View.INVISIBLE);
        	pageCounter.setVisibility(View.GONE);
        }
        
        // Taps on the WebView reach this detector through onTouch.
        SingleTapGestureListener gestureListener = new SingleTapGestureListener(this);
        gestureDetector = new GestureDetector(this, gestureListener);

        webView = (WebView) findViewById(R.id.signdetailactivity_webview);
        watermarkView = (RotateTextView) findViewById(R.id.rotate_tv);
        rootView = findViewById(R.id.root_layout);

        // Built on the main thread, so this handler posts to the main looper, and it is handed to
        // the download thread.
        Handler responseHandler = new Handler();
        downloadThread = new DownloadThread(responseHandler);
        downloadThread.start();
        downloadThread.getLooper();

        // The watermark repeats the employee number, the yyyyMMdd date of today and 16 spaces,
        // 1100 times in all.
        String empNo = LoginUserStore.getLoginUser(getBaseContext()).getUserNo();
        String time = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Calendar.getInstance().getTime());
        String tmp = "";
        for (int i = 0; i < 1100; i++) {
            tmp = tmp + empNo + time + "                ";
        }
        watermarkView.setText(tmp);


        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setDisplayZoomControls(false);
        }     
        
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The scale is a percentage that fits a 1024-pixel-wide page to the screen: a 720-pixel
        // screen gives 72000/1024, which is 70 after integer division.
        webView.setInitialScale(metrics.widthPixels * 100 / 1024);
        webView.getSettings().setUseWideViewPort(true);

        // All touches on the WebView go through onTouch to the gesture detector.
        webView.setOnTouchListener(this);
        
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new AlertPassThroughChromeClient());
        webView.setWebChromeClient(new AlertPassThroughChromeClientAlt());
        webView.setWebViewClient(new AttachmentUrlViewClient(this));

        findViewById(R.id.inputPanel);

        leftButton.setOnClickListener(new SignButtonClickListener(this));
        rightButton.setOnClickListener(new SecondSignButtonClickListener(this));

        // The bridge is reachable from page script as "js", which needs the JavaScript setting
        // above.
        webView.addJavascriptInterface(new JsBridge(this), "js");

        String token = AppHelper.getToken(this);
        // Fetches the user's stored signature with a GET; SignChomeCallback handles the reply.
        HttpJsonAsyncTask.startRequest(this,
                                       new HttpJsonAsyncOptions(false,
                                                                "",
                                                                true,
                                                                RequestType.GET,
                                                                Urls.getEmpSignature.getValue(),
                                                                token,
                                                                new SignChomeCallback(this)));


        // signType "2" loads the overtime page, "3" loads the HR page, and any other value, null
        // included, queries the server through loadOrderInfo. nextOrder repeats this same
        // dispatch.
        if (order != null) {
            if ("2".equals(order.getSignType())) {
                loadOverTimeSign(order.getOrderNo(), order.getSiteNo());
            } else if ("3".equals(order.getSignType())) {
                loadHrSign(order.getNeedEmpNo(), order.getOrderNo(), order.getFormType());
            } else
                loadOrderInfo();
        }
    }

    /**
     * Set once nextOrder has run, so leaving with Back reports RESULT_OK to the caller.
     */
    boolean orderChanged = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back with no repeat always finishes; RESULT_OK is set only when orderChanged. The method
        // returns true for every key code, so every key event stops here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if(orderChanged)
                    setResult(RESULT_OK);
                    finish();
            
        }
        return true;
    }

    final void nextOrder() {
        orderChanged=true;

        // Continues while orderIndex is inside the list; a null list or the end of it finishes the
        // screen.
        if (orderList != null && orderIndex < orderList.size()) {
            //Clear comment 
            EditText commentInput = (EditText) findViewById(R.id.input_content);
            // The comment text and the open panel belong to the previous order, so both are reset
            // before loading.
            commentInput.setText("");
            //hide input panel
            findViewById(R.id.inputPanel).setVisibility(View.GONE);
            findViewById(R.id.root_layout).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            order = orderList.get(orderIndex);
            orderIndex++;
            // Example: with 4 remaining orders, the first call takes index 0, sets orderIndex to 1
            // and shows "2/5".
            pageCounter.setText((orderIndex + 1) + "/" + (orderList.size() + 1));

            //Reload current order
            taskList.clear();
            if (order != null) {
                if ("2".equals(order.getSignType())) {
                    loadOverTimeSign(order.getOrderNo(), order.getSiteNo());
                } else if ("3".equals(order.getSignType())) {
                    loadHrSign(order.getNeedEmpNo(), order.getOrderNo(), order.getFormType());
                } else
                    loadOrderInfo();
            }
        } else {
            Toast.makeText(this, "没有更多单子，已处理完毕", Toast.LENGTH_SHORT).show();
            // Running out of orders still reports RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Both request codes upload the new signature file name; they differ only in the callback
        // run afterwards.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 12345:
                    try {
                        // "sinName" carries the new signature file name; without it a toast asks
                        // for a new signature and the method returns before super is called.
                        String fileName = data.getStringExtra("sinName");
                        if (fileName == null) {
                            Toast.makeText(this, "签名文件异常，请重新签名！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String url = Urls.updateEmpSignature.getValue();
                        new HttpJsonRequestBuilder(this)
                                .usePost()
                                .setUrl(url)
                                .addParam("chomeSign", fileName)
                                .setToken(AppHelper.getToken(this))
                                .setCallback(new SignRefreshCallback(this))
                                .execute();

                    } catch (Exception e) {
                    }
                    break;
                case 12346:
                    try {
                        String fileName = data.getStringExtra("sinName");
                        if (fileName == null) {
                            Toast.makeText(this, "签名文件异常，请重新签名！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String url = Urls.updateEmpSignature.getValue();
                        new HttpJsonRequestBuilder(this)
                                .usePost()
                                .setUrl(url)
                                .addParam("chomeSign", fileName)
                                .setToken(AppHelper.getToken(this))
                                .setCallback(new SignSubmitCallback(this))
                                .execute();

                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }
            // Runs only for RESULT_OK; other result codes skip super entirely.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    final void submitApproval() {
        // vars always gets both keys, with empty strings when there is no comment, so for ordinary
        // workflow orders the vars branch below is always taken.
        final String comment = commentInput.getText().toString();
        final JSONObject vars = new JSONObject();

        if (comment != null && !"".equals(comment)) {
            vars.put("auditMsg", comment);
            vars.put("comments", comment);
        } else {
            vars.put("auditMsg", "");
            vars.put("comments", "");
        }
        JSONObject postData = new JSONObject();

        // Approval sends checkFlag "1" for both overtime and HR forms; ordinary orders send
        // complateType "Y" with the task id and the "application" extra.
        String url = Urls.completeTask.getValue();
        if ("2".equals(order.getSignType())) {
            url = Urls.signOWForm.getValue();
            postData.put("comments", comment);
            postData.put("overTimeNo", order.getOrderNo());
            postData.put("checkFlag", "1");
            postData.put("siteNo", order.getSiteNo());
        } else if ("3".equals(order.getSignType())) {
            url = Urls.hrUniSign.getValue();
            postData.put("comments", comment);

            postData.put("formNo", order.getOrderNo());
            postData.put("checkFlag", "1");
            postData.put("formType", order.getFormType());
            postData.put("empNo", order.getNeedEmpNo());
        } else if (vars.size() > 0) {
            postData.put("vars", vars);
            // Ordinary orders must carry a current task here, since its id is read without a null
            // check.
            postData.put("taskId", order.getCurrentTask().getTaskId());
            postData.put("complateType",
                         "Y");
            postData.put("applicationNew", application);
        }

        // With a comment the user must confirm first, and AuditConfirmListener posts the body;
        // without one the POST is sent at once behind a "审核中..." mask.
        if (comment != null && !"".equals(comment)) {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("注意")
                    .setMessage("您确定要通过吗？")
                    .setPositiveButton("确定", new AuditConfirmListener(this, url, postData))
                    .setNegativeButton("取消", new CancelDialogListener())
                    .create()
                    .show();
        } else {
            new HttpJsonRequestBuilder(this)
                    .usePost()
                    .setUrl(url)
                    .setToken(AppHelper.getToken(this))
                    .setJsonData(JSONObject.toJSONString(postData))
                    .showMaskWithMessage("审核中...")
                    .setCallback(new ReloadCallback(this))
                    .execute();
        }
    }

    /**
     * 判断任务表单中是否含有需额外填写的 modelFields
     */
    public static boolean hasModelFields(WfTask task)
    {
        String taskForm = task.getTaskForm();
        if (taskForm == null || "".equals(taskForm))
            return false;
        JSONObject json = JSONObject.parseObject(taskForm);
        if (json == null || json.get("modelFields") == null)
            return false;
        JSONArray modelFields = JSONArray.parseArray(JSONObject.toJSONString(json.get("modelFields")));
        if (modelFields == null || modelFields.size() <= 0)
            return false;

        return true;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The detector's return value decides whether the WebView also gets the event; false
        // leaves scrolling and zoom to the WebView.
        return gestureDetector.onTouchEvent(event);
    }

    /** Closes the top-bar popup and marks it closed. */
    static void resetPopup(SignDetailActivity activity) {
        // Checks for null, so it also works before any popup has been created.
        if (activity.popupWindow != null) {
            activity.popupWindow.dismiss();
        }
        activity.popupShown = false;
    }

    final void hideSoftInputView() {
        KeyboardHelper.getInstance(this).hideKeyboard();
    }

    /** After a tap closed the input panel, the popup is closed too. */
    final void onInputPanelHidden() {
        resetPopup(this);
    }

    /**
     * Shows anchorView itself as the focusable popup content, centred over the view that has
     * focus. NoopTouchListener intercepts touches and PopupDismissListener runs on dismiss.
     */
    public void showPopupWindow(View anchorView) {
        // 创建弹出窗口
        PopupWindow popupWindow = new PopupWindow(anchorView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new NoopTouchListener());

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_full_open_on_phone));

        popupWindow.setOnDismissListener(
                new PopupDismissListener(this));
        popupWindow.showAtLocation(getCurrentFocus(), Gravity.CENTER, 0, 0);
    }


    /**
     * Opens the overtime sign page with the form number, site number and login token as query
     * parameters.
     */
    private void loadOverTimeSign(String formNo, String siteNo) {
        String requestUrl = Urls.base.getValue()
                + "main/overtime_leave/signOverTime.jsp"
                + "?overTimeNo=" + formNo
                +"&siteNo="+siteNo
                + "&token="
                + AppHelper.getToken(this);
        webView.loadUrl(requestUrl);
    }

    /**
     * Opens the HR sign page with the employee number, form number, form type and token as query
     * parameters.
     */
    private void loadHrSign(String empNo,
                            String formNo, String ftype) {
        String requestUrl = Urls.base.getValue()
                + "hr/overWork_hrSignDetail.action"
                + "?empNo=" + empNo
                + "&formNo=" + formNo
                + "&formType=" + ftype 
                + "&token="
                + AppHelper.getToken(this);
        webView.loadUrl(requestUrl);
    }

    /**
     * Posts the order id and application taken from the current order; WfOrderCallback handles the
     * reply while a "加载中..." mask is shown.
     */
    private void loadOrderInfo(){
      new HttpJsonRequestBuilder(this)
              .usePost()
              .setUrl(Urls.queryOrderInfoById.getValue())
              .setToken(AppHelper.getToken(this))
              .addParam("orderId", order.getOrderId())
              .addParam("applicationNew",order.getApplication())
              .showMaskWithMessage("加载中...")
              .setCallback(new WfOrderCallback(this))
              .execute();
    }

    /**
     * Reads the whole asset with one read into a buffer sized by available() and decodes it with
     * the platform default charset. An IOException is logged and rethrown unchecked, so onCreate
     * fails.
     */
    private String loadDefaultCss() {
        InputStream is;
        String css;
        try {
            is = getAssets().open("default.css");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            css = new String(buffer);
            return css;
        } catch (IOException e) {
            Log.e("获得css文件出错", e.getMessage());
            throw new RuntimeException(e);

        }

    }

    /** Called from the page's script: looks up the attachment by group number, or by id when byId is set. */
    final void consultAffix(String affix, boolean byId) {
        // Passed on to postResult so that the lookup runs on the main thread.
        postResult(this, affix, byId);
    }

    /** The current task is one of the order's free-sign tasks: the sign buttons submit without a handwritten signature. */
    final void markTask(String taskName) {
        // tip keeps the task name for the sign button listeners.
        tip = taskName;
    }

    final void onTaskMatched() {
        Toast.makeText(this, "当前节点免签名", Toast.LENGTH_SHORT).show();
    }

    // 在主线程中处理结果
    static void postResult(SignDetailActivity activity, String message, boolean flag) {
        // Note the argument order: LoadAffixRunnable takes the flag before the message.
        activity.mainHandler.post(new LoadAffixRunnable(activity, flag, message));
    }

    /**
     * Three cases. Ordinary orders whose current task has model fields only get a notice to use
     * the desktop. A task of level "2" first shows a responsibility warning whose neutral button
     * continues. Every other case goes straight to submitApproval.
     */
    static void confirmApprove(SignDetailActivity activity) {
        if (!"2".equals(activity.order.getSignType()) && !"3".equals(activity.order.getSignType())
                && hasModelFields(activity.order.getCurrentTask())) {
            new AlertDialog.Builder(activity)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("温馨提示")
                    .setMessage("非常抱歉！当前审核任务需填写额外的审核信息，无法在手机端审核，请登录电脑端进行审核！")
                    .setPositiveButton("确定", new CancelDialogListener())
                    .create()
                    .show();
        } else if (activity.order.getCurrentTask() != null
                && "2".equals(activity.order.getCurrentTask().getTaskLevel())) {
            new AlertDialog.Builder(activity)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("签核提示")
                    .setMessage("您是本表单的责任签核者,需对表单的内容全权负责,请务必认真核对表单内容!")
                    .setNeutralButton("确认(继续签核)", new SignDetailRefreshListener(activity))
                    .setPositiveButton("返回(审查单据)", new CancelDialogListener())
                    .create()
                    .show();
        } else {
            activity.submitApproval();
        }
    }

    static void confirmReject(SignDetailActivity activity) {
        // hasModelFields only runs for ordinary orders, since the && stops early for types "2" and
        // "3".
        if (!"2".equals(activity.order.getSignType()) && !"3".equals(activity.order.getSignType())
                && hasModelFields(activity.order.getCurrentTask())) {
            new AlertDialog.Builder(activity)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("温馨提示")
                    .setMessage("非常抱歉！当前审核任务需填写额外的审核信息，无法在手机端审核，请登录电脑端进行审核！")
                    .setPositiveButton("确定", new CancelDialogListener())
                    .create()
                    .show();
        } else {
            String comment = activity.commentInput.getText().toString();
            JSONObject vars = new JSONObject();
            // Rejection needs a non-empty comment; without one only a toast is shown.
            if (comment != null && !"".equals(comment)) {
                vars.put("auditMsg", comment);
                vars.put("comments", comment);
                JSONObject postData = new JSONObject();
                String url = Urls.completeTask.getValue();
                // Rejection sends checkFlag "2" for overtime and "X" for HR forms; ordinary orders
                // send complateType "N" with the fixed application "zzghome".
                if ("2".equals(activity.order.getSignType())) {
                    url = Urls.signOWForm.getValue();
                    postData.put("comments", comment);
                    postData.put("overTimeNo", activity.order.getOrderNo());
                    postData.put("checkFlag", "2");
                    postData.put("siteNo", activity.order.getSiteNo());
                } else if ("3".equals(activity.order.getSignType())) {
                    url = Urls.hrUniSign.getValue();
                    postData.put("comments", comment);
                    postData.put("formNo", activity.order.getOrderNo());
                    postData.put("checkFlag", "X");
                    postData.put("formType", activity.order.getFormType());
                    postData.put("empNo", activity.order.getNeedEmpNo());
                } else if (vars.size() > 0) {
                    postData.put("vars", vars);
                    postData.put("taskId", activity.order.getCurrentTask().getTaskId());
                    postData.put("complateType", "N");
                    postData.put("application", "zzghome");
                }
                // The later setTitle and setMessage calls replace the earlier ones, so the dialog
                // shows "注意" and "您确定要驳回吗？".
                new AlertDialog.Builder(activity)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("请确认")
                        .setMessage("确定驳回？")
                        .setTitle("注意")
                        .setMessage("您确定要驳回吗？")
                        .setPositiveButton("确定", new SignDetailApproveListener(activity, url, postData))
                        .setNegativeButton("取消", new CancelDialogListener())
                        .create()
                        .show();
            } else {
                Toast.makeText(activity, "请输入审核意见！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 附件已下载过则直接打开，否则先下载
    static void openAttachment(SignDetailActivity activity, FileInfo info) {
        // The local file name is the last path segment of this URL, and downloads are saved under
        // the same name in the ccfAtt folder.
        String fileUrl = Urls.imagePath.getRealValue() + info.getFilePath() + "/" + info.getFileName();
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(activity, "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT).show();
        } else {
            String dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "ccfAtt"
                    + File.separator;
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
            File file = new File(dirPath + fileName);
            // A cached file is used only when it exists and holds more than 10 bytes; otherwise it
            // is downloaded again.
            if (file.exists() && file.length() > 10L) {
                int extIndex;
                if (fileName != null && fileName.length() > 0) {
                    // For "report.pdf" this gives the index after the dot and the extension "pdf".
                    // A name with no dot gives -1 + 1 = 0, which fails the check below, so nothing
                    // is opened.
                    extIndex = fileName.lastIndexOf(".") + 1;
                } else {
                    extIndex = -1;
                }
                String extension = null;
                if (extIndex > 0) {
                    extension = fileName.substring(extIndex);
                }
                if (extension != null) {
                    // Image extensions, listed in lower and upper case, open in the in-app zoom
                    // viewer; anything else goes to an external viewer chosen by MIME type.
                    if (!fileName.endsWith(".jpg") && !fileName.endsWith(".png") && !fileName.endsWith(".jpeg")
                            && !fileName.endsWith(".gif") && !fileName.endsWith(".bmp")
                            && !fileName.endsWith(".JPG") && !fileName.endsWith(".PNG")
                            && !fileName.endsWith(".JPEG") && !fileName.endsWith(".GIF")
                            && !fileName.endsWith(".BMP")) {
                        String mimeType = MimeTypeUtil.getMimeType(extension);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), mimeType);
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            new AlertDialog.Builder(activity)
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setTitle("温馨提示")
                                    .setMessage("您的手机未安装可以查看文本的应用")
                                    .setPositiveButton("确定", new CancelDialogListener())
                                    .create()
                                    .show();
                        }
                    } else {
                        String fileUri = Uri.fromFile(file).toString();
                        List<String> imageUrls = new ArrayList<>();
                        imageUrls.add(fileUri);
                        Intent intent = new Intent(activity, ImageZoomViewActivity.class);
                        intent.putExtra("ImageZoomViewFragment.IMG_URLS", imageUrls.toArray(new String[0]));
                        intent.putExtra("ImageZoomViewFragment.PAGE_IDX", 0);
                        activity.startActivity(intent);
                    }
                }
            } else {
                // The mask is posted to the main thread before the download is queued.
                activity.mainHandler.post(new ShowAttachmentMaskRunnable(activity));
                // 19 is the length of "resources/download" plus the slash after it, so
                // ".../resources/download/docs/a.pdf" yields "docs/a.pdf".
                String relativePath = fileUrl.substring(fileUrl.indexOf("resources/download") + 19);
                String downloadUrl = Urls.downloadFileByPathAndWatermarkNew.getValue() + "?filePath=" + relativePath
                        + "&userNo=" + LoginUserStore.getUserNo(activity) + "&affixId=" + info.getAffixId() + "&clientImeiNo="
                        + DeviceIdHelper.getDeviceId2(activity);
                // The download targets the same path the cache check reads, so the next open of
                // this attachment uses the local copy.
                activity.downloadThread.download(file.getAbsolutePath(), downloadUrl,
                        new FileDownloadCallback(activity, file));
            }
        }
    }
}
