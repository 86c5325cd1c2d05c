/*
 * Runs a timed exam screen. onCreate reads the course number, submit state and attempt counts,
 * either from a JSON string extra or from separate extras. It then posts one of two requests: one
 * continues an unfinished attempt, the other queries the paper. initPages rebuilds the shared
 * BeanStore answer list from the question heads and binds the pager, and refreshPaperInfo fills
 * the header. Answers go out through saveAnswers, updateTestOnServer or submitTest. The saved and
 * continueTest flags pick the route, and timeUp makes back and home ask for confirmation through
 * confirmSubmit.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.fragment.TestPageNavigation;
import com.valnovo.zzgfamily.ccm.bean.BeanStore;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.QsBsHead;
import com.valnovo.zzgfamily.ccm.bean.QusAns;
import com.valnovo.zzgfamily.ccm.bean.TestBody;
import com.valnovo.zzgfamily.ccm.bean.TestHead;
import com.valnovo.zzgfamily.ccm.bean.TestPaperHead;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.ccm.http.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.AppHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestPageActivity extends ActionBarActivity implements TestPageNavigation {

    /**
     * Time of the last back press after time is up and answers are saved; a second press within
     * 3000 ms of it closes the screen.
     */
    private long lastBackPressTime;
    /**
     * Allowed repeat count shown in the notice; the separate-extras path defaults it to 1.
     */
    private int allowTime;
    /**
     * Attempts left, shown in the notice text built in onCreate.
     */
    private int remainingAttempts;
    /**
     * True when the attempt is unfinished ("N"), so submitTest updates the existing test rather
     * than saving a new set of answers.
     */
    boolean continueTest;
    private TextView paperNameView;
    private TextView totalScoreView;
    TextView questionCountView;
    private TextView passScoreView;
    private TextView remainingTimeView;
    TextView timerTextView;

    TestPaperHead currentPaperHead;

    Context context;
    String coursewareName;
    private String coursewareNo;
    /**
     * "Y" or "N" submit state; "N" selects the continue request and the continue button text.
     */
    private String isSubmit;
    /**
     * Remaining minutes and seconds, set by initPages and shown by refreshPaperInfo.
     */
    Long minutes;
    int seconds;
    TestHead testHead;
    List<TestBody> testBodies;
    ViewPager pager;
    /**
     * Once true, back and home go through confirmSubmit instead of closing the screen.
     */
    boolean timeUp;
    List<QsBsHead> qsBsHeads;
    private BeanStore beanStore;
    private TestPaperHead paperHead;

    Button saveButton;
    Button submitButton;
    View footerView;
    ProgressBar progressBar;
    /**
     * Set only through markSaved; it decides whether submitTest posts the final submission or
     * saves first.
     */
    private boolean saved;

    Handler handler = new CountdownHandler(this);

    public TestPageActivity() {
        lastBackPressTime = 0L;
    }

    /**
     * After this, submitTest posts directly, and back on time-up needs a double press instead of a
     * confirmation dialog.
     */
    public final void markSaved() {
        saved = true;
    }

    /**
     * Moves the pager one page: "up" goes back one item, any other value goes forward; from item
     * 3, "up" selects 2.
     */
    @Override
    public final void navigate(String direction) {
        int activeIndex = pager.getCurrentItem();
        if (direction.equals("up")) {
            --activeIndex;
            pager.setCurrentItem(activeIndex);
        } else {
            ++activeIndex;
            pager.setCurrentItem(activeIndex);
        }
    }

    /**
     * Returns 0 until initPages has read the question heads from BeanStore.
     */
    public final int getQuestionCount() {
        return qsBsHeads == null ? 0 : qsBsHeads.size();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_group_testpage_options, menu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        context = this;

        setContentView(R.layout.activity_test_page);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle("试卷考试");
        String jsonStr = getIntent().getStringExtra("jsonStr");
        if (jsonStr != null) {
            JSONObject jsonObj = JSON.parseObject(jsonStr);
            coursewareName = jsonObj.getString("coursewareName");
            coursewareNo = jsonObj.getString("coursewareNo");
            isSubmit = jsonObj.getString("isSubmit");
            // Stored in the allowTime field, so the notice below shows the allowed repeat
            // count.
            allowTime = jsonObj.getIntValue("allowRepeatTime");
            int testTime = jsonObj.getIntValue("testTime");
            // With allowRepeatTime 3 and testTime 1, a submitted attempt ("Y") leaves 2; otherwise
            // the open attempt is counted back and 3 remain.
            if("Y".equals(isSubmit))
                remainingAttempts = allowTime - testTime;
            else
                remainingAttempts = allowTime - testTime + 1;
        } else {
            // Without a JSON extra the values come from separate extras, where both counts default
            // to 1.
            coursewareName = getIntent().getStringExtra("com.valnovo.fujinfamily.ccm.activity.fragment.CourseReportFragment.coursewareName");
            coursewareNo = getIntent().getStringExtra("com.valnovo.fujinfamily.ccm.activity.fragment.CourseReportFragment.coursewareNo");
            isSubmit = getIntent().getStringExtra("isSubmit");
            allowTime = getIntent().getIntExtra("allowtime", 1);
            remainingAttempts=getIntent().getIntExtra("shentime",1);
        }
        final Button quesListBtn = (Button) findViewById(R.id.btn_head_question_list);
        // An unfinished attempt is resumed on the server; any other state, including null, queries
        // the paper by course number.
        if ("N".equals(isSubmit)) {
            quesListBtn.setText("继续考试");
            continueTest = true;
            new HttpJsonRequestBuilder(this)
                    .post()
                    .setUrlRes(R.string.testPage_contineuTest)
                    .addParam("coursewareNo", coursewareNo)
                    .setToken(AppHelper.getToken(this))
                    .setCallback(new TestPaperLoadCallback(this))
                    .execute();
        } else {
            final String CoursewareListUrl = getApplicationContext().getString(R.string.testPage_queryById);
            final String userToken = AppHelper.getToken(TestPageActivity.this);
            new HttpJsonRequestBuilder(this)
                    .post()
                    .setUrl(CoursewareListUrl)
                    .addParam("coursewareNo", coursewareNo)
                    .setToken(userToken)
                    .setCallback(new TestPaperQueryCallback(this))
                    .execute();
        }

        saveButton = (Button) findViewById(R.id.btn_foot_save);
        View backButton = findViewById(R.id.iv_head_back);
        backButton.setOnClickListener(new TestPageBackClickListener(this));
        footerView = findViewById(R.id.ll_foot);
        submitButton = (Button) findViewById(R.id.btn_foot_submit);

        // The save button uses an exit listener, and the submit button uses SubmitClickListener.
        saveButton.setOnClickListener(new TestPageExitClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));

        // Built after the intent has been read, so the allowed and remaining counts are already
        // filled in.
        String jsAlert = "1.一旦提交试卷，考试完毕，不可更改答案；\n"
                + "2.本门考试有" + allowTime + "次补考机会，您还剩" + remainingAttempts + "次，考生提交试卷以后，合格则会给与相应的学分，不合格则没有学分，您可以选择补考或放弃本次考试；\n"
                + "3.请在规定时间内完成考试，若考试时间用尽，系统会自动提交试卷，请相关考生知悉。";
        TextView infoView = (TextView) findViewById(R.id.tv_qs_desc);
        infoView.setText(jsAlert);

        TextView dateView = (TextView) findViewById(R.id.tv_header_col_1);
        // Today's date goes in the first header column, in year-month-day form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  ");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String curDateStr = sdf.format(curDate);
        dateView.setText(curDateStr);

        paperNameView = (TextView) findViewById(R.id.tv_pager_name);
        totalScoreView = (TextView) findViewById(R.id.tv_header_col_2);
        passScoreView = (TextView) findViewById(R.id.tv_header_col_3);
        remainingTimeView = (TextView) findViewById(R.id.tv_header_col_4);

        FrameLayout qContainer = (FrameLayout) findViewById(R.id.fl_test_page_container);
        // The pager is created but not added to the layout here; QuestionLayoutClickListener gets
        // the container to place it in. It needs an id because fragment adapters use the pager's
        // view id.
        pager = new ViewPager(this);
        pager.setId(R.id.tp_pager);

        quesListBtn.setOnClickListener(new QuestionLayoutClickListener(this, qContainer));
    }

    /**
     * When time is up, home asks for confirmation and other items fall to the superclass.
     * Otherwise refresh and settings only show toasts, home cancels and finishes, and unknown
     * items are consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean rt;
        if (timeUp) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    confirmSubmit("温馨提示");
                    rt = true;
                    break;
                default:
                    rt = super.onOptionsItemSelected(item);
            }
        } else {
            switch (item.getItemId()) {
                case R.id.action_refresh:
                    Toast.makeText(this, "Refresh selected",
                            Toast.LENGTH_SHORT).show();
                    rt = true;
                    break;
                case R.id.action_settings:
                    Toast.makeText(this, "Settings selected",
                            Toast.LENGTH_SHORT).show();
                    rt = true;
                    break;
                case android.R.id.home:
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    rt = super.onOptionsItemSelected(item);
                    break;
                default:
                    rt = true;
            }
        }
        return rt;
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        boolean rt = true;
        if (timeUp && key == KeyEvent.KEYCODE_BACK) {
            if (!saved) {
                final String message = "温馨提示";
                confirmSubmit(message);
            } else {
                if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                    Toast.makeText(this, "再按一次退出考试", Toast.LENGTH_SHORT)
                            .show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        } else {
            rt = super.onKeyDown(key, event);
        }
        return rt;
    }

    /**
     * The "温馨提示" message checks answers first. The first null or empty value shows the
     * save-or-cancel dialog and returns early. Only a fully answered paper gets the submit or
     * don't-submit dialog. Any other message shows the time-up dialog with a single submit button.
     */
    public final void confirmSubmit(String message) {
        if (message.equals("温馨提示")) {
            for (QusAns qusAns : BeanStore.getBeanStore().getsQusAns()) {
                if (qusAns.getValue() == null || qusAns.getValue().equals("")) {
                    CcmAlertDialog.createDialog(context, message,
                            "  没有保存，请选择保存后暂时退出,取消返回继续考试")
                            .setPositiveButton("保存", new TestPageDefaultSubmitListener(TestPageActivity.this))
                            .setNegativeButton("取消", null)
                            .create().show();
                    return;
                }
            }
            CcmAlertDialog.createDialog(context, message,
                    "  试卷已作答完毕，是否提交试卷?")
                    .setPositiveButton("提交", new TestPageSubmitListener(TestPageActivity.this))
                    .setNegativeButton("不提交", new TestPageAltSubmitListener(TestPageActivity.this))
                    .create().show();
        } else {
            try {
                CcmAlertDialog.createDialog(context, "时间到",
                        "  请选择保存后暂时退出,提交完成考试")
                        .setPositiveButton("提交", new TestPageCancelListener(TestPageActivity.this))
                        .create().show();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * When saved, it serializes the BeanStore question heads and the testHead and testBodies
     * fields, as last set by updateTestOnServer or elsewhere, and posts them with the course
     * number to the submit address. Otherwise it first updates or saves with the action "提交" and
     * hands that action on to the callback.
     */
    public final void submitTest() {
        if (saved) {
            // Gson turns the beans into JSON trees using this date pattern, and fastjson re-parses
            // them so all parts fit in one JSONObject body.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject jsonData = new JSONObject();
            jsonData.put("qsbs", JSONArray.parseArray(gson.toJsonTree(BeanStore.getBeanStore().getBshead()).getAsJsonArray()
                    .toString()));
            jsonData.put("testHead", JSONObject.parse(gson.toJsonTree(testHead).getAsJsonObject().toString()));
            jsonData.put("testBodys", JSONArray.parseArray(gson.toJsonTree(testBodies).getAsJsonArray().
                    toString()));
            String userToken = AppHelper.getToken(context);
            String url = context.getString(R.string.testPage_submit);
            Map<String, Object> params = new HashMap<>();
            params.put("coursewareNo", coursewareNo);
            HttpJsonAsyncTask.createTaskWithOptions(
                    context,
                    new HttpJsonAsyncOptions(HttpJsonAsyncOptions.RequestType.POST, url,
                            params, jsonData.toJSONString(),
                            userToken, new SubmitCallback(TestPageActivity.this))
            );
        } else {
            if (continueTest) {
                updateTestOnServer("提交");
            } else {
                saveAnswers("提交");
            }
        }
    }

    /**
     * Sends the question heads, the current answers and the remaining-time text as restTime.
     * timerTextView must already be set, and the action is passed to SaveCallback.
     */
    public final void saveAnswers(final String action) {
        System.out.println("-----" + BeanStore.getBeanStore().getsQusAns() + "长度" + BeanStore.getBeanStore().getsQusAns().size());
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject jsonData = new JSONObject();
        jsonData.put("qsbs", JSONArray.parseArray(gson.toJsonTree(BeanStore.getBeanStore().getBshead()).getAsJsonArray().
                toString()));
        jsonData.put("qusAns", JSONArray.parseArray(gson.toJsonTree(BeanStore.getBeanStore().getsQusAns()).getAsJsonArray().
                toString()));
        new HttpJsonRequestBuilder(this)
                .post()
                .setUrlRes(R.string.testPage_save)
                .addParam("coursewareNo", coursewareNo)
                .addParam("restTime", timerTextView.getText().toString())
                .setJsonData(jsonData.toJSONString())
                .setToken(AppHelper.getToken(this))
                .setMaskMessage("保存中")
                .setCallback(new SaveCallback(this, action))
                .execute();
    }

    /**
     * With a saved time, the seconds are padded from minutes and seconds: 5 and 7 give 7/10 == 0,
     * so "5:07", while 5 and 42 give "5:42". Without one, the paper's full test length is shown
     * with ":00".
     */
    public final void refreshPaperInfo(String savedTime) {
        paperNameView.setText(currentPaperHead.getPaperName());
        totalScoreView.setText("总分：" + currentPaperHead.getTotalScore());
        passScoreView.setText("合格分： " + currentPaperHead.getPassScore());
        if (savedTime != null) {
            if (seconds / 10 == 0)
                remainingTimeView.setText("剩余时长： " + minutes + ":0" + seconds);
            else
                remainingTimeView.setText("剩余时长： " + minutes + ":" + seconds);
        } else {
            remainingTimeView.setText("剩余时间： " + currentPaperHead.getTestLength() + ":00");
        }
    }

    /**
     * Needs BeanStore already filled with question heads and a paper head, and with testHead set
     * when savedTime is given.
     */
    public final void initPages(String savedTime) {
        beanStore = BeanStore.getBeanStore();
        qsBsHeads = beanStore.getBshead();
        paperHead = beanStore.getsTestPagerHead();
        if (savedTime != null) {
            // Splits an "mm:ss" text: "12: 05" gives minutes 12 and seconds 5, and trim drops the
            // space. A missing restTime falls back to 30:00 and shows a toast.
            String restTime = testHead.getRestTime();
            if (restTime != null) {
                String timestr[] = restTime.split(":");
                minutes = Long.parseLong(timestr[0]);
                seconds = Integer.parseInt(timestr[1].trim());
            } else {
                minutes = 30L;
                seconds = 0;
                Toast.makeText(this, "时间有误", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A fresh start takes the paper's test length, and seconds keeps its current value.
            minutes = paperHead.getTestLength();
        }
        // Clears and refills the shared answer list with one entry per question head, in head
        // order.
        BeanStore.getBeanStore().getsQusAns().clear();
        List<QusAns> qusAnsList = BeanStore.getBeanStore().getsQusAns();
        QusAns qusAns;
        String qsType;
        for (QsBsHead qsBsHead : qsBsHeads) {
            qusAns = new QusAns();
            qusAns.setId(qsBsHead.getQsBsHeadId());
            // Saved answers are copied only on resume, when test bodies exist, and only when they
            // are non-empty.
            if (savedTime != null && BeanStore.getBeanStore().getTbodys() != null && BeanStore.getBeanStore().getTbodys().size() > 0) {
                TestBody testBody = BeanStore.getBeanStore().getTestBodyByid(qsBsHead.getQsBsHeadId());
                if (testBody.getTestAns() != null && !"".equals(testBody.getTestAns()))
                    qusAns.setValue(testBody.getTestAns());
            }
            qusAnsList.add(qusAns);
            qsType = qsBsHead.getQsType();
            // Types "1" and "2" take their own item score; any other type uses the score for "3".
            if ("1".equals(qsType)) {
                qusAns.setScore(BeanStore.getBeanStore().getItemscore("1"));
            } else if ("2".equals(qsType)) {
                qusAns.setScore(BeanStore.getBeanStore().getItemscore("2"));
            } else {
                qusAns.setScore(BeanStore.getBeanStore().getItemscore("3"));
            }
        }

        // The adapter is bound after the answer list is built.
        pager.setAdapter(new TestPagerAdapter(this, getSupportFragmentManager()));
        pager.setOnPageChangeListener(new TestPageOnPageChangeListener(this));
    }

    /**
     * Copies each answer's value into the test body with the same id and stores the timer text as
     * restTime. testHead and testBodies are kept in fields so submitTest can send them later. logo
     * goes to TestPageSubmitCallback.
     */
    public final void updateTestOnServer(final String logo) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject jsonData = new JSONObject();
        testHead = BeanStore.getBeanStore().getThead();
        testHead.setRestTime(timerTextView.getText().toString());
        for (QusAns qusAns : BeanStore.getBeanStore().getsQusAns()) {
            TestBody testBody = BeanStore.getBeanStore().getTestBodyByid(qusAns.getId());
            testBody.setTestAns(qusAns.getValue());
        }
        testBodies = BeanStore.getBeanStore().getTbodys();
        jsonData.put("testHead", JSONObject.parse(gson.toJsonTree(testHead).getAsJsonObject().toString()));
        jsonData.put("testBodys", JSONArray.parseArray(gson.toJsonTree(testBodies).getAsJsonArray().
                toString()));
        new HttpJsonRequestBuilder(this)
                .post()
                .setUrlRes(R.string.testPage_updateTest)
                .setJsonData(jsonData.toJSONString())
                .setToken(AppHelper.getToken(this))
                .setMaskMessage("更新中")
                .setCallback(new TestPageSubmitCallback(this, logo))
                .execute();
    }

    // Shows a small popup beside the countdown to remind the user of the remaining time
    static void showTimeWarning(TestPageActivity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundResource(R.drawable.test_time_tip_bg);
        TextView titleView = new TextView(activity);
        titleView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        titleView.setText("注意时间");
        titleView.setTextColor(Color.WHITE);
        TextView dismissView = new TextView(activity);
        dismissView.setText(Html.fromHtml("<u>我知道了</u>"));
        layout.setPadding(50, 20, 50, 0);
        layout.addView(titleView);
        layout.addView(dismissView);
        // Fixed height of 70 px, with width wrapping the two labels.
        PopupWindow window = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, 70);
        dismissView.setOnClickListener(new PopupDismissListener(window));
        window.setAnimationStyle(R.style.TestTipPopupAnimation);
        // The popup goes to the right of the timer: x is the timer's left plus its width, the
        // popup width and 12; y is 10 px above the timer's top.
        int[] location = new int[2];
        activity.timerTextView.getLocationOnScreen(location);
        // If the popup cannot be shown, a toast appears instead.
        try {
            window.showAtLocation(activity.timerTextView, Gravity.NO_GRAVITY,
                    location[0] + activity.timerTextView.getWidth() + window.getWidth() + 12, location[1] - 10);
        } catch (Exception e) {
            Toast.makeText(activity, "弹出提醒时间异常", Toast.LENGTH_SHORT).show();
        }
    }
}
