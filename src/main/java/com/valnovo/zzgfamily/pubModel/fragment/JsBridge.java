/*
 * Lets JavaScript in a web page drive native features of the hosting WebPageFragment through a
 * single entry point that takes an action name and a text message. Each action either changes the
 * fragment's fields, starts another screen, shows a dialog or toast, or posts a runnable to the
 * fragment's handler so the work runs there rather than on the caller's thread. The bridge keeps
 * no state of its own: everything it changes lives on the fragment, notably requestCode,
 * signNameData, payType, mask and breakBack. Every call first resets requestCode to -1, so only
 * the request code of the latest launch survives.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.ChangePassActivity;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.activity.GroupMemeberActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.PersonDegreeInfosActivity;
import com.valnovo.zzgfamily.activity.PersonTelephoneInfosActivity;
import com.valnovo.zzgfamily.activity.RequestSongActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.ccm.activity.CourseReportActivity;
import com.valnovo.zzgfamily.ccm.activity.TestPageActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyDetailActivity;
import com.valnovo.zzgfamily.pubModel.activity.SignNameActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageHaveTitleActivity;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.wxapi.WXPayEntryActivity;

/**
 * The only link back to the page's host is the fragment field, so a bridge must be built for one
 * WebPageFragment and registered on that fragment's WebView.
 */
public final class JsBridge {

    /**
     * Every branch reads or writes this fragment, including its handler, WebView, listener and
     * upload helper, so it must stay attached to an activity while the page can still call in.
     */
    final WebPageFragment fragment;

    public JsBridge(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Because of the JavascriptInterface annotation, page script can call this method once the
     * bridge is added to a WebView, and WebView runs such calls on its own background thread. Many
     * branches compare the message with "undefined" and treat that text like an empty message. A
     * null message makes length() throw, and the catch below swallows it along with any JSON or
     * launch error.
     */
    @JavascriptInterface
    public final void messageHandlers(String action, String message) {
        // One shared Intent serves the branches that only set a target class. Several branches
        // replace it with a new Intent instead.
        Intent intent1 = new Intent();
        JSONObject jsonObject = new JSONObject();
        try {
            // This resets the code before dispatch. A branch that starts a screen for a result
            // sets it again, so afterward the fragment sees 1235, 109, 107, 104 or -1.
            this.fragment.requestCode = -1;

            switch (action) {
                case "clearHistory":
                    fragment.handler.post(() -> fragment.mWebView.clearHistory()); // the WebView takes calls on the screen's thread only
                    break;
                case "signName":
                    // An empty message does nothing, but the text "undefined" is not screened out
                    // here. The message is kept in signNameData before the signing screen opens,
                    // so it is already stored when the result for 1235 arrives.
                    if (message.length() > 0) {
                        fragment.signNameData = message;
                        Intent intent = new Intent(fragment.getActivity(), SignNameActivity.class);
                        fragment.startActivityForResult(intent, 1235);
                        fragment.requestCode = 1235;
                    }
                    break;
                case "putString":
                    if(message.length()>0 && !"undefined".equals(message)) {
                        // The message must be a JSON object with both "key" and "data". For
                        // example {"key":"k","data":"v"} stores "v" under "k", and a missing field
                        // means nothing is saved.
                        JSONObject json = JSON.parseObject(message);
                        if(json.containsKey("key") && json.containsKey("data")) {
                            CommonUtil.putString(fragment.getActivity(), json.getString("key"),
                                    json.getString("data"));
                        }
                    }
                    break;
                case "getString":
                    if(message.length()>0 && !"undefined".equals(message)){
                        // Here the whole message is the key. The value read back is returned to
                        // the page through JsCallbackRunnable on the handler, not as this method's
                        // return value.
                        String result = CommonUtil.getString(fragment.getActivity(), message);
                        fragment.handler.post(new JsCallbackRunnable(this, result));
                    }
                    break;
                case "refresh":
                    fragment.handler.post(new RefreshRunnable(this));
                    break;
                case "goBack":
                    // A non-empty message is shown as a toast before the back step, so "goBack"
                    // with "Saved" shows "Saved" first, then posts GoBackRunnable.
                    if(message.length()>0 && !"undefined".equals(message)){
                        Toast.makeText(fragment.getHostContext(),message, Toast.LENGTH_SHORT).show();
                    }
                    fragment.handler.post(new GoBackRunnable(this));
                    break;
                case "alert":
                    new AlertDialog.Builder(fragment.getActivity())
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setTitle("提示")
                            .setMessage(message)
                            .setNeutralButton("确定", null).create().show();
                    break;
                case "toast":
                    Toast.makeText(fragment.getHostContext(),message, Toast.LENGTH_SHORT).show();
                    break;
                case "toolbar":
                    fragment.handler.post(new ToolbarRunnable(this, message));
                    break;
                case "getLocation":
                    fragment.handler.post(new LocationRunnable(this));
                    break;
                case "closeGps":
                    // Stopping location runs directly on the bridge thread. Getting a location and
                    // opening GPS are both posted to the handler.
                    SystemUtils.stopLocation();
                    break;
                case "openGps":
                    fragment.handler.post(new GpsStatusRunnable(this));
                    break;
                case "repastComplain":
                    intent1.setClass(fragment.getActivity(), ComplainPartyDetailActivity.class);
                    // Type "C" is hard-coded here. The "openAppMenu" branch reaches the same
                    // screen with "", "S" or "C".
                    intent1.putExtra("com.valnovo.zzgfamily.activity.ComplainPartyDetailActivity.complain_type","C");
                    fragment.startActivity(intent1);
                    break;
                case "scan":
                    intent1.setClass(fragment.getActivity(), CaptureActivity.class);
                    fragment.startActivity(intent1);
                    break;
                case "share":
                    if(message.length()>0&& !"undefined".equals(message)) {
                        // Only "programPath" and "programTitle" are passed on to fragment.share.
                        JSONObject data = JSON.parseObject(message);
                        data.getLongValue("programBId");
                        String path = data.getString("programPath");
                        String title = data.getString("programTitle");
                        fragment.share(title,path);
                    }
                    break;
                case "wxPay":
                    if(message.length()>0&& !"undefined".equals(message)) {
                        // The order-list default applies only while payType is null, so a value
                        // set earlier on the fragment is kept.
                        if (fragment.payType == null) {
                            fragment.payType = "orderList";
                        }

                        // The WeChat API object is a static field on WXPayEntryActivity. It is
                        // created and registered once, then reused by later payments in the same
                        // process.
                        if (WXPayEntryActivity.wxApi == null) {
                            WXPayEntryActivity.wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(fragment.getHostContext(), "YOUR_WECHAT_APP_ID");
                            WXPayEntryActivity.wxApi.registerApp("YOUR_WECHAT_APP_ID");
                        }

                        // The raw message goes to startWxPay unparsed, so its format is decided
                        // there.
                        WebPageFragment.startWxPay(fragment, message);
                    }
                    break;
                case "pay":
                    if(message.length()>0&& !"undefined".equals(message)) {
                        if (fragment.payType == null) {
                            fragment.payType = "orderList";
                        }
                        // Same payType default as "wxPay", but the message is handed to
                        // startBackgroundTask with no WeChat setup.
                        WebPageFragment.startBackgroundTask(fragment, message);
                    }
                    break;
                case "openPage":
                    if(message.length()>0&& !"undefined".equals(message)) {
                        Intent intent;
                        if(message.indexOf("cache=y") > 0)
                            intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                        else
                            intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                        // indexOf(...) > 0 needs a "?" after the first character. So
                        // "list.html?id=3" becomes "list.html?id=3&isMessage=Y", and "list.html"
                        // becomes "list.html?isMessage=Y".
                        if (message.indexOf("?") > 0) {
                            intent.putExtra("url", message + "&isMessage=" + "Y");
                        } else {
                            intent.putExtra("url", message + "?isMessage=" + "Y");
                        }
                        // The first match wins, in the order bonus, group, shopping. A URL holding
                        // both "group" and "bonus" is marked "bonus", and one with none of the
                        // three gets no pageType extra.
                        if (message.indexOf("bonus") > 0) {
                            intent.putExtra("pageType", "bonus");
                        } else if (message.indexOf("group") > 0) {
                            intent.putExtra("pageType", "group");
                        } else if (message.indexOf("shopping") > 0) {
                            intent.putExtra("pageType", "shopping");
                        }
                        fragment.startActivityForResult(intent, 109);
                        fragment.requestCode = 109;
                    }
                    break;
                case "login":
                    intent1.setClass(fragment.getActivity(), UserLoginActivity.class);
                    // The login screen starts with code 104, and then ClearCacheRunnable is posted
                    // to the handler.
                    fragment.startActivityForResult(intent1, 104);
                    fragment.requestCode = 104;
                    fragment.handler.post(new ClearCacheRunnable(this));
                    break;
                case "waiting":
                    // The message becomes the mask text, and "undefined" becomes blank text. The
                    // mask can be cancelled with Back but not by touching outside it.
                    if ("undefined".equals(message)) {
                        fragment.mask = CustomMask.mask(fragment.getActivity(), "");
                    } else {
                        fragment.mask = CustomMask.mask(fragment.getActivity(), message);
                    }
                    fragment.mask.setCancelable(true);
                    fragment.mask.setCanceledOnTouchOutside(false);
                    break;
                case "stopWaiting":
                    // This is null-checked because "stopWaiting" may arrive before any "waiting"
                    // has built a mask.
                    if (fragment.mask != null) {
                       fragment.mask.unmask();
                    }
                    break;
                case "validVersion":
                    if(message.length()>0&& !"undefined".equals(message)) {
                        WebPageFragment.checkVersion(fragment, message);
                    }
                    break;
                case "waresSearch":
                    fragment.showToolbar();
                    // The toolbar is shown first, then the raw message goes to the listener if one
                    // is set. "openSearchWin" below does the same.
                    if (fragment.listener != null) {
                        fragment.listener.onMessage(message);
                    }
                    break;
                case "pubNotice":
                    if(message.length()>0&& !"undefined".equals(message)) {
                        WebPageFragment.queryPubById(fragment, message);
                    }
                    break;
                case "showGroupDetail":
                    if(message.length()>0) {
                        Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                        // The page address is fixed under the base URL. The id travels separately
                        // in the "param" extra, for example "groupGoodsId=42" when the message is
                        // "42".
                        intent.putExtra("url",
                                Urls.base.getValue() + "grouponNau/groupDetailWelcome.action");
                        intent.putExtra("param", "groupGoodsId=" + message);
                        fragment.startActivity(intent);
                    }
                    break;
                case "showBonusDetail":
                    if(message.length()>0) {
                        Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                        intent.putExtra("url",
                                Urls.base.getValue() + "zlw/bonus/bonusDetail.jsp");
                        intent.putExtra("param", "bonusId=" + message);
                        fragment.startActivity(intent);
                    }
                    break;
                case "openSearchWin":
                    fragment.showToolbar();
                    if (fragment.listener != null) {
                        fragment.listener.onMessage(message);
                    }
                    break;
                case "workFlowSign":
                    if(message.length()>0&& !"undefined".equals(message)) {
                        intent1.setClass(fragment.getActivity(), FragmentWorkflowActivity.class);
                        intent1.putExtra("jsonStr", message);
                        // "workFlowCheck" below repeats this exactly. Both send the JSON text to
                        // the workflow screen under code 107.
                        fragment.startActivityForResult(intent1,
                                107);
                            fragment.requestCode = 107;
                    }
                    break;
                // Accepted but ignored. Unlike unknown actions, it never reaches the default
                // branch.
                case "pageType":
                    break;
                case "workFlowCheck":
                    if(message.length()>0&& !"undefined".equals(message)) {
                        intent1.setClass(fragment.getActivity(), FragmentWorkflowActivity.class);
                        intent1.putExtra("jsonStr", message);
                        fragment.startActivityForResult(intent1,
                                107);
                            fragment.requestCode = 107;
                    }
                    break;
                case "finish":
                    // A result is set only for a usable message, but the page is closed in every
                    // case.
                    if(message.length()>0&& !"undefined".equals(message)) {
                        Intent intent = new Intent();
                        intent.putExtra("jsonStr", message);
                        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    }
                    fragment.closePage();
                    break;
                case "unionGroupMember":
                    if(message.length()>0&& !"undefined".equals(message)) {
                        JSONObject data = JSON.parseObject(message);
                        String groupNo = data.getString("groupNo");
                        String groupName = data.getString("groupName");
                        Intent intent = new Intent(fragment.getActivity(), GroupMemeberActivity.class);
                        intent.putExtra("GroupMemberFragment.groupNo", groupNo);
                        intent.putExtra("GroupMemberFragment.groupName", groupName);
                        fragment.startActivity(intent);
                    }
                    break;
                case "degreeModifyList":
                    intent1 = new Intent(fragment.getActivity(), PersonDegreeInfosActivity.class);
                    intent1.putExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosFiveFragment.h5","h5");
                    fragment.startActivity(intent1);
                    break;
                case "phoneNoModify":
                    intent1 = new Intent(fragment.getActivity(), PersonTelephoneInfosActivity.class);
                    fragment.startActivity(intent1);
                    break;
                case "passwdModify":
                    intent1 = new Intent(fragment.getActivity(), ChangePassActivity.class);
                    fragment.startActivity(intent1);
                    break;
                case "certSelectView":
                    // Unlike most branches this one tests for null, so a missing message becomes
                    // "" and is still passed on to fetchCertsInfo.
                    if (message == null || message.length() <= 0 || "undefined".equals(message)) {
                        message = "";
                    }
                    // The handler gets this bridge, so the certificate list fetched by
                    // fetchCertsInfo can be sent back to the same fragment.
                    MessageListener listener = new CertSelectHandler(this);
                    AppHelper.fetchCertsInfo(fragment.getActivity(), message, listener);
                    break;
                case "RequestSong":
                    intent1 = new Intent(fragment.getActivity(), RequestSongActivity.class);
                    fragment.startActivity(intent1);
                    break;
                case "call":
                    if (message.length() > 0 && !"undefined".equals(message)) {
                        // ACTION_DIAL only opens the dialer with "tel:" plus the message filled
                        // in. The user still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + message));
                        fragment.startActivity(intent);
                    }
                    break;
                case "showIME":
                    if(message.length()>0&& !"undefined".equals(message)) {
                        // The message is passed through to toggleSoftInput together with the
                        // WebView.
                        SystemUtils.toggleSoftInput(fragment.getActivity(), fragment.mWebView, message);
                    }
                    break;
                case "breakBack":
                    // Only sets the flag here. What it changes depends on how the fragment reads
                    // breakBack.
                    fragment.breakBack = true;
                    break;
                case "testData":
                    fragment.handler.post(new TestDataRunnable(this, message));
                    break;
                case "backRefresh":
                    // Any non-empty text, even "undefined", is returned as "jsonStr". An empty
                    // message sets RESULT_OK with no data. Unlike "finish", the page stays open.
                    if(message.length()>0) {
                        Intent intent = new Intent();
                        intent.putExtra("jsonStr", message);
                        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    } else {
                        fragment.getActivity().setResult(Activity.RESULT_OK, null);
                    }
                    break;
                case "openZoomPage":
                    if (message.length() > 0 && !"undefined".equals(message)) {
                        // The message is a path relative to the base URL, and the result opens in
                        // an AffixDescribeFragment dialog tagged "Dialog".
                        String url = Urls.base.getValue() + message;
                        DialogFragment newFragment = AffixDescribeFragment.newInstance(url);
                        FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
                        newFragment.show(fm, "Dialog");
                    }
                    break;
                case "openMap":
                    if (message.length() > 0 && !"undefined".equals(message)) {
                        // Only the "url" field of the JSON is used. It opens in the titled web
                        // screen as a "map" page under code 109.
                        JSONObject data = JSONObject.parseObject(message);
                        intent1 = new Intent(fragment.getHostContext(), WebPageHaveTitleActivity.class);
                        intent1.putExtra("url", data.getString("url"));
                        intent1.putExtra("pageType", "map");
                        fragment.startActivityForResult(intent1, 109);
                        fragment.requestCode = 109;
                    }
                    break;
                case "openCamera":
                case "openAlbum":
                case "openIdCard":
                case "uploadPicture":
                case "personalIcon":
                case "uploadFile":
                case "uploadIDCard":
                    // These seven action names share one path, and the raw message goes to the
                    // upload helper. That means the JSON itself, not the action name, must tell
                    // loadPage what to do.
                    if (message.length() > 0 && !"undefined".equals(message)) {
                        fragment.mUploadImage.loadPage(message);
                    }
                    break;
                case "runMenuPage":
                    if (message.length() > 0 && !"undefined".equals(message)) {
                        JSONObject json = JSON.parseObject(message);
                        // The "no" field picks the module, and the whole parsed object is passed
                        // along as well.
                        SystemUtils.openModuleByCode(fragment.getActivity(), json.getString("no"), json);
                    }
                    // Code 109 is set even when the message is empty and no module was opened.
                    fragment.requestCode = 109;
                    break;
                case "openAppMenu":
                    if (message.length() > 0 && !"undefined".equals(message)) {
                        // map the menu code to a complaint screen and its type
                        int resultCode = -1;
                        // Codes other than these six leave resultCode at -1, which matches no case
                        // below, so nothing opens. For example, "complainSL" maps to 4, which
                        // opens ComplainPartyActivity with type "S".
                        switch (message) {
                            case "complain":
                                resultCode = 0;
                                break;
                            case "complainS":
                                resultCode = 1;
                                break;
                            case "complainC":
                                resultCode = 2;
                                break;
                            case "complainL":
                                resultCode = 3;
                                break;
                            case "complainSL":
                                resultCode = 4;
                                break;
                            case "complainCL":
                                resultCode = 5;
                                break;
                        }
                        switch (resultCode) {
                            case 0:
                            {
                                // These launches go through the MainActivity instance rather than
                                // the fragment, so no result comes back to this page.
                                intent1 = new Intent(MainActivity.getInstance(), ComplainPartyDetailActivity.class);
                                intent1.putExtra("com.valnovo.zzgfamily.activity.ComplainPartyDetailActivity.complain_type", "");
                                MainActivity.getInstance().startActivity(intent1);
                            }
                            break;
                            case 1:
                            {
                                intent1 = new Intent(MainActivity.getInstance(), ComplainPartyDetailActivity.class);
                                intent1.putExtra("com.valnovo.zzgfamily.activity.ComplainPartyDetailActivity.complain_type", "S");
                                MainActivity.getInstance().startActivity(intent1);
                            }
                            break;
                            case 2:
                            {
                                intent1 = new Intent(MainActivity.getInstance(), ComplainPartyDetailActivity.class);
                                intent1.putExtra("com.valnovo.zzgfamily.activity.ComplainPartyDetailActivity.complain_type", "C");
                                MainActivity.getInstance().startActivity(intent1);
                            }
                            break;
                            case 3:
                            {
                                intent1 = new Intent(MainActivity.getInstance(), ComplainPartyActivity.class);
                                intent1.putExtra("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type", "");
                                MainActivity.getInstance().startActivity(intent1);
                            }
                            break;
                            case 4:
                            {
                                intent1 = new Intent(MainActivity.getInstance(), ComplainPartyActivity.class);
                                intent1.putExtra("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type", "S");
                                MainActivity.getInstance().startActivity(intent1);
                            }
                            break;
                            case 5:
                            {
                                intent1 = new Intent(MainActivity.getInstance(), ComplainPartyActivity.class);
                                intent1.putExtra("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type", "C");
                                MainActivity.getInstance().startActivity(intent1);
                            }
                            break;
                        }
                    }
                    break;
                case "ccmExam":
                    if (message.length() > 0 && !"undefined".equals(message)) {
                        JSONObject data = JSON.parseObject(message);
                        // Only a testType of exactly "1" opens the test screen. Any other value,
                        // or a missing field, opens the course report. Either screen receives the
                        // full JSON.
                        if ("1".equals(data.getString("testType"))) {
                            intent1 = new Intent(fragment.getActivity(), TestPageActivity.class);
                        } else {
                            intent1 = new Intent(fragment.getActivity(), CourseReportActivity.class);
                        }
                        intent1.putExtra("jsonStr", message);
                        fragment.startActivity(intent1);
                    }
                    break;
                case "hideNavigationBar":
                    // immersive full-screen system UI flags, set on the screen's thread (the page calls on the bridge's)
                    fragment.handler.post(() -> fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
                    break;
                // Unknown action names do nothing beyond keeping requestCode at -1.
                default:
                    fragment.requestCode =  - 1;
                    break;
            }
        } catch (Exception e) {
            if (Urls.base.getValue().indexOf("10.65.11.102") > 0 && e.getMessage().indexOf("www.chrome") < 0) {
                Toast.makeText(fragment.getHostContext(), e.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
