package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HrJobRecruit;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.JobExperience;
import com.valnovo.zzgfamily.bean.SkillTraining;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.LinerLayoutForListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 内部招募报名表: the employee's own application for an internal job (InReJobsDetailsActivity.
 * InnerJobInfoBean, a HrJobInfo for a new one or a HrJobRecruit for one made before): last year's
 * performance, attendance days, self-assessment, work experience, skill training and attachments.
 * It is saved, then submitted to the sign-off workflow (form HRM117).
 */
public class InnerRecruitDetailActivity extends BaseActivity implements Validator.ValidationListener {
    HrJobRecruit recruit;
    Employee employee;
    boolean isNewRecruit;
    boolean editCancelled;
    boolean imageUploading;
    int itemHeight;
    Integer requestCode;
    List<JobExperience> experienceList = new ArrayList<>();
    List<SkillTraining> skillList = new ArrayList<>();
    final Map<Integer, View> experienceViews = new HashMap<>();
    final Map<Integer, View> trainingViews = new HashMap<>();
    ExperienceAdapter experienceAdapter;
    SkillTrainingAdapter skillAdapter;
    List<TableColumnDesc> performanceTypes = new ArrayList<>();
    final List<String> performanceNames = new ArrayList<>();
    final Handler handler = new DetailMessageHandler(this);
    Validator validator;
    Menu menu;

    TextView mFormNo;
    TextView mApplyer;
    TextView mJiXiao;
    @NotEmpty(message = "请输入出勤天数", sequence = 1, trim = true)
    EditText mTianshu;
    @NotEmpty(message = "请输入自我评价", sequence = 2, trim = true)
    EditText mPingJia;
    LinerLayoutForListView mExperienceListview;
    LinerLayoutForListView mSkillListview;
    RecyclerView mUploadImage;
    Button mBaoCun;
    Button mTiJiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_recruit_detail);
        setTitle("内部招募报名");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        recruit = JSON.parseObject(getIntent().getStringExtra("InReJobsDetailsActivity.InnerJobInfoBean"), HrJobRecruit.class);
        isNewRecruit = recruit.getJobRecruitId() == null;
        if (recruit.getExperienceList() != null) {
            experienceList = recruit.getExperienceList();
        }
        if (recruit.getSkillList() != null) {
            skillList = recruit.getSkillList();
        }
        validator = new Validator(this);
        validator.setValidationListener(this);
        bindViews();
        showRecruit(recruit);
        refreshStatus();
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(false, null, true, RequestType.GET,
                Urls.queryPersonalInfo.getValue(), AppHelper.getToken(this), new EmployeeCallback(this)));
        Map<String, Object> params = new HashMap<>();
        params.put("tableName", "HR_JOB_RECRUIT");
        params.put("columnName", "LAST_PERFORMANCE");
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                Urls.queryColumnDesc.getValue(), params, AppHelper.getToken(this), new ColumnTypesCallback(this)));
        Map<String, Object> demand = new HashMap<>();
        demand.put("formNo", "HRM117");
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(false, null, false, RequestType.POST,
                Urls.queryAffixDemand.getValue(), demand, AppHelper.getToken(this), new AffixDemandCallback(this)));
    }

    private void bindViews() {
        mFormNo = (TextView) findViewById(R.id.recruit_form_no);
        mApplyer = (TextView) findViewById(R.id.recruit_applyer);
        mJiXiao = (TextView) findViewById(R.id.recruit_jixiao);
        mTianshu = (EditText) findViewById(R.id.recruit_tianshu);
        mPingJia = (EditText) findViewById(R.id.recruit_pingjia);
        mExperienceListview = (LinerLayoutForListView) findViewById(R.id.recruit_experience_list);
        mSkillListview = (LinerLayoutForListView) findViewById(R.id.recruit_skill_list);
        mUploadImage = (RecyclerView) findViewById(R.id.recruit_affix_list);
        mBaoCun = (Button) findViewById(R.id.recruit_save);
        mTiJiao = (Button) findViewById(R.id.recruit_submit);
        ((TextView) findViewById(R.id.recruit_job_name)).setText(recruit.getJobName());

        mJiXiao.setOnClickListener(new ItemPickerClickListener(this));
        mTianshu.addTextChangedListener(new TianshuTextWatcher(this));
        mTianshu.setOnFocusChangeListener(new TianshuFocusListener(this));
        mPingJia.addTextChangedListener(new RecalcTextWatcher(this));
        mPingJia.setOnFocusChangeListener(new PingJiaFocusListener(this));
        experienceAdapter = new ExperienceAdapter(this, experienceList);
        mExperienceListview.setAdapter(experienceAdapter);
        skillAdapter = new SkillTrainingAdapter(this, skillList);
        mSkillListview.setAdapter(skillAdapter);
        findViewById(R.id.recruit_add_experience).setOnClickListener(new RecruitRefreshClickListener(this));
        findViewById(R.id.recruit_add_skill).setOnClickListener(new RecruitActionClickListener(this));

        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(this, this, new ArrayList<>());
        attachmentAdapter.setLauncher(new ActivityLaunchListener(this));
        mUploadImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mUploadImage.setAdapter(attachmentAdapter);

        // SubmitClickListener checks the form and saves it; SaveClickListener submits a saved one.
        mBaoCun.setOnClickListener(new SubmitClickListener(this));
        mTiJiao.setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.recruit_progress).setOnClickListener(new WorkflowStartClickListener(this));
        findViewById(R.id.recruit_matters).setOnClickListener(new MattersClickListener(this));
        mBaoCun.setTag(false);
    }

    /** Reads the year and month the row pickers write, e.g. "202001". */
    static Date parseDate(String yearMonth) throws ParseException {
        return new SimpleDateFormat("yyyyMM", Locale.CHINA).parse(yearMonth);
    }

    void showRecruit(HrJobRecruit recruit) {
        mFormNo.setText(recruit.getFormNo());
        mJiXiao.setText(recruit.getLastPerformanceName());
        mTianshu.setText(recruit.getJobRecruitId() == null ? "" : String.valueOf(recruit.getCheckInDays()));
        mPingJia.setText(recruit.getSelfAssessment());
        if (recruit.getAffixGroupNo() != null) {
            ((AttachmentAdapter) mUploadImage.getAdapter()).setAffixNo(recruit.getAffixGroupNo());
        }
        if (!isNewRecruit)
            ((AttachmentAdapter) mUploadImage.getAdapter()).cancelEdit();
        refreshViews();
    }

    /** Draws the experience and skill rows again. */
    void refreshViews() {
        experienceViews.clear();
        trainingViews.clear();
        experienceAdapter.notifyDataSetChanged();
        skillAdapter.notifyDataSetChanged();
        mExperienceListview.bindLinearLayout();
        mSkillListview.bindLinearLayout();
    }

    /** A saved or signed-off application is read-only until "编辑". */
    void refreshStatus() {
        boolean draft = recruit.getStatus() == null || "0".equals(recruit.getStatus()) || "X".equals(recruit.getStatus());
        mTiJiao.setEnabled(!isNewRecruit && draft);
        mBaoCun.setEnabled(draft);
    }

    /** Adds an empty experience row (the "添加工作经历" button). */
    void refreshRecruit() {
        JobExperience experience = new JobExperience();
        experience.setNull(true);
        experienceList.add(experience);
        experienceAdapter.notifyDataSetChanged();
        handler.sendEmptyMessage(21);
        onFormChanged();
    }

    /** Adds an empty skill-training row (the "添加技能培训" button). */
    void performRecruitAction() {
        SkillTraining training = new SkillTraining();
        training.setNull(true);
        skillList.add(training);
        skillAdapter.notifyDataSetChanged();
        handler.sendEmptyMessage(23);
        onFormChanged();
    }

    void onFormChanged() {
        mBaoCun.setEnabled(true);
        mBaoCun.setTag(false);
    }

    boolean hasPendingChanges() {
        return ((AttachmentAdapter) mUploadImage.getAdapter()).isDirty();
    }

    /** Deletes a saved experience (kind 1) or skill training (kind 2); DeleteCallback drops the row. */
    void deleteRecord(int kind, Long id, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put(kind == 1 ? "jobExperienceId" : "skillTrainingId", id);
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(true, "删除中", true, RequestType.POST,
                (kind == 1 ? Urls.delJobExperienceInfo : Urls.delSkillTrainingInfo).getValue(), params,
                AppHelper.getToken(this), new DeleteCallback(this, kind, position)));
    }

    static void saveForm(InnerRecruitDetailActivity activity) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        HrJobRecruit recruit = activity.recruit;
        if (activity.employee != null) {
            recruit.setEmpNo(activity.employee.getEmpNo());
            recruit.setEmpName(activity.employee.getEmpName());
        }
        String days = activity.mTianshu.getText().toString().trim();
        recruit.setCheckInDays(days.length() == 0 ? 0 : Long.parseLong(days));
        recruit.setSelfAssessment(activity.mPingJia.getText().toString());
        for (TableColumnDesc type : activity.performanceTypes) {
            if (type.getValueDesc().equals(activity.mJiXiao.getText().toString())) {
                recruit.setLastPerformance(type.getColumnValue());
                recruit.setLastPerformanceName(type.getValueDesc());
            }
        }
        recruit.setAffixGroupNo(((AttachmentAdapter) activity.mUploadImage.getAdapter()).getAffixNo());
        recruit.setExperienceList(activity.experienceList);
        recruit.setSkillList(activity.skillList);
        JSONObject data = new JSONObject();
        data.put("recruit", JSONObject.parseObject(gson.toJson(recruit)));
        activity.mBaoCun.setEnabled(false);
        HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(true, "保存中", true, RequestType.POST,
                Urls.saveRecruitInfo.getValue(), null, data, AppHelper.getToken(activity), new RecruitLoadCallback(activity)));
    }

    /** Asks whether an application is already in sign-off; if not, WorkflowResultCallback starts it. */
    void submitForm() {
        Map<String, Object> params = new HashMap<>();
        params.put("jobRecruitId", recruit.getJobRecruitId());
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(true, "提交中", true, RequestType.GET,
                Urls.queryIsApply.getValue(), params, AppHelper.getToken(this), new WorkflowResultCallback(this)));
    }

    void endEditing() {
        isNewRecruit = false;
    }

    void cancelEditing() {
        showRecruit(recruit);
        refreshStatus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        menu.add(Menu.NONE, R.id.action_edit, Menu.NONE, "编辑").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_edit) {
            return super.onOptionsItemSelected(item);
        }
        if ("编辑".equals(item.getTitle())) {
            item.setTitle("取消");
            mBaoCun.setEnabled(true);
            ((AttachmentAdapter) mUploadImage.getAdapter()).setEdit();
        } else {
            new AlertDialog.Builder(this).setMessage("放弃所做的修改？")
                    .setPositiveButton("确定", new EditModeClickListener(this)).setNegativeButton("取消", null).create().show();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (menu != null && "取消".equals(menu.getItem(0).getTitle())) {
            new AlertDialog.Builder(this).setMessage("放弃所做的修改？")
                    .setPositiveButton("确定", new EditModeFinishListener(this)).setNegativeButton("取消", null).create().show();
        } else {
            super.onBackPressed();
        }
    }

    /** The photos picked for the attachments (request 233) are uploaded into the form's group. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 233 && resultCode == RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            java.io.File[] files = new java.io.File[paths.size()];
            for (int i = 0; i < files.length; i++)
                files[i] = new java.io.File(paths.get(i));
            ((AttachmentAdapter) mUploadImage.getAdapter()).upload(files);
        }
    }

    @Override
    public void onValidationSucceeded() {
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            if (error.getView() instanceof EditText) {
                ((EditText) error.getView()).setError(error.getCollatedErrorMessage(this));
            }
        }
        Toast.makeText(this, errors.get(0).getCollatedErrorMessage(this), Toast.LENGTH_SHORT).show();
    }
}
