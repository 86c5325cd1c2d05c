/*
 * Turns a tapped Menu into an action. Its app path key selects a native activity, a
 * WebPageActivity pointed at a page under Urls.base, a server request whose callback decides what
 * to open, or a message. Gesture-guarded keys go through requestHandSecret, whose
 * MenuRouteCallback continues routing later with this navigator. CardExceptionCallback and
 * CaptureLaunchListener reach back into this object's package-level context to start their
 * activities. openMenu launches at most one intent per call, and only when a branch produced one
 * right away.
 */
package com.valnovo.zzgfamily.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.ActivityPartyRecordActivity;
import com.valnovo.zzgfamily.activity.ApplyLeaveActivity;
import com.valnovo.zzgfamily.activity.AttendanceActivity;
import com.valnovo.zzgfamily.activity.CardExceptionApplyHActivity;
import com.valnovo.zzgfamily.activity.ChuqinActivity;
import com.valnovo.zzgfamily.activity.CrashGiftApplyActivity;
import com.valnovo.zzgfamily.activity.DeviceInfoActivity;
import com.valnovo.zzgfamily.activity.DisReportPubActivity;
import com.valnovo.zzgfamily.activity.EducationScoreActivity;
import com.valnovo.zzgfamily.activity.InReMattersActivity;
import com.valnovo.zzgfamily.activity.LeaveActivity;
import com.valnovo.zzgfamily.activity.LibraryAllElebookActivity;
import com.valnovo.zzgfamily.activity.MyMenuActivity;
import com.valnovo.zzgfamily.activity.PaperResearchActivity;
import com.valnovo.zzgfamily.activity.PersonInfoActivity;
import com.valnovo.zzgfamily.activity.ProveOpenActivity;
import com.valnovo.zzgfamily.activity.RepastActivity;
import com.valnovo.zzgfamily.activity.RoadConditionActivity;
import com.valnovo.zzgfamily.activity.VoteActivity;
import com.valnovo.zzgfamily.activity.WeatherActivity;
import com.valnovo.zzgfamily.activity.WomenRecordActivity;
import com.valnovo.zzgfamily.activity.WomenRecordPartyActivity;
import com.valnovo.zzgfamily.activity.WorkOvertimeActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Menu;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.UserHandSecret;
import com.valnovo.zzgfamily.ccm.activity.CcmMainActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeIndexActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.SocialSecurityIndexActivity;
import com.valnovo.zzgfamily.main.tai_attendance.AttendanceTaiActivity;
import com.valnovo.zzgfamily.main.workAttendance.activity.FaceSignActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MenuNavigator {
    /**
     * Menu codes mirrored into menuCodeMap, each one mapped to itself so that a lookup answers
     * membership.
     */
    private int[] menuCodes;
    private int[] secondaryMenuCodes;
    /**
     * 维护只有secondary类型的 MenuCode
     */
    private Map<Integer, Integer> secondaryMenuCodeMap;
    int appType;
    /**
     * Package-level because CardExceptionCallback and CaptureLaunchListener start activities
     * through navigator.context; every intent and request in this class uses it as well.
     */
    Context context;

    Handler handler;
    private Map<Integer, Integer> menuCodeMap;
    public MenuNavigator(Context context, int appType) {
        this.menuCodes = new int[]{
                834, 833, 832, 831, 830,
                812, 811, 808, 807, 806,
                804, 803,
                602, 502,
                407, 408, 406, 405, 404, 403, 402, 401,
                301, 204,
                103, 102
        };
        // A subset of menuCodes, mirrored into secondaryMenuCodeMap in the same way.
        this.secondaryMenuCodes = new int[]{602, 502, 204, 102};
        // new Handler() binds to the Looper of the constructing thread, so the constructor has to
        // run on a thread that has one, normally the main thread.
        Handler handler = new Handler();
        this.handler = handler;
        Map<Integer, Integer> menuCodeMap = new HashMap<>();
        this.menuCodeMap = menuCodeMap;
        for (int menuCode : menuCodes) {
            menuCodeMap.put(menuCode, menuCode);
        }
        this.secondaryMenuCodeMap = new HashMap<>();
        for (int secondaryMenuCode : secondaryMenuCodes) {
            this.secondaryMenuCodeMap.put(secondaryMenuCode, secondaryMenuCode);
        }
        this.context = context;
        this.appType = appType;
    }

    /**
     * 查询薪资明细，结果交给 SalaryDetailCallback 处理
     */
    static void querySalaryDetail(MenuNavigator navigator) {
        RequestType get = RequestType.GET;
        String url = Urls.querySalaryDetail.getValue();
        String token = AppHelper.getToken(navigator.context);
        HashMap<String, Object> params = new HashMap<>();
        // A GET with an empty parameter map and the token passed directly; ResultPostCallback
        // handles the response, not anything in this class.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "薪资信息加载中", true, get, url, params, null, token, new ResultPostCallback(navigator));
        HttpJsonAsyncTask.startRequest(navigator.context, options);
    }

    /** M0001 (salary detail) once no gesture has to be entered: loads the detail. */
    void sign() {
        querySalaryDetail(this);
    }

    /**
     * Dispatches on menu.getAppPathKey(), and a null or empty key does nothing. Branches that send
     * a request or show a dialog leave intent null, so the final check launches nothing for them
     * and the outcome arrives later through their callbacks.
     */
    public final void openMenu(final Menu menu) {
        String appPathKey = menu.getAppPathKey();
        Intent intent = null;
        if (appPathKey == null || "".equals(appPathKey)) return;
        switch (appPathKey) {
            case "M0001":
            case "M0002":
            case "M0004":
            case "M0006":
            case "M0037":
            case "M0042":
            case "M0044":
            case "M0045":
            case "M0050":
            case "M0051":
                // These keys need the user's gesture secret first, so nothing opens now;
                // MenuRouteCallback receives the key and continues once the secret query answers.
                requestHandSecret(appPathKey);
                break;
            case "M0003":
                intent = new Intent(context, RepastActivity.class);
                break;
            case "M0005":
                intent = new Intent(context, CrashGiftApplyActivity.class);
                break;
            case "M0056":
                // An empty flag, like "N" further down, adds no gesture parameter; only "Y" does.
                intent = createWebIntent(Urls.base.getValue() + "main/salary_tax/fiveInsuraOneFund.jsp", "");
                break;
            case "M0057":
                intent = createWebIntent(Urls.base.getValue() + "main/report/EntryAndExit.jsp", "");
                break;
            case "M0038":
                 intent = new Intent(context, ComplainPartyActivity.class);
                 // The extra is present but blank, so ComplainPartyActivity receives an empty
                 // complain type.
                 intent.putExtra("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type", "");
                 break;
            case "M0007":
                intent = new Intent(context, AttendanceActivity.class);
                break;
            case "M0008":
                intent = new Intent(context, ChuqinActivity.class);
                break;
            case "M0009":
                intent = new Intent(context, CardExceptionApplyHActivity.class);
                break;
            case "M0010":
                String url = Urls.queryEmpManualSignAbn.getValue();
                // A POST with no body; CardExceptionCallback reads the returned exceptCount to
                // choose between opening the scan screen, warning once, or refusing.
                HttpJsonAsyncTask.startRequest(context,
                        new HttpJsonAsyncOptions(true, "请稍后", true, RequestType.POST, url, null,
                                AppHelper.getToken(context), new CardExceptionCallback(this)));
                break;
            case "M0011":
                intent = new Intent(context, WorkOvertimeActivity.class);
                break;
            case "M0012":
                intent = new Intent(context, LeaveActivity.class);
                break;
            case "M0013":
                intent = new Intent(context, ApplyLeaveActivity.class);
                break;
            case "M0014":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/OutApplyList.jsp", "");
                break;
            case "M0015":
                intent = new Intent(context, EducationScoreActivity.class);
                break;
            case "M0016":
                intent = new Intent(context, CcmMainActivity.class);
                break;
            case "M0017":
                intent = new Intent(context, DisReportPubActivity.class);
                break;
            case "M0018":
                intent = createWebIntent(Urls.base.getValue() + "main/training_rewardsPunishes/todayCoursewareList.jsp", "");
                break;
            case "M0019":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/fjzs/musicFirst.jsp", "");
                break;
            case "M0020":
                intent = new Intent(context, ContributeIndexActivity.class);
                break;
            case "M0021":
                intent = new Intent(context, ProveOpenActivity.class);
                break;
            case "M0022":
                intent = new Intent(context, PersonInfoActivity.class);
                break;
            case "M0023":
                intent = new Intent(context, InReMattersActivity.class);
                // M0023 and M0024 open the same activity and differ only in the "MainActivity.pos"
                // extra.
                intent.putExtra("MainActivity.pos", "招募");
                break;
            case "M0024":
                intent = new Intent(context, InReMattersActivity.class);
                intent.putExtra("MainActivity.pos", "推荐");
                break;
            case "M0025":
                String url1 = Urls.queryVerifyStatusByEmpNo.getValue();
                // DegreeCheckCallback gets the verify-status response and decides what to show, so
                // no intent is set here.
                HttpJsonAsyncTask.startRequest(context,
                        new HttpJsonAsyncOptions(true, "请稍后", true, RequestType.POST, url1, null,
                                AppHelper.getToken(context), new DegreeCheckCallback(this)));
                break;
            case "M0026":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/chinaTrustGroupList.jsp", "");
                break;
            case "M0027":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/leaveOffice/inform.jsp", "");
                break;
            case "M0028":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/leaveOffice/selfInform.jsp", "");
                break;
            case "M0029":
                intent = new Intent(context, InsuranceActivity.class);
                break;
            case "M0030":
                // Only the value "1" shows the notice dialog; any other value, including null,
                // opens WomenRecordActivity.
                if(!"1".equals(LoginUserStore.getEmpSex(context))){
                    intent = new Intent(context, WomenRecordActivity.class);
                } else {
                    // EmptyClickListener leaves closing to the dialog itself, and intent stays
                    // null, so nothing else starts.
                    new android.support.v7.app.AlertDialog.Builder(context)
                            .setTitle("只针对女职工三期女工备案哦~")
                            .setMessage("如男职工需备案申请时，只需在生育保险备案中申请。流程为：智造同行保险医疗--社保自主服务--生育保险备案，上传未就业生育保险备案表及未就业证明即可。")
                            .setPositiveButton("确定", new EmptyClickListener())
                            .show();
                }
                break;
            case "M0031":
                intent = new Intent(context, SocialSecurityIndexActivity.class);
                break;
            case "M0032":
                intent = new Intent(context, WeatherActivity.class);
                break;
            case "M0033":
                intent = new Intent(context, RoadConditionActivity.class);
                break;
            case "M0034":
                intent = new Intent(context, PaperResearchActivity.class);
                break;
            case "M0035":
                intent = new Intent(context, VoteActivity.class);
                break;
            case "M0036":
                intent = new Intent(context, WomenRecordPartyActivity.class);
                break;
            case "M0039":
                // A null infoLongevity becomes "", so the contains checks below cannot throw and
                // that case ends in the toast.
                String degree = LoginUserStore.getLoginUser(context).getInfoLongevity()==null?"":LoginUserStore.getLoginUser(context).getInfoLongevity();

                // 驻厂老师不算师级人员
                boolean isMonther = "駐廠老師".equals(degree) || "驻厂老师".equals(degree);
                // Worked cases: "工程师" contains 师 and is not excluded, so the survey page opens;
                // "驻厂老师" also contains 师, but isMonther excludes it, so the toast shows.
                if ((degree.contains("師") || degree.contains("师")) && !isMonther) {
                    intent = createWebIntent(Urls.base.getValue() + "main/employeService/qualitySurveyList.jsp", "");
                } else {
                    Toast.makeText(context, "此模块只限师级人员使用！", Toast.LENGTH_SHORT).show();
                }
                break;
            case "M0040":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/OutSeniorityList.jsp", "");
                break;
            case "M0041":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/telePhoneService.jsp", "");
                break;
            case "M0043":
                intent = new Intent(context, AttendanceTaiActivity.class);
                break;
            case "M0046":
                // M0046 passes "Y", so the page receives handPwd with the last gesture code.
                intent = createWebIntent(Urls.base.getValue() + "main/salary_tax/personal5TaxDetail.jsp", "Y");
                break;
            case "M0047":
                intent = createWebIntent(Urls.base.getValue() + "main/workClass/WorkClassChangeList.jsp", "N");
                break;
            case "M0048":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/hrAtteAreaChangeList.jsp", "N");
                break;
            case "M0049":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/workExperience/WorkExperienceList.jsp", "N");
                break;
            case "M0052":
                intent = new Intent(context, ActivityPartyRecordActivity.class);
                break;
            case "M0053":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/useStampList.jsp", "");
                break;
            case "M0054":
                intent = createWebIntent(Urls.base.getValue() + "main/changePost/ChangePostList.jsp", "");
                break;
            case "M0055":
                intent = new Intent(context, LibraryAllElebookActivity.class);
                break;
            case "M0061":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/photography/photographyList.jsp", "");
                break;
            case "M0058":
                intent = new Intent(context, FaceSignActivity.class);
                break;
            case "M0059":
                intent = createWebIntent(Urls.base.getValue() + "main/employeService/taiOutsideCadre/TravelInfoQuery.jsp", "");
                break;
            case "M0060":
                intent = createWebIntent(Urls.base.getValue() + "main/lecturerInfo/lecturerInfo.jsp", "");
                break;
            case "M0068":
                intent = new Intent(context, DeviceInfoActivity.class);
                break;
            case "MoreMenu":
                intent = new Intent(context, MyMenuActivity.class);
                break;
                // For unlisted keys, a menu marked isAccess "N" is refused with a toast and the
                // method returns early; otherwise parameterIn, if present, is forwarded to
                // jump.jsp.
                default:
                    if (menu.getIsAccess() != null && "N".equals(menu.getIsAccess())) {
                        Toast.makeText(context, "您暂无该菜单的权限！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (menu.getParameterIn() != null && !"".equals(menu.getParameterIn())) {
                        // parameterIn must hold a JSON object, since a non-JSON string makes
                        // parseObject throw. It is flattened to key=value pairs in the parsed
                        // object's iteration order, e.g. {"a":"1","b":2} gives "a=1&b=2".
                        JSONObject jsonObject = JSON.parseObject(menu.getParameterIn());
                        StringBuffer param = new StringBuffer();
                        for (Iterator<Map.Entry<String, Object>> it = jsonObject.entrySet().iterator(); it.hasNext(); ) {
                            Map.Entry<String, Object> entry = it.next();
                            param.append(entry.getKey() + "=" + entry.getValue());
                            // The & goes only between pairs, so there is no trailing separator,
                            // and an empty object yields an empty jsonParam.
                            if (it.hasNext()) {
                                param.append("&");
                            }
                        }
                        String urlStr = Urls.base.getValue() + "main/employeService/jump.jsp";
                        String jsonParam = param.toString();
                        // Unlike createWebIntent, this passes the pairs under "jsonParam" and
                        // never adds handPwd.
                        intent = new Intent(context, WebPageActivity.class);
                        intent.putExtra("url", urlStr);
                        intent.putExtra("jsonParam", jsonParam);
                    }
                    // With no parameterIn, the default case sets no intent, so the tap does
                    // nothing.
                    break;
        }
        // intent is null when the branch deferred to a callback, showed a dialog or toast, or had
        // nothing to open.
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Flag "Y" adds param "handPwd=" followed by LoginUserStore.lastGestureCode; any other flag,
     * including "" or null, leaves only the url extra.
     */
    public final Intent createWebIntent(String url, String flag) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("url", url);
        if("Y".equals(flag)) {
            intent.putExtra("param","handPwd=" + LoginUserStore.lastGestureCode);
        }
        return intent;
    }

    /**
     * POSTs an empty parameter map with the token in a "token" header, and MenuRouteCallback is
     * given this navigator and the key so routing resumes when the response arrives. If the token
     * check fails, nothing is sent and the tap has no effect.
     */
    private void requestHandSecret(String appPathKey) {
        String token = AppHelper.getToken(context);
        if (token != null && token.length() != 1) {
            final String menuCode = appPathKey;
            String url2 = Urls.queryCczjUserHandSecret.getValue();
            RequestType post = RequestType.POST;
            Map<String, String> headers = new HashMap<>();
            Map<String, Object> params = new HashMap<>();
            headers.put("token", token);
            HttpJsonAsyncOptions options1 = new HttpJsonAsyncOptions(true, "加载中...", false, post, url2, params, null, headers, new MenuRouteCallback(MenuNavigator.this, menuCode));
            HttpJsonAsyncTask.startRequest(context, options1);
        }
    }

    /**
     * Never assigned inside this class; its package-level access lets other classes of this
     * package set and read it.
     */
    UserHandSecret userSecret;

}
