/*
 * Shows two grids of menus: the chosen ones in a plain four-column grid, and all menus in a
 * four-column grid whose spans come from MenuSpanSizeLookup. onCreate sends one
 * token-authenticated POST for each grid. setEditMode flips between view and edit states: it swaps
 * the edit icon for the sort hint and done text, and turns drag-to-reorder on the chosen grid on
 * or off. saveMenus posts the chosen menus back, numbered in list order. onActivityResult maps
 * request codes to screens, web pages or server queries, and checkAccess gates most of them using
 * the promotedCodes and employeeOnlyCodes maps together with LoginUserStore flags.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.MenuAdapter;
import com.valnovo.zzgfamily.adapter.GroupedMenuAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Menu;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.UserMenu;
import com.valnovo.zzgfamily.ccm.activity.CcmMainActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeIndexActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.CommunityActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryReportsActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySpecificationActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.HealthCheckResultActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.SocialSecurityIndexActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageLandScapeActivity;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DragItemCallback;
import com.valnovo.zzgfamily.util.DragTouchHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.RecycyerView.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMenuActivity extends AppCompatActivity implements View.OnClickListener {

    //点击后加入到已选一列
    List<Menu> selectedMenus;
    /**
     * Adapter over selectedMenus. The drag callback and the remove listener both act through it,
     * and it receives the edit flag through setEditable.
     */
    MenuAdapter selectedAdapter;
    private RecyclerView selectedRecyclerView;
    /**
     * Kept as a field so setEditMode can switch long-press dragging on and off after onCreate has
     * created it disabled.
     */
    private DragItemCallback dragCallback;

    //所有菜单
    List<Menu> allMenus;
    /**
     * Adapter over allMenus; picking an item there is reported to the MenuSelectListener set in
     * onCreate.
     */
    GroupedMenuAdapter allAdapter;
    private RecyclerView allRecyclerView;

    /**
     * Used only by the all-menus list, because it is the manager that carries the
     * MenuSpanSizeLookup.
     */
    private GridLayoutManager gridLayoutManager;

    private ImageView editIcon;
    private TextView toggleEditText;
    private TextView sortHintText;
    private TextView doneText;

    /**
     * Request codes that are refused when LoginUserStore.hasLeft is true. Only the presence of a
     * key matters; the stored value is never read.
     */
    private Map<Integer, Integer> employeeOnlyCodes = new HashMap<>();
    /**
     * Request codes that first need LoginUserStore.isPromoted. As with employeeOnlyCodes,
     * checkAccess only tests whether get returns non-null.
     */
    private Map<Integer, Integer> promotedCodes = new HashMap<>();

    /**
     * Mode that setEditMode reads and flips. false is view mode, where dragging is off and the
     * edit icon is visible.
     */
    boolean editMode = false;

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_menu);

        getSupportActionBar().hide();

        // Created before the adapters so that both adapters are built over these exact list
        // objects, which saveMenus later reads.
        selectedMenus = new ArrayList<>();
        allMenus = new ArrayList<>();

        //所有菜单
        gridLayoutManager = new GridLayoutManager(this, 4);
        // Four columns for all menus, with the span width of each item supplied by
        // MenuSpanSizeLookup.
        gridLayoutManager.setSpanSizeLookup(new MenuSpanSizeLookup(this));


        selectedAdapter = new MenuAdapter(this, selectedMenus, editMode, 2);
        selectedRecyclerView = (RecyclerView) findViewById(R.id.my_menu_selected_recycle_view);
        // A second manager is needed because a LayoutManager can be attached to only one
        // RecyclerView. This one has no span lookup, so every chosen menu takes one of four cells.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        selectedRecyclerView.setLayoutManager(layoutManager);
        selectedRecyclerView.setAdapter(selectedAdapter);

        allAdapter = new GroupedMenuAdapter(this, allMenus, editMode, 2);
        allRecyclerView = (RecyclerView) findViewById(R.id.my_menu_all_recycle_view);
        allRecyclerView.setLayoutManager(gridLayoutManager);
        allRecyclerView.setAdapter(allAdapter);


        // Converts 10 dp to pixels, rounded to nearest. At density 2.75 this is 27.5 + 0.5 = 28
        // px; at density 1.33 it is 13.3 + 0.5 = 13.8, which truncates to 13 px.
        int space = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
        // Spacing is added only to the all-menus grid, and the 4 matches its column count.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(4, space);
        allRecyclerView.addItemDecoration(spaceItemDecoration);
        allAdapter.setSelectionCallback(new MenuSelectListener(this));

        toggleEditText = (TextView) findViewById(R.id.main_top_edit_text);
        sortHintText = (TextView) findViewById(R.id.my_menu_sort_hint_text);
        editIcon = (ImageView) findViewById(R.id.my_menu_edit_icon);
        doneText = (TextView) findViewById(R.id.my_menu_done_text);

        // The icon is visible only in view mode and the done text only in edit mode, because
        // setEditMode swaps their visibility.
        editIcon.setOnClickListener(new FinishClickListener(this));
        doneText.setOnClickListener(new SaveAndFinishClickListener(this));

        // Dragging is wired to the chosen list only. It is switched off straight after attaching
        // and turned on later by setEditMode.
        dragCallback = new DragItemCallback(selectedAdapter);
        DragTouchHelper touchHelper = new DragTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(selectedRecyclerView);
        dragCallback.setLongPressDragEnabled(false);

        // The user-menu request is sent only when a token exists and its length is not 1;
        // otherwise no request is made and MyMenuListCallback never runs.
        String token = AppHelper.getToken(this);
        if (null != token && token.length() != 1) {
            String url = Urls.queryWelcomeUserMenus.getValue();
            RequestType type = RequestType.POST;
            Map<String, String> headers = new HashMap<>();
            Map<String, Object> params = new HashMap<>();
            // Here the token goes in a request header, while saveMenus and the other requests pass
            // it straight to the options constructor.
            headers.put("token", token);
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, type,
                    url, params, null, headers, new MyMenuListCallback(this));
            HttpJsonAsyncTask.startRequest(this, options);
        }

        // The token is read again and checked the same way for the second, independent request,
        // whose reply goes to MyMenuSubMenuCallback.
        token = AppHelper.getToken(this);
        if (null != token && token.length() != 1) {
            String url = Urls.queryAllWelcomeMenus.getValue();
            RequestType type = RequestType.POST;
            Map<String, String> headers = new HashMap<>();
            Map<String, Object> params = new HashMap<>();
            headers.put("token", token);
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, type,
                    url, params, null, headers, new MyMenuSubMenuCallback(this));
            HttpJsonAsyncTask.startRequest(this, options);
        }

        // main_top_edit_text is the same view as toggleEditText, so this one view both toggles the
        // mode and shows 编辑 or 完成.
        TextView controlButton = (TextView) findViewById(R.id.main_top_edit_text);
        controlButton.setOnClickListener(new MyMenuToggleListener(this));


        // Removal of an item from the chosen grid is reported through MenuDeselectCallback.
        selectedAdapter.setRemoveListener(new MenuDeselectCallback(this));

    }

    /**
     * The argument is read as the current mode, and the activity switches to the other one.
     * Passing true leaves edit mode (label 编辑, hint and done text hidden, icon shown, drag off);
     * passing false enters it.
     */
    public final void setEditMode(boolean editMode) {
        if (editMode) {
            this.editMode = false;
            toggleEditText.setText("编辑");
            sortHintText.setVisibility(View.GONE);
            doneText.setVisibility(View.GONE);
            editIcon.setVisibility(View.VISIBLE);
            dragCallback.setLongPressDragEnabled(false);
        } else {
            this.editMode = true;
            toggleEditText.setText("完成");
            sortHintText.setVisibility(View.VISIBLE);
            doneText.setVisibility(View.VISIBLE);
            editIcon.setVisibility(View.GONE);
            dragCallback.setLongPressDragEnabled(true);
        }

        // Both adapters get the value after the switch, so what they display follows this.editMode
        // rather than the argument.
        selectedAdapter.setEditable(this.editMode);
        allAdapter.setEditable(this.editMode);
    }

    @Override
    public void onClick(View view) {
    }


    /**
     * Builds one UserMenu per chosen menu, in selectedMenus order, with the logged-in user number
     * and an itemNo counting from 1. Three chosen menus are therefore saved as items 1, 2 and 3.
     */
    public final void saveMenus() {
        final String token = AppHelper.getToken(MyMenuActivity.this);
        String url = Urls.updateWelcomeUserMenus.getValue();
        Map<String, Object> params = new HashMap<>();
        String userNo = LoginUserStore.getUserNo(this);
        List<Object> userMenus = new ArrayList<>();
        int itemNo = 1;
        for (Menu menu : selectedMenus) {
            UserMenu userMenu = new UserMenu();
            userMenu.setMenuNo(menu.getMenuNo());
            userMenu.setItemNo(itemNo++);
            userMenu.setUserNo(userNo);
            userMenus.add(userMenu);
        }
        // The menus travel in the JSON body under userMenus, while params stays an empty map.
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("userMenus", userMenus);
        // Shows 正在提交。。。 while the POST runs; the reply goes to SaveResultToastCallback.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true,
                "正在提交。。。", true, RequestType.POST, url, params, jsonParams, token,
                new SaveResultToastCallback(this));
        HttpJsonAsyncTask.startRequest(this, options);
    }


    /**
     * Acts only on RESULT_OK. Most cases just pick an intent, and after the switch a non-null
     * intent is started only if checkAccess passes for the same code. Codes 34, 200, 407, 503, 830
     * and 900, and the sex "1" branch of 602, leave intent null and act on their own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Intent intent = null;
            switch (requestCode) {
                case 34: //SalarySpecificationActivity 返回
                    // Returning from SalarySpecificationActivity: with the gesture lock on, the
                    // gesture screen opens and its result comes back as 200. The break skips
                    // loadSalaryDetail, which runs here only when the lock is off.
                    if (checkAccess(requestCode)) {
                        if (CommonUtil.isGestureLockOn(this)) {
                            startActivityForResult(new Intent(this, GesturePointPasswordActivity.class), 200);
                            break;
                        }
                        loadSalaryDetail();
                    }
                    break;
                case 81: //系统通知
                    intent = new Intent(this, NoticeActivity.class);
                    break;
                case 100: // 加班信息
                    intent = new Intent(this, WorkOvertimeActivity.class);
                    break;
                case 101: // 年休假
                    intent = new Intent(this, LeaveActivity.class);
                    break;
                case 102: // 请假申请
                    intent = new Intent(this, ApplyLeaveActivity.class);
                    break;
                case 103: //出差申请
                    intent = createWebIntent(Urls.base.getValue() + "main/employeService/OutApplyList.jsp");
                    break;
                // Result of the gesture screen. Depending on LoginUserStore.isESalaryAffirmed, it either loads the detail or
                // opens SalarySpecificationActivity, which comes back as 34.
                case 200: // 工资详情
                    if (checkAccess(requestCode)) {
                        if (LoginUserStore.isESalaryAffirmed(this)) {
                            loadSalaryDetail();
                        } else {
                            startActivityForResult(new Intent(this, SalarySpecificationActivity.class), 34); //打开工资详情
                        }
                    }
                    break;
                case 201:  //工资规则
                    intent = new Intent(this, SalaryReportsActivity.class);
                    break;
                case 202:  //用餐申请
                    intent = new Intent(this, RepastActivity.class);
                    break;
                case 203:  //领卡申请
                    intent = new Intent(this, CardApplyActivity.class);
                    break;
                case 204:  //现金红包申请
                    intent = new Intent(this, CrashGiftApplyActivity.class);
                    break;
                case 205:  //个税申报（工资部分）
                    // Codes 205 and 901 both use the landscape web page, each with a different
                    // IncomeTax page.
                    intent = new Intent(this, WebPageLandScapeActivity.class);
                    intent.putExtra("url", Urls.base.getValue() + "IncomeTax/incomefirst.jsp");
                    break;
                case 300:  //各项成绩
                    intent = new Intent(this, EducationScoreActivity.class);
                    break;
                case 301:  //CCM
                    intent = new Intent(this, CcmMainActivity.class);
                    break;
                case 302:  //失职报备(公开)
                    intent = new Intent(this, DisReportPubActivity.class);
                    break;
                case 400:  //会员基金扣缴
                    intent = new Intent(this, MemberFundActivity.class);
                    break;
                case 402:
                    intent = new Intent(this, ComplainPartyActivity.class);
                    intent.putExtra("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type", "");
                    break;
                case 403:
                    intent = new Intent(this, ActivityPartyRecordActivity.class);
                    break;
                case 404:
                    intent = new Intent(this, CommunityActivity.class);
                    break;
                case 405:
                    intent = new Intent(this, WomenRecordPartyActivity.class);
                    break;
                case 406:
                    intent = new Intent(this, PolicyActivity.class);
                    break;
                case 407:  //婚恋服务
                    // Only a marital status of exactly "1" shows the warning. Any other value,
                    // null included, opens DatingMemberMainActivity for result 82. The return
                    // skips the checkAccess-and-start step after the switch.
                    if ("1".equals(LoginUserStore.getMaritalStatus(this))) {
                        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("已婚人员勿入！").setPositiveButton("确定", new CancelDialogListener()).show();
                    } else {
                        startActivityForResult(new Intent(this, DatingMemberMainActivity.class), 82);
                    }
                    return;
                case 500:  //考勤
                    intent = new Intent(this, AttendanceActivity.class);
                    break;
                case 501:  //考勤 - 出勤率查询
                    intent = new Intent(this, ChuqinActivity.class);
                    break;
                case 502:  //考勤 - 补卡申请
                    intent = new Intent(this, CardExceptionApplyHActivity.class);
                    break;
                case 503:  //考勤 - 刷卡异常
                // Codes 503 and 830 share one path: no intent is built and the server query runs
                // at once, so the check after the switch does not apply.
                case 830:  //考勤 - 刷卡异常
                    queryManualSignAbnormal();
                    break;
                case 600:  //生育保险申报
                    intent = new Intent(this, InsuranceActivity.class);
                    break;
                case 601:  //体检结果
                    intent = new Intent(this, HealthCheckResultActivity.class);
                    break;
                case 602:  //未就业(生育替代)疾病给付申报
                    // An employee sex of "1" gets an explanatory dialog and intent stays null, so
                    // nothing starts; any other value opens WomenRecordActivity.
                    if ("1".equals(LoginUserStore.getEmpSex(this))) {
                        new AlertDialog.Builder(this).setTitle("只针对女职工三期女工备案哦~").setMessage("如男职工需备案申请时，只需在生育保险备案中申请。流程是：智造同行保险医疗--社保自主服务--生育保险备案，上传未就业生育保险备案表及未就业证明即可。").setPositiveButton("确定", new NoopDialogListener()).show();
                    } else
                        intent = new Intent(this, WomenRecordActivity.class);
                    break;
                case 603:   //社保自主服务
                    intent = new Intent(this, SocialSecurityIndexActivity.class);
                    break;
                case 703:   //投票管理
                    intent = new Intent(this, VoteActivity.class);
                    break;
                case 800:   //人事事务
                    intent = new Intent(this, AffairsAndResActivity.class);
                    break;
                case 801:   //宿舍管理
                    intent = new Intent(this, DormitoryActivity.class);
                    break;
                case 802:   //快递查询
                    intent = new Intent(this, ExpressInfoActivity.class);
                    break;
                case 803:   //流行音乐代唱
                    intent = createWebIntent(Urls.base.getValue() + "main/employeService/fjzs/musicFirst.jsp");
                    break;
                case 804:   //投稿平台
                    intent = new Intent(this, ContributeIndexActivity.class);
                    break;
                case 805:   //证明开具
                    intent = new Intent(this, ProveOpenActivity.class);
                    break;
                case 806:   //个人信息
                    intent = new Intent(this, PersonInfoActivity.class);
                    break;
                case 807:   //招聘事宜
                    intent = new Intent(this, InReMattersActivity.class);
                    intent.putExtra("MainActivity.pos", "招募");
                    break;
                case 808:   //招聘事宜
                    intent = new Intent(this, InReMattersActivity.class);
                    intent.putExtra("MainActivity.pos", "推荐");
                    break;
                case 900:  //工资详情
                    // Code 900 goes straight to loadSalaryDetail after checkAccess, without the
                    // gesture or affirmation steps used by 34 and 200.
                    if (checkAccess(requestCode))
                        loadSalaryDetail();
                    break;
                case 901:  //个税申报
                    intent = new Intent(this, WebPageLandScapeActivity.class);
                    intent.putExtra("url", Urls.base.getValue() + "IncomeTax/incometaxfirst.jsp");
                    break;
                case 902:  //工资规则
                    intent = new Intent(this, SalaryReportsActivity.class);
                    break;
                case 903:  //领卡申请
                    intent = new Intent(this, CardApplyActivity.class);
                    break;
                case 904:  //现金红包申请
                    intent = new Intent(this, CardApplyActivity.class);
                    break;
                case 905:  //计件明细
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("url", Urls.base.getValue() + "main/salary_day/index.jsp");
                    break;
                case 906:  //产品管理费
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("url", Urls.base.getValue() + "main/salary_day/index.jsp");
                    break;
                case 907:  //计件工资查询
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("url", Urls.base.getValue() + "main/salary_day/chargeSearch.jsp");
                    break;
                case 908:  //管理费查询
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("url", Urls.base.getValue() + "main/salary_day/chargeSearch.jsp");
                    break;
                case 909:  //内部补贴（台办社）
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("url", Urls.base.getValue() + "main/employeService/taiOutsideCadre/subsidyTaxDetail.jsp");
                    break;
                case 910:  //内部补贴（台办社）
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("url", Urls.base.getValue() + "main/employeService/taiOutsideCadre/subsidyTaxDetail.jsp");
                    break;
                case 911:  //补贴（台办社）
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("url", Urls.base.getValue() + "main/employeService/taiOutsideCadre/personalInfo.jsp");
                    break;
                case 912:  //补贴（台办社）
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("url", Urls.base.getValue() + "main/employeService/taiOutsideCadre/personalInfo.jsp");
                    break;
                case 913:  //个人调薪记录查询
                    intent = new Intent(this, WebPageActivity.class);
                    // noPrintScreen is set to Y only for the pay-change and annual-income pages,
                    // codes 913 to 916.
                    intent.putExtra("noPrintScreen", "Y");
                    intent.putExtra("url", Urls.base.getValue() + "main/employeService/promoteRecords.jsp");
                    break;
                case 914:  //个人调薪记录查询
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("noPrintScreen", "Y");
                    intent.putExtra("url", Urls.base.getValue() + "main/employeService/promoteRecords.jsp");
                    break;
                case 915:  //个人年收入查询
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("noPrintScreen", "Y");
                    intent.putExtra("url", Urls.base.getValue() + "main/employeService/annuIncome.jsp");
                    // The value of LoginUserStore.lastGestureCode is sent in the page parameter, just as loadSalaryDetail
                    // sends it as handPwd.
                    intent.putExtra("param", "handPwd=" + LoginUserStore.lastGestureCode);
                    break;
                case 916:  //个人年收入查询
                    intent = new Intent(this, WebPageActivity.class);
                    intent.putExtra("noPrintScreen", "Y");
                    intent.putExtra("url", Urls.base.getValue() + "main/employeService/annuIncome.jsp");
                    intent.putExtra("param", "handPwd=" + LoginUserStore.lastGestureCode);
                    break;
                case 834:   // 保密协议签订及变更
                    intent = createWebIntent(Urls.base.getValue() + "main/employeService/confAgree/confAgreeInfoList.jsp");
                    break;

                case 831:
                    intent = createWebIntent(Urls.base.getValue() + "main/employeService/chinaTrustGroupList.jsp");
                    break;
                //离职申请
                case 832:
                    intent = createWebIntent(Urls.base.getValue() + "main/employeService/leaveOffice/inform.jsp");
                    break;
                case 833:
                    intent = createWebIntent(Urls.base.getValue() + "main/employeService/leaveOffice/selfInform.jsp");
                    break;
                //电影报名
                case 812:
                    intent = new Intent(this, MovieSignUpActivity.class);
                    break;

                // 工会图书馆
                case 408:
                    intent = new Intent(this, LibraryFirstActivity.class);
                    break;
            }
            // The null test comes first, so checkAccess is not called a second time, and shows no
            // second toast, for cases that already checked inside their branch.
            if (null != intent && checkAccess(requestCode))
                startActivity(intent);
        }
    }

    /**
     * A code found in promotedCodes must first pass LoginUserStore.isPromoted. Then, for any code, one found in
     * employeeOnlyCodes is refused when LoginUserStore.hasLeft is true. Each refusal shows a toast.
     */
    private boolean checkAccess(int requestCode) {
        // Example: a code in both maps, for a promoted user who has left, passes the first test
        // and is refused by the second. A code in neither map returns true.
        if (promotedCodes.get(requestCode) != null) {
            if (!LoginUserStore.isPromoted(this)) {
                Toast.makeText(this, "暂未推广至贵单位！", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (employeeOnlyCodes.get(requestCode) != null && LoginUserStore.hasLeft(this)) {
                Toast.makeText(this, "在职员工方可进入哦~", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (employeeOnlyCodes.get(requestCode) != null && LoginUserStore.hasLeft(this)) {
                Toast.makeText(this, "在职员工方可进入哦~", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Sets only the url extra; cases that need noPrintScreen or param build their WebPageActivity
     * intent by hand instead.
     */
    private Intent createWebIntent(String url) {
        Intent intent = new Intent(this, WebPageActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * POST with no params and the token passed directly. It shows 请稍后 while waiting, and
     * CheckInCallback handles the reply.
     */
    private void queryManualSignAbnormal() {
        String url = Urls.queryEmpManualSignAbn.getValue();
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true,
                "请稍后", true, RequestType.POST, url, null, AppHelper.getToken(this), new CheckInCallback(this)
        );
        HttpJsonAsyncTask.startRequest(this, options);
    }

    /**
     * GET request that sends LoginUserStore.lastGestureCode as handPwd and shows a loading dialog.
     */
    private void loadSalaryDetail() {
        RequestType type = RequestType.GET;
        String url = Urls.querySalaryDetail.getValue();
        String token = AppHelper.getToken(this);
        Map<String, Object> params = new HashMap<>();
        // lastGestureCode is a static field read when the request is built, so the request sends
        // whatever value it holds at that moment.
        params.put("handPwd", LoginUserStore.lastGestureCode);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中。。。", true, type, url, params, null,
                token, new MyMenuCallback(this));
        HttpJsonAsyncTask.startRequest(this, options);
    }
}
