/*
 * Lists the current user's messages of one type, fetched as soon as the fragment is created, and
 * opens the screen that matches a tapped message's task type or an application's form code.
 * newInstance packs the message type and title into the arguments that onCreate reads, so the
 * fragment must be created through it or with the same keys. Requests go through
 * HttpJsonAsyncTask, and the listener and callback objects are each built with this fragment and
 * reach its package-visible fields. openUserMessage stores salaryMonth before it starts a gesture
 * password check, and onActivityResult reads it back to open the salary screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ApplyLeaveDetailActivity;
import com.valnovo.zzgfamily.activity.AttendanceActivity;
import com.valnovo.zzgfamily.activity.CardApplyDetailActivity;
import com.valnovo.zzgfamily.activity.CardExceptionApplyBActivity;
import com.valnovo.zzgfamily.activity.CashgiftDetailActivity;
import com.valnovo.zzgfamily.activity.ExpressDetailActivity;
import com.valnovo.zzgfamily.activity.GesturePointPasswordActivity;
import com.valnovo.zzgfamily.activity.InReApplyJobActivity;
import com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity;
import com.valnovo.zzgfamily.activity.PersonBaseInfosActivity;
import com.valnovo.zzgfamily.activity.PersonContactInfosActivity;
import com.valnovo.zzgfamily.activity.PersonDegreeInfosActivity;
import com.valnovo.zzgfamily.activity.PersonMarrayInfosActivity;
import com.valnovo.zzgfamily.activity.PersonTelephoneInfosActivity;
import com.valnovo.zzgfamily.activity.ProveOpenDetailActivity;
import com.valnovo.zzgfamily.activity.WomenRecordDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.CardException;
import com.valnovo.zzgfamily.bean.CashgiftApplyB;
import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.valnovo.zzgfamily.bean.DebitCardApplyB;
import com.valnovo.zzgfamily.bean.HrJobRecommend;
import com.valnovo.zzgfamily.bean.HrJobRecruit;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.UserMessage;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.HealthCheckResultActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.SocialSecurityIndexActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.BadgeView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NoticeDetailFragments extends BaseFragment {

    Handler handler = new Handler();
    ListView listView;
    LinearLayout editBar;
    TextView deleteView;
    private TextView firstActionView;
    private TextView readView;
    /**
     * Captured in onCreate and used as the Context for tokens, intents and requests, which is how
     * the static helpers reach the activity through the fragment.
     */
    FragmentActivity activity;
    private String messageType;
    private String title;
    /**
     * Created empty in onCreate and passed as this same reference to the NoticeAdapter
     * constructor; getNotices returns that reference.
     */
    List<Notice> notices;
    List<UserMessage> userMessages;
    Menu optionsMenu;
    NoticeAdapter adapter;

    boolean editMode;

    String remark;
    String statusText;
    String typeText;
    String dateText;

    String amountText;
    /**
     * Set from the second dash-separated part of a salary message's id before the gesture check,
     * and parsed in onActivityResult as a four-digit year followed by the month.
     */
    String salaryMonth;

    Long messageId;
    /**
     * An empty value makes markAsRead finish the activity without a request; any other value is
     * sent as the message type to mark as read.
     */
    String readMessageType = "";

    /**
     * 隐藏该条消息的未读角标
     */
    static void hideBadge(NoticeDetailFragments fragment, View view) {
        // The adapter keeps one badge per row view; a row with no badge entry is left unchanged.
        BadgeView badgeView = fragment.adapter.getBadgeMap().get(view);
        if (badgeView != null) {
            badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * 按表单类型打开对应的申请详情页面
     */
    static void openApplyDetail(NoticeDetailFragments fragment, String formType, String result) {
        // Every form code takes its payload from the response's notice object, reads it into a
        // typed bean with Gson and then writes it back out with fastjson, so the string extra
        // holds fastjson's form of that bean.
        JSONObject noticeJson = JSONObject.parseObject(result).getJSONObject("notice");
        // A new Gson is built on each call, and it reads date fields written as
        // yyyy-MM-dd'T'HH:mm:ss.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        Intent intent;
        // Each form code picks a detail activity plus the extra key that activity reads; a code
        // that is not listed leaves intent null, so nothing is started.
        switch (formType) {
            case "001": {
                String beanStr = JSON.toJSONString((CardException) gson.fromJson(noticeJson.toJSONString(),
                        new TypeToken<CardException>() {}.getType()));
                intent = new Intent(fragment.activity, CardExceptionApplyBActivity.class);
                intent.putExtra("CardExceptionApplyBFragment.exceptionApply", beanStr);
                break;
            }
            case "002": {
                String beanStr = JSON.toJSONString((LeaveApplyB) gson.fromJson(noticeJson.toJSONString(),
                        new TypeToken<LeaveApplyB>() {}.getType()));
                intent = new Intent(fragment.activity, ApplyLeaveDetailActivity.class);
                intent.putExtra("com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.LeaveApplyBStr",
                        beanStr);
                break;
            }
            case "003": {
                String beanStr = JSON.toJSONString((CertificateApplyB) gson.fromJson(noticeJson.toJSONString(),
                        new TypeToken<CertificateApplyB>() {}.getType()));
                intent = new Intent(fragment.activity, ProveOpenDetailActivity.class);
                intent.putExtra("com.valnovo.zzgfamily.activity.fragment.ProveOpenDetailFragment.CertificateApplyBstr",
                        beanStr);
                break;
            }
            case "004": {
                String beanStr = JSON.toJSONString((SpecialWomanApplyB) gson.fromJson(noticeJson.toJSONString(),
                        new TypeToken<SpecialWomanApplyB>() {}.getType()));
                intent = new Intent(fragment.activity, WomenRecordDetailActivity.class);
                intent.putExtra("com.valnovo.zzgfamily.activity.fragment.WomenRecordDetailFragment.SpecialWomanApplyBStr",
                        beanStr);
                break;
            }
            case "005": {
                PersonalInfoApplyB apply = (PersonalInfoApplyB) gson.fromJson(noticeJson.toJSONString(),
                        new TypeToken<PersonalInfoApplyB>() {}.getType());
                String beanStr = JSONObject.toJSONString(apply);
                String applyType = apply.getApplyType();
                // Within the personal-info form the apply type A to E picks one of five screens,
                // each with its own extra key; equals is called on the value, so the bean must
                // carry an apply type.
                if (applyType.equals("A")) {
                    intent = new Intent(fragment.activity, PersonBaseInfosActivity.class);
                    intent.putExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosOneFragment.PersonalInfoApplyBstr",
                            beanStr);
                    break;
                }
                if (applyType.equals("E")) {
                    intent = new Intent(fragment.activity, PersonTelephoneInfosActivity.class);
                    intent.putExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoFragment.PersonalInfoApplyBstr",
                            beanStr);
                    break;
                }
                if (applyType.equals("C")) {
                    intent = new Intent(fragment.activity, PersonMarrayInfosActivity.class);
                    intent.putExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosThreeFragment.PersonalInfoApplyBstr",
                            beanStr);
                    break;
                }
                if (applyType.equals("B")) {
                    intent = new Intent(fragment.activity, PersonContactInfosActivity.class);
                    intent.putExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosFourFragment.PersonalInfoApplyBstr",
                            beanStr);
                    break;
                }
                if (applyType.equals("D")) {
                    intent = new Intent(fragment.activity, PersonDegreeInfosActivity.class);
                    intent.putExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosFiveFragment.PersonalInfoApplyBstr",
                            beanStr);
                    break;
                }
            }
            // 未知的个人信息申请类型同样不跳转
            default:
                // Placing default before 006 does not change matching, because a switch jumps to
                // the label equal to the value wherever it sits, so 006 through 009 still run
                // their own blocks.
                intent = null;
                break;
            case "006": {
                // JSONObject.toJSONString is the static method inherited from JSON, so this gives
                // the same string form as the other cases.
                String beanStr = JSONObject.toJSONString((DebitCardApplyB) gson.fromJson(noticeJson.toJSONString(),
                        new TypeToken<DebitCardApplyB>() {}.getType()));
                intent = new Intent(fragment.activity, CardApplyDetailActivity.class);
                intent.putExtra("debitCardApplyBstr", beanStr);
                break;
            }
            case "007": {
                String beanStr = JSON.toJSONString((CashgiftApplyB) gson.fromJson(noticeJson.toJSONString(),
                        new TypeToken<CashgiftApplyB>() {}.getType()));
                intent = new Intent(fragment.activity, CashgiftDetailActivity.class);
                intent.putExtra("fragment.cashgift", beanStr);
                break;
            }
            case "008": {
                // The two job beans are kept in locals and turned into strings when the extra is
                // set, in the same fastjson form as the other cases.
                HrJobRecruit recruit = (HrJobRecruit) gson.fromJson(noticeJson.toJSONString(),
                        new TypeToken<HrJobRecruit>() {}.getType());
                intent = new Intent(fragment.activity, InnerRecruitDetailActivity.class);
                intent.putExtra("InReJobsDetailsActivity.InnerJobInfoBean", JSON.toJSONString(recruit));
                break;
            }
            case "009": {
                HrJobRecommend recommend = (HrJobRecommend) gson.fromJson(noticeJson.toJSONString(),
                        new TypeToken<HrJobRecommend>() {}.getType());
                intent = new Intent(fragment.activity, InReApplyJobActivity.class);
                intent.putExtra("InReApplyJobActivity.beanStr", JSON.toJSONString(recommend));
                break;
            }
        }
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }

    public final TextView getDeleteView() {
        return deleteView;
    }

    public final List<Notice> getNotices() {
        return notices;
    }

    public final TextView getReadView() {
        return readView;
    }

    public final void setEditMode(boolean m) {
        this.editMode = m;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // getArguments() must be non-null here, which newInstance ensures; both values are read
        // with the keys that newInstance writes.
        messageType = this.getArguments().getString("com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.messageType");
        title = this.getArguments().getString("com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.title");

        notices = new ArrayList<>();
        setHasOptionsMenu(true);
        adapter = new NoticeAdapter(getActivity(), this, notices);
        getActivity().setTitle(title);

        //查询未读消息
        setHasOptionsMenu(false);
        String typeValue = messageType;
        // Asks with GET for this fragment's message type, sending the user's token, and
        // MessageListCallback gets the response together with this fragment.
        String urlValue = Urls.queryUserMessagesByType.getValue();
        String token = AppHelper.getToken((Context) activity);
        RequestType requestType = RequestType.GET;
        Map<String, Object> paras = new HashMap<>();
        paras.put("messageType", typeValue);
        HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(true, "正在加载未读消息", true, requestType, urlValue, paras, null, token, null, new MessageListCallback(this));
        //自动读取消息列表
        HttpJsonAsyncTask.startRequest(activity, httpJsonAsyncOptions);
    }


    /**
     * The values go into arguments rather than fields so they survive the framework recreating the
     * fragment, and onCreate reads them back under the same keys.
     */
    public static NoticeDetailFragments newInstance(String messageType, String title) {
        NoticeDetailFragments fragment = new NoticeDetailFragments();
        Bundle bundle = new Bundle();
        bundle.putString("com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.messageType", messageType);
        bundle.putString("com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is kept in optionsMenu; menu_notice is inflated with a MenuInflater built from
        // the activity, and that inflater is also the one passed to super.
        optionsMenu = menu;
        MenuInflater _inflater = new MenuInflater(getActivity());
        _inflater.inflate(R.menu.menu_notice, menu);
        super.onCreateOptionsMenu(menu, _inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_noticedetail, container, false);
        listView = (ListView) view.findViewById(R.id.noticeListView);
        editBar = (LinearLayout) view.findViewById(R.id.edit_bar);
        deleteView = (TextView) view.findViewById(R.id.deleteNoticeView);
        firstActionView = (TextView) view.findViewById(R.id.firstActionView);
        readView = (TextView) view.findViewById(R.id.readView);

        // The edit bar starts hidden; toggleEdit shows it when edit mode is entered.
        editBar.setVisibility(View.GONE);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A full-size, centred message view is built here to stand in for the list when it has no
        // rows.
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(params);
        emptyView.setText("您暂未接受消息");
        emptyView.setTextColor(getActivity().getResources().getColor(R.color.c999));
        emptyView.setTextSize(20);
        emptyView.setBackgroundColor(Color.WHITE);
        emptyView.setGravity(Gravity.CENTER);

        ((ViewGroup) listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);
        listView.setBackgroundColor(getActivity().getResources().getColor(R.color.b_dcdcdc));

        deleteView.setOnClickListener(new DeleteActionClickListener(this));
        firstActionView.setOnClickListener(new NoticeMarkAllReadClickListener(this));
        readView.setOnClickListener(new DeleteNoticesClickListener(this));
        listView.setOnItemClickListener(new UserMessageItemClickListener(this));

        return view;
    }

    public final void toggleEdit(MenuItem menuItem) {
        // The menu title holds the state: on 编辑 the adapter goes to mode 2, every row is selected
        // and the edit bar shows; on 取消 it goes to mode 1, the selection clears and the bar hides.
        // Any other title does nothing. The adapter is read back from the ListView, so one must be
        // set before this runs.
        if (menuItem.getTitle().equals("编辑")) {
            menuItem.setTitle("取消");
            ((NoticeAdapter)listView.getAdapter()).setMode(2);
            ((NoticeAdapter)listView.getAdapter()).selectAll();
            editBar.setVisibility(View.VISIBLE);
        } else if (menuItem.getTitle().equals("取消")) {
            menuItem.setTitle("编辑");
            ((NoticeAdapter)listView.getAdapter()).setMode(1);
            ((NoticeAdapter)listView.getAdapter()).deselectAll();
            editBar.setVisibility(View.GONE);
        }
    }

    /**
     * 删除消息
     */
    public final void deleteMessages() {

        // Posts this fragment's message type with the user's token to the delete-by-type URL;
        // ClearNoticesCallback gets both the fragment and the activity so it can act on the
        // response.
        String typeValue = messageType;
        FragmentActivity activity = this.activity;
        FragmentActivity callbackActivity = this.activity;
        RequestType requestType = RequestType.POST;
        String urlValue = Urls.deleteUserMessageByType.getValue();
        String token = AppHelper.getToken((Context) activity);
        Map<String, Object> paras = new HashMap<>();
        paras.put("messageType", typeValue);
        HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(false, null, true, requestType, urlValue, paras, token, new ClearNoticesCallback(this, callbackActivity)));

    }

    /**
     * 标记为已读
     */
    public final void markAsRead() {
        // On a non-empty type, closing the screen is left to CloseOnSuccessCallback; only the
        // empty-type path finishes the activity directly.
        if (!"".equals(readMessageType)) {
            //标记该类消息未已阅读
            RequestType requestType = RequestType.POST;
            String urlValue = Urls.readUserMessageByType.getValue();
            Map<String, Object> paras = new HashMap<>();
            paras.put("messageType", readMessageType);
            String token = AppHelper.getToken((Context) activity);
            CloseOnSuccessCallback callback = new CloseOnSuccessCallback(this);
            HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(false, "", true, requestType, urlValue, paras, token, callback);
            HttpJsonAsyncTask.startRequest(activity, httpJsonAsyncOptions);
        } else {
            activity.finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the gesture password check started for salary messages; any other code
        // or a result other than OK opens nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Intent intent = new Intent(activity, SalaryActivity.class);
            // A value in yyyyMM form gives the year from its first four characters and the month
            // from the rest, with a leading zero dropped by Integer.valueOf; a null or shorter
            // value opens the salary screen with no initial year and month.
            if (null != salaryMonth && salaryMonth.length() >= 5) {
                Integer year = Integer.valueOf(salaryMonth.substring(0, 4));
                Integer month = Integer.valueOf(salaryMonth.substring(4));
                if (null != year && null != month) {
                    intent.putExtra("SalaryFragment.init_year", year);
                    intent.putExtra("SalaryFragment.init_month", month);
                }
            }
            startActivity(intent);
        }

    }

    /**
     * 按消息的任务类型打开对应页面
     */
    static void openUserMessage(NoticeDetailFragments fragment, UserMessage message) {
        // The task type picks the target, and unknown types are ignored. Types A, C and D split
        // the message id on a dash and use one of its parts.
        switch (message.getTaskType()) {
            case "A": {
                // The id must split into exactly two parts. The first, in yyyy/MM/dd form, becomes
                // the attendance day in epoch milliseconds, and a parse failure is logged and
                // sends 0.
                String[] parts = message.getMsgId().split("-");
                if (parts != null && parts.length == 2) {
                    String dateStr = parts[0];
                    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINESE);
                    Date date;
                    try {
                        date = format.parse(dateStr);
                    } catch (ParseException e) {
                        Log.e("NoticeDetailFragment", "考勤日期转换错误", e);
                        date = null;
                    }
                    long time = date != null ? date.getTime() : 0L;
                    Intent intent = new Intent(fragment.activity, AttendanceActivity.class);
                    intent.putExtra("com.valnovo.fujinfamily.activity.fragment.AttendanceByDayFragment.init_Date", time);
                    fragment.startActivity(intent);
                }
                break;
            }
            case "B": {
                Intent intent = new Intent(fragment.activity, ExpressDetailActivity.class);
                intent.putExtra("com.valnovo.fujinfamily.activity.fragment.ExpressDetailFragment.express_no",
                        message.getMsgId());
                fragment.startActivity(intent);
                break;
            }
            case "C": {
                String[] parts = message.getMsgId().split("-");
                if (parts != null && parts.length == 2) {
                    // Kept on the fragment because the month must outlive this call until the
                    // gesture result arrives.
                    fragment.salaryMonth = parts[1];
                    // 查看工资前先验证手势密码，结果在 onActivityResult 中处理
                    fragment.startActivityForResult(new Intent(fragment.activity, GesturePointPasswordActivity.class), 1);
                }
                break;
            }
            case "D": {
                // The second dash-separated part is passed as the year string to the health check
                // screen.
                String year = message.getMsgId().split("-")[1];
                Intent intent = new Intent(fragment.activity, HealthCheckResultActivity.class);
                intent.putExtra(".main.socialSecurity_healthcare.fragment.UserHealthCheckResultFragment.noticeyear",
                        year);
                fragment.startActivity(intent);
                break;
            }
            case "J":
                fragment.startActivity(new Intent(fragment.activity, SocialSecurityIndexActivity.class));
                break;
            case "Y":
            case "M":
                if ("Y".equals(message.getIsHasDetail())) {
                    Long sourceId = message.getSourceId();
                    if ("B".equals(message.getSourceType())) {
                        Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                        // Each web page gets a url extra built from the base URL and a param query
                        // that starts with isMessage=Y and adds sourceId under a name that depends
                        // on the source type.
                        intent.putExtra("url", Urls.base.getValue() + "grouponNau/groupDetailWelcome.action");
                        intent.putExtra("param", "isMessage=Y&titleColor=456da9&groupGoodsId=" + sourceId);
                        fragment.startActivity(intent);
                        break;
                    }
                    if ("C".equals(message.getSourceType())) {
                        Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                        intent.putExtra("url", Urls.base.getValue() + "zlw/bonus/bonusDetail.jsp");
                        intent.putExtra("param", "isMessage=Y&titleColor=456da9&bonusId=" + sourceId);
                        fragment.startActivity(intent);
                        break;
                    }
                    if ("E".equals(message.getSourceType())) {
                        // sourceId is turned into text for the id parameter, so this path needs a
                        // non-null sourceId.
                        String id = sourceId.toString();
                        RequestType requestType = RequestType.POST;
                        String urlValue = Urls.queryAnnounceById.getValue();
                        Map<String, Object> paras = new HashMap<>();
                        paras.put("id", id);
                        HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(true,
                                "正在加载未读消息", true, requestType, urlValue, paras,
                                new AnnouncementCallback(fragment));
                        HttpJsonAsyncTask.startRequest(fragment.activity, httpJsonAsyncOptions);
                        break;
                    }
                    // G and H build the same page address and parameters.
                    if ("G".equals(message.getSourceType())) {
                        Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                        intent.putExtra("url", Urls.base.getValue() + "grouponNau/queryHallByIdForward.action");
                        intent.putExtra("param", "isMessage=Y&hallId=" + sourceId);
                        fragment.startActivity(intent);
                        break;
                    }
                    if ("H".equals(message.getSourceType())) {
                        Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                        intent.putExtra("url", Urls.base.getValue() + "grouponNau/queryHallByIdForward.action");
                        intent.putExtra("param", "isMessage=Y&hallId=" + sourceId);
                        fragment.startActivity(intent);
                        break;
                    }
                    if ("I".equals(message.getSourceType())) {
                        Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                        intent.putExtra("url", message.getLinkPath());
                        fragment.startActivity(intent);
                    }
                }
                break;
            case "N": {
                Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                intent.putExtra("url", Urls.base.getValue() + "/manSupport/manSupportConsent.jsp");
                // The message id itself is sent as the support id in the query.
                intent.putExtra("param", "isMessage=Y&supportBId=" + message.getMsgId());
                fragment.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

}
