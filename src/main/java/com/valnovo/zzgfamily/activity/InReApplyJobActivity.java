/*
 * The form works on one HrJobRecommend. It is either parsed from a saved recommendation or built
 * fresh from the job's id and name. onCreate binds the views, fills them from the record, and
 * starts two requests: one for the education choices and one for the attachment requirements of
 * form HR_JOB_RECOMMEND. Field watchers, radio, spinner and click listeners in this package call
 * back into onFormChanged, selectDate, selectSpinnerItem, addExperience, removeExperience and
 * save, which is why many fields are package-visible. The edit widgets are copied into the record
 * only in save(false), while save(true) sends only the record id.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.HrJobInfo;
import com.valnovo.zzgfamily.bean.HrJobRecommend;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.JobExperience;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DateUtil;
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
 * 岗位推荐表: recommends someone for an open job (InReJobsDetailsActivity.HrJobInfo, a HrJobInfo as JSON)
 * or shows a recommendation already made (InReApplyJobActivity.beanStr, a HrJobRecommend as JSON).
 * The form is saved as a draft, then submitted; a submitted one is read-only.
 */
public class InReApplyJobActivity extends BaseActivity {
    /**
     * Callers must use these exact extra keys. BEAN_STR takes priority when both extras are given.
     */
    static final String BEAN_STR = "InReApplyJobActivity.beanStr";
    static final String JOB_INFO = "InReJobsDetailsActivity.HrJobInfo";

    /**
     * Field edits are not written into this object as they happen; save(false) copies every field
     * in at once.
     */
    HrJobRecommend recommend;
    /**
     * When the record already has a list, this field points to that same list, so rows added here
     * go straight into the record's list.
     */
    List<JobExperience> experiences = new ArrayList<>();
    /**
     * Row views keyed by position; showExperiences clears the map before redrawing so views of the
     * old rows are not kept.
     */
    final Map<Integer, View> experienceViews = new HashMap<>();
    ReApplyJobExperienceAdapter experienceAdapter;
    final Handler handler = new ReApplyJobHandler(this);
    /**
     * selectSpinnerItem treats index i of educationColumns as spinner position i.
     */
    List<TableColumnDesc> educationColumns = new ArrayList<>();
    final List<String> educationDescs = new ArrayList<>();
    /**
     * The column value of the chosen education, sent as-is on save; null until an item is
     * selected.
     */
    String educationValue;
    /**
     * While true, onFormChanged does nothing, so an education set by code does not count as a user
     * edit.
     */
    boolean presettingEducation;
    /**
     * intendType 0 means no choice and is saved as null; otherwise its decimal text is saved, for
     * example 2 becomes "2". showRecommend checks rb_intend_inservice for "2".
     */
    String flagValue;
    int intendType;
    /**
     * Set once in onCreate: any status other than null, "0" or "X" counts as submitted. For
     * example, status "1" makes the form read-only, with both buttons disabled and date picking
     * off.
     */
    boolean submitted;
    boolean editable = true;
    int itemHeight;
    Integer requestCode;

    TextView formNoText;
    Spinner educationSpinner;
    LinerLayoutForListView experienceLayout;
    TextView mReiRemarkTxt;
    RecyclerView mReiUploadImage;
    Button saveButton;
    Button submitButton;
    private EditText nameEdit, relationshipEdit, telephoneEdit, idCardEdit, collegeEdit, majorEdit, addressEdit,
            specialityEdit, remarkEdit;
    private TextView birthDateText, graduateDateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_re_apply_job);
        setTitle("岗位推荐");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A saved recommendation is shown as it is; otherwise a new record gets only the job id
        // and name.
        String beanStr = getIntent().getStringExtra(BEAN_STR);
        if (beanStr != null) {
            recommend = JSON.parseObject(beanStr, HrJobRecommend.class);
        } else {
            recommend = new HrJobRecommend();
            HrJobInfo job = JSON.parseObject(getIntent().getStringExtra(JOB_INFO), HrJobInfo.class);
            // When no job comes in, the new record stays without a job id or name.
            if (job != null) {
                recommend.setJobInfoId(job.getJobInfoId());
                recommend.setRecommendJobName(job.getJobName());
            }
        }
        if (recommend.getExperienceList() != null) {
            experiences = recommend.getExperienceList();
        }
        // Worked example: status null gives false, "0" gives false, "X" gives false, and "2" gives
        // true.
        submitted = recommend.getStatus() != null && !"0".equals(recommend.getStatus()) && !"X".equals(recommend.getStatus());
        editable = !submitted;
        // The listeners are attached before showRecommend runs. Because of that, its setText and
        // check calls fire the watchers and radio listeners just as user edits would.
        bindViews();
        showRecommend();
        Map<String, Object> params = new HashMap<>();
        params.put("tableName", "HR_JOB_RECOMMEND");
        params.put("columnName", "EDUCATION");
        // Education choices come from the column description of HR_JOB_RECOMMEND.EDUCATION, with
        // no loading message; ReApplyJobTypesCallback handles the reply.
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                Urls.queryColumnDesc.getValue(), params, AppHelper.getToken(this), new ReApplyJobTypesCallback(this)));
        Map<String, Object> demand = new HashMap<>();
        demand.put("formNo", "HR_JOB_RECOMMEND");
        // The attachment requirements are looked up by form number HR_JOB_RECOMMEND and handled by
        // ReApplyJobAffixDemandCallback.
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(false, null, false, RequestType.POST,
                Urls.queryAffixDemand.getValue(), demand, AppHelper.getToken(this), new ReApplyJobAffixDemandCallback(this)));
    }

    private void bindViews() {
        ((TextView) findViewById(R.id.reapply_job_name)).setText(recommend.getRecommendJobName());
        formNoText = (TextView) findViewById(R.id.reapply_form_no);
        nameEdit = (EditText) findViewById(R.id.reapply_name);
        relationshipEdit = (EditText) findViewById(R.id.reapply_relationship);
        telephoneEdit = (EditText) findViewById(R.id.reapply_telephone);
        idCardEdit = (EditText) findViewById(R.id.reapply_id_card);
        collegeEdit = (EditText) findViewById(R.id.reapply_college);
        majorEdit = (EditText) findViewById(R.id.reapply_major);
        addressEdit = (EditText) findViewById(R.id.reapply_address);
        specialityEdit = (EditText) findViewById(R.id.reapply_speciality);
        remarkEdit = (EditText) findViewById(R.id.reapply_remark);
        birthDateText = (TextView) findViewById(R.id.reapply_birth_date);
        graduateDateText = (TextView) findViewById(R.id.reapply_graduate_date);
        educationSpinner = (Spinner) findViewById(R.id.reapply_education);
        experienceLayout = (LinerLayoutForListView) findViewById(R.id.reapply_experience_list);
        mReiRemarkTxt = (TextView) findViewById(R.id.reapply_affix_remark);
        mReiUploadImage = (RecyclerView) findViewById(R.id.reapply_affix_list);
        saveButton = (Button) findViewById(R.id.reapply_save);
        submitButton = (Button) findViewById(R.id.reapply_submit);

        // Each text field gets its own watcher and focus-listener class, all built with this
        // activity.
        nameEdit.addTextChangedListener(new ReApplyJobNameTextWatcher(this));
        relationshipEdit.addTextChangedListener(new ReApplyJobRelationshipTextWatcher(this));
        telephoneEdit.addTextChangedListener(new ReApplyJobTelephoneTextWatcher(this));
        idCardEdit.addTextChangedListener(new ReApplyJobIdCardTextWatcher(this));
        collegeEdit.addTextChangedListener(new ReApplyJobCollegeTextWatcher(this));
        majorEdit.addTextChangedListener(new ReApplyJobMajorTextWatcher(this));
        addressEdit.addTextChangedListener(new ReApplyJobAddressTextWatcher(this));
        specialityEdit.addTextChangedListener(new ReApplyJobSpecialityTextWatcher(this));
        nameEdit.setOnFocusChangeListener(new ReApplyJobNameFocusListener(this));
        relationshipEdit.setOnFocusChangeListener(new ReApplyJobRelationshipFocusListener(this));
        telephoneEdit.setOnFocusChangeListener(new ReApplyJobTelephoneFocusListener(this));
        idCardEdit.setOnFocusChangeListener(new ReApplyJobIdCardFocusListener(this));
        collegeEdit.setOnFocusChangeListener(new ReApplyJobCollegeFocusListener(this));
        majorEdit.setOnFocusChangeListener(new ReApplyJobMajorFocusListener(this));
        addressEdit.setOnFocusChangeListener(new ReApplyJobAddressFocusListener(this));
        specialityEdit.setOnFocusChangeListener(new ReApplyJobSpecialityFocusListener(this));
        // Both date fields share one listener class; selectDate receives the view that was tapped.
        birthDateText.setOnClickListener(new SelectDateClickListener(this));
        graduateDateText.setOnClickListener(new SelectDateClickListener(this));
        ((RadioGroup) findViewById(R.id.reapply_flag_group)).setOnCheckedChangeListener(new ReApplyJobFlagRadioListener(this));
        ((RadioGroup) findViewById(R.id.reapply_intend_group)).setOnCheckedChangeListener(new ReApplyJobTypeRadioListener(this));
        educationSpinner.setOnItemSelectedListener(new ReApplyJobSpinnerListener(this));

        // The adapter draws its rows from experiences, so that list must be changed before
        // notifyDataSetChanged is called.
        experienceAdapter = new ReApplyJobExperienceAdapter(this);
        experienceLayout.setAdapter(experienceAdapter);
        findViewById(R.id.reapply_add_experience).setOnClickListener(new ReApplyJobClickListener(this));

        // The attachment list starts empty, and editing is turned on only while the form is
        // editable.
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(this, this, new ArrayList<>());
        attachmentAdapter.setLauncher(new ReApplyJobActivityLauncher(this));
        if (editable) {
            attachmentAdapter.enableEdit();
        }
        mReiUploadImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mReiUploadImage.setAdapter(attachmentAdapter);

        saveButton.setOnClickListener(new ReApplyJobClickListener(this));
        submitButton.setOnClickListener(new ReApplyJobClickListener(this));
        // Submitting needs a record the server has already saved, that is, one with an id, and one
        // not yet submitted. A new recommendation therefore starts with submit disabled, and
        // saving stays possible until submission.
        submitButton.setEnabled(recommend.getJobRecommendId() != null && !submitted);
        saveButton.setEnabled(!submitted);
    }

    private void showRecommend() {
        formNoText.setText(recommend.getFormNo());
        nameEdit.setText(recommend.getApplicantName());
        relationshipEdit.setText(recommend.getRelationship());
        telephoneEdit.setText(recommend.getTelephone());
        idCardEdit.setText(recommend.getIdCardNo());
        collegeEdit.setText(recommend.getCollege());
        majorEdit.setText(recommend.getMajor());
        addressEdit.setText(recommend.getAddress());
        specialityEdit.setText(recommend.getSpeciality());
        remarkEdit.setText(recommend.getRemark());
        // A missing date shows as an empty field, which save(false) turns back into null.
        birthDateText.setText(recommend.getDatBir() == null ? "" : DateUtil.formatDashDate(recommend.getDatBir()));
        graduateDateText.setText(recommend.getGraduateDate() == null ? "" : DateUtil.formatDashDate(recommend.getGraduateDate()));
        flagValue = recommend.getIsBaseEmp();
        // Values other than "1" and "0" leave both radio buttons unchecked, but flagValue still
        // keeps that value for saving.
        if ("1".equals(flagValue)) {
            ((RadioGroup) findViewById(R.id.reapply_flag_group)).check(R.id.rb_yes);
        } else if ("0".equals(flagValue)) {
            ((RadioGroup) findViewById(R.id.reapply_flag_group)).check(R.id.rb_no);
        }
        // Applicant type "1" checks internship and "2" checks in-service; any other value leaves
        // both unchecked.
        if ("1".equals(recommend.getApplicantType())) {
            ((RadioGroup) findViewById(R.id.reapply_intend_group)).check(R.id.rb_intend_intership);
        } else if ("2".equals(recommend.getApplicantType())) {
            ((RadioGroup) findViewById(R.id.reapply_intend_group)).check(R.id.rb_intend_inservice);
        }
        showExperiences();
        // The tag is set only after every field has been filled.
        saveButton.setTag(true);
    }

    /** Draws the experience rows again from experiences. */
    void showExperiences() {
        // The cached row views are dropped before the adapter and layout redraw from experiences.
        experienceViews.clear();
        experienceAdapter.notifyDataSetChanged();
        experienceLayout.bindLinearLayout();
    }

    /** Adds an empty experience row. */
    void addExperience() {
        JobExperience experience = new JobExperience();
        // A new row is marked empty. save(false) sends only rows with a company or a job name, so
        // a row the user never filled is dropped.
        experience.setNull(true);
        experiences.add(experience);
        experienceAdapter.notifyDataSetChanged();
        handler.sendEmptyMessage(21);
    }

    /** Deletes a saved experience on the server; ReApplyJobDeleteCallback drops the row. */
    void removeExperience(int position) {
        // position must index experiences. The row is removed only by the callback, so a failed
        // delete leaves it on screen.
        Map<String, Object> params = new HashMap<>();
        params.put("jobExperienceId", experiences.get(position).getJobExperienceId());
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(true, "删除中", true, RequestType.POST,
                Urls.delJobExperienceInfo.getValue(), params, AppHelper.getToken(this), new ReApplyJobDeleteCallback(this, position)));
    }

    /** Reads the year and month the experience pickers write, e.g. "202001". */
    static Date parseDate(String yearMonth) throws ParseException {
        // A new formatter is made on each call. SimpleDateFormat is lenient by default, so a month
        // past 12 rolls into the next year.
        return new SimpleDateFormat("yyyyMM", Locale.CHINA).parse(yearMonth);
    }

    /**
     * Linear search over educationColumns. When nothing matches, the spinner and educationValue
     * are left unchanged. value must not be null.
     */
    void selectSpinnerItem(Spinner spinner, String value) {
        for (int i = 0; i < educationColumns.size(); i++) {
            if (value.equals(educationColumns.get(i).getColumnValue())) {
                spinner.setSelection(i);
                educationValue = value;
                return;
            }
        }
    }

    void selectDate(View view) {
        // Dates can be picked only before submission; the enabler is handed to the picker.
        if (!submitted) {
            DateUtil.showDatePicker(this, (TextView) view, new ReApplyJobSubmitEnabler(this));
        }
    }

    /**
     * The change offsets are ignored, and any text change counts as an edit.
     */
    void onTextChanged(int start, int before, int count) {
        onFormChanged();
    }

    /**
     * A focused field is aligned to the start and an unfocused one to the end.
     */
    void onFoucuseChanged(View view, boolean hasFocus) {
        ((TextView) view).setGravity(hasFocus ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.END | Gravity.CENTER_VERTICAL);
    }

    /** The form differs from what was saved: saving is possible again. */
    void onFormChanged() {
        // Edits made while the education is being preset by code are ignored.
        if (!presettingEducation) {
            new ReApplyJobSubmitEnabler(this).enableSubmit();
        }
    }

    /** Saves the form as a draft, or submits the saved one. */
    void save(boolean submit) {
        // The same date pattern is used to serialize the record and is handed to the save
        // callback.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        if (submit) {
            // Submitting sends only the record id. Field edits made since the last save are not
            // sent.
            Map<String, Object> params = new HashMap<>();
            params.put("jobRecommendId", recommend.getJobRecommendId());
            // Disabled before the request so that a second tap cannot send it again; this method
            // never turns it back on.
            submitButton.setEnabled(false);
            HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(true, "提交中", true, RequestType.POST,
                    Urls.submitRecommendInfo.getValue(), params, AppHelper.getToken(this), new ReApplyJobFinishCallback(this)));
            return;
        }
        recommend.setApplicantName(nameEdit.getText().toString());
        recommend.setRelationship(relationshipEdit.getText().toString());
        recommend.setTelephone(telephoneEdit.getText().toString());
        recommend.setIdCardNo(idCardEdit.getText().toString());
        recommend.setCollege(collegeEdit.getText().toString());
        recommend.setMajor(majorEdit.getText().toString());
        recommend.setAddress(addressEdit.getText().toString());
        recommend.setSpeciality(specialityEdit.getText().toString());
        recommend.setRemark(remarkEdit.getText().toString());
        // An empty date field is saved as null.
        recommend.setDatBir(birthDateText.length() == 0 ? null : DateUtil.parseDashDate(birthDateText.getText().toString()));
        recommend.setGraduateDate(graduateDateText.length() == 0 ? null : DateUtil.parseDashDate(graduateDateText.getText().toString()));
        recommend.setEducation(educationValue);
        recommend.setIsBaseEmp(flagValue);
        recommend.setApplicantType(intendType == 0 ? null : String.valueOf(intendType));
        // For example, with three rows where one is a new blank row, only two are sent. The
        // record's list is replaced by this filtered list, while experiences keeps all rows.
        List<JobExperience> filled = new ArrayList<>();
        for (JobExperience experience : experiences) {
            if (experience.getCompany() != null || experience.getJobName() != null) {
                filled.add(experience);
            }
        }
        recommend.setExperienceList(filled);
        // The record goes into the request as {"recommend": {...}}. It is written by Gson, so the
        // dates use the pattern above, and then re-read as a fastjson object.
        JSONObject data = new JSONObject();
        data.put("recommend", JSONObject.parseObject(gson.toJson(recommend)));
        saveButton.setEnabled(false);
        // This call passes null parameters and the data object instead. Save stays disabled until
        // the callback changes it.
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(true, "保存中", true, RequestType.POST,
                Urls.saveRecommendInfo.getValue(), null, data, AppHelper.getToken(this), new ReApplyJobRecommendCallback(this, gson)));
    }
}
