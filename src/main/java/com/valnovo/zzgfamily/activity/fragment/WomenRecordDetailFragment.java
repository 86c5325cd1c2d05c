/*
 * Shows and edits one female employee's filing. onCreate parses the filing JSON and derives from
 * its status whether it may still be edited and submitted. onCreateView binds the views, wires the
 * pickers and choice listeners, and starts four independent requests: personal info, areas,
 * whether a signature is needed, and work classes. A saved filing is shown by refreshView and
 * locked by disableEditing until editing is enabled. Dates chosen in the pickers drive the static
 * helpers: due date, end of breastfeeding, late birth. save serialises collectForm and posts it,
 * to the insert or the update URL as its caller chooses. The static change flags are shared by all
 * instances, so onCreate and resetContent clear them.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.Area;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.Floor;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Loft;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.ResultCallback;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One pregnancy ("1") or breastfeeding ("2") filing of a female employee: the employee's data,
 * the work location, the dates the period is computed from, attachments; save
 * (insertWomanApply / updateWomanApply), then submit through the workflow. The list passes
 * whether a filing of each kind is already under way ("true"), which blocks a second one.
 */
public class WomenRecordDetailFragment extends BaseFragment {

    /** "1" once the user has changed that field since the last save; updateSavedFlag reads them. */
    static String locationChanged;
    /**
     * Like the other six flags, this one is static, so a single set serves every instance.
     * onCreate and resetContent set all seven back to null.
     */
    static String deliveryDateChanged;
    static String pregnancyDateChanged;
    static String lactationCountChanged;
    static String lactationModeChanged;
    static String gravidityChanged;
    static String affixChanged;

    /**
     * Null for a new filing. refreshView, collectForm, resetContent and the menu setup branch on
     * it.
     */
    SpecialWomanApplyB womanApplyB;
    Employee employee;
    String empNo;
    String empName;
    String deptNo;
    Date birthDate;
    String formNo;
    /**
     * Header id. submitApply sends it when changing the workflow state.
     */
    Long applyHId;
    Long applyBId;
    String applyStatus;
    /**
     * "1" for pregnancy, "2" for breastfeeding, null until chosen. It picks the visible date block
     * and the fields checkForm and collectForm use.
     */
    String recordType;
    /**
     * "Y" makes refreshView show 是. Any other value, including null, shows 否.
     */
    String lateBirthFlag;
    /**
     * Argument strings passed in by the list, read unchanged in onCreate.
     */
    String pregnancyApplying;
    String lactationApplying;
    /**
     * Starts true. updateSavedFlag sets it to false, and refreshView and resetContent set it back
     * to true.
     */
    public boolean saved = true;
    /**
     * True when a filing was passed in. The submit button starts enabled only in that case.
     */
    boolean formCreated;
    /**
     * For a new filing both default to true. For a saved one, onCreate sets both from the status.
     */
    boolean canEdit = true;
    boolean canSubmit = true;
    boolean needSign;
    /**
     * Set in onDestroy. It is volatile, so code on another thread that reads it sees the write.
     */
    volatile boolean stopped;

    /**
     * The three levels of the work location, used by the location dialog that showAreas builds.
     */
    List<Area> areaList;
    List<Loft> loftList;
    List<Floor> floorList;
    String areaName;
    String areaNo;
    String loftName;
    String loftNo;
    String floorName;
    String floorNo;
    String buildingValue;
    String birthOrderValue;
    /**
     * Row indexes chosen in the location lists; -1 means nothing is chosen yet.
     */
    int firstSelection = -1;
    int secondSelection = -1;
    /**
     * Work class names from the server, in the same order as the items of workplaceDialog.
     */
    List<String> workplaceList;
    Dialog workplaceDialog;
    DictionaryLoader dictionaryLoader = new DictionaryLoader();

    Menu menu;
    private MenuItem menuItem;
    /**
     * "1" while editing, "0" while locked. Read through getEditState.
     */
    private String editState = "0";

    TextView empInfoText;
    TextView birthDateText;
    TextView workPropertyText;
    TextView workPositionText;
    TextView recordKindText;
    TextView statusText;
    TextView locationText;
    TextView buildingText;
    TextView birthOrderText;
    TextView fetusCountText;
    TextView gravidityCountText;
    View pregnancyLayout;
    TextView pregnancyDateText;
    TextView dueDateText;
    TextView lateBirthText;
    View lactationLayout;
    TextView deliveryDateText;
    TextView lactationWeeksText;
    TextView lactationEndDateText;
    TextView lactationCountText;
    TextView lactationModeText;
    ViewGroup containerLayout;
    RecyclerView attachmentView;
    View submitLayout;
    Button saveButton;
    Button submitButton;
    ListView areaListView;
    ListView loftListView;
    ListView floorListView;
    private Dialog locationDialog;

    public static WomenRecordDetailFragment newInstance(String applyJson, String pregnancyApplying, String lactationApplying) {
        WomenRecordDetailFragment fragment = new WomenRecordDetailFragment();
        Bundle args = new Bundle();
        args.putString("SpecialWomanApplyBStr", applyJson);
        args.putString("ishuaiCunZai", pregnancyApplying);
        args.putString("isbuCunZai", lactationApplying);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The single M and d accept one- or two-digit months and days. Text that does not start with a
     * date, such as an empty field or the placeholder, gives null.
     */
    private static Date parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The expected birth: 280 days after the date the pregnancy is counted from. */
    static Date dueDate(String pregnancyDate) {
        // Adding 280 to DAY_OF_YEAR rolls over into the next year when needed; 280 days are 40
        // weeks.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(pregnancyDate));
        calendar.add(Calendar.DAY_OF_YEAR, 280);
        return calendar.getTime();
    }

    /** Breastfeeding time lasts until the child's first birthday. */
    static Date lactationEndDate(String deliveryDate) {
        // Adds one calendar year to the delivery date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(deliveryDate));
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTime();
    }

    /** A late birth: the mother is 24 or older when the pregnancy begins. */
    static boolean isLateBirth(String birthDate, String pregnancyDate) {
        // The mother's birth date is moved forward 24 years. A pregnancy dated on that day or
        // later counts, because the test is "not before".
        Calendar born = Calendar.getInstance();
        born.setTime(parse(birthDate));
        born.add(Calendar.YEAR, 24);
        return !parse(pregnancyDate).before(born.getTime());
    }

    /** Marks the child at position as the chosen one of a list. */
    static void selectChild(ViewGroup group, int position) {
        // Every child is reset on each call, so at most one row stays grey; a position of -1
        // clears them all.
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setBackgroundColor(i == position ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }

    /** Whole weeks from the birth to today. */
    final int countWeeks(String deliveryDate) {
        // Integer division drops partial weeks, so 20 days give 2 weeks. A date later than now
        // gives zero or a negative count.
        return (int) ((System.currentTimeMillis() - parse(deliveryDate).getTime()) / (7L * 24 * 3600 * 1000));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // setHasOptionsMenu above makes onCreateOptionsMenu run and set up the edit item.
        getActivity().setTitle("三期女工备案");
        Bundle args = getArguments();
        // fastjson gives null for a missing argument, which makes this a new filing.
        womanApplyB = JSONObject.parseObject(args.getString("SpecialWomanApplyBStr"), SpecialWomanApplyB.class);
        pregnancyApplying = args.getString("ishuaiCunZai");
        lactationApplying = args.getString("isbuCunZai");
        if (womanApplyB != null) {
            formNo = womanApplyB.getSpecialWomanFormNo();
            applyHId = womanApplyB.getSpecialWomanApplyHId();
            applyBId = womanApplyB.getSpecialWomanApplyBId();
            applyStatus = womanApplyB.getSpecialWomanApplyStatus();
            // Only open ("0") and rejected ("X") filings may still change.
            canEdit = "0".equals(applyStatus) || "X".equals(applyStatus);
            // Submitting follows the same status rule as editing.
            canSubmit = canEdit;
            formCreated = true;
        }
        // Cleared here because the flags are static. Otherwise a "1" left by an earlier screen
        // would make this filing look unsaved.
        locationChanged = deliveryDateChanged = pregnancyDateChanged = null;
        lactationCountChanged = lactationModeChanged = gravidityChanged = affixChanged = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_women_record_detail, container, false);
        empInfoText = (TextView) view.findViewById(R.id.women_emp_info);
        birthDateText = (TextView) view.findViewById(R.id.women_birth_date);
        workPropertyText = (TextView) view.findViewById(R.id.women_work_property);
        workPositionText = (TextView) view.findViewById(R.id.women_work_position);
        recordKindText = (TextView) view.findViewById(R.id.women_record_kind);
        statusText = (TextView) view.findViewById(R.id.women_status);
        locationText = (TextView) view.findViewById(R.id.women_location);
        buildingText = (TextView) view.findViewById(R.id.women_building);
        birthOrderText = (TextView) view.findViewById(R.id.women_birth_order);
        fetusCountText = (TextView) view.findViewById(R.id.women_fetus_count);
        gravidityCountText = (TextView) view.findViewById(R.id.women_gravidity_count);
        pregnancyLayout = view.findViewById(R.id.women_pregnancy_layout);
        pregnancyDateText = (TextView) view.findViewById(R.id.women_pregnancy_date);
        dueDateText = (TextView) view.findViewById(R.id.women_due_date);
        lateBirthText = (TextView) view.findViewById(R.id.women_late_birth);
        lactationLayout = view.findViewById(R.id.women_lactation_layout);
        deliveryDateText = (TextView) view.findViewById(R.id.women_delivery_date);
        lactationWeeksText = (TextView) view.findViewById(R.id.women_lactation_weeks);
        lactationEndDateText = (TextView) view.findViewById(R.id.women_lactation_end_date);
        lactationCountText = (TextView) view.findViewById(R.id.women_lactation_count);
        lactationModeText = (TextView) view.findViewById(R.id.women_lactation_mode);
        containerLayout = (ViewGroup) view.findViewById(R.id.women_container);
        attachmentView = (RecyclerView) view.findViewById(R.id.women_attachments);
        submitLayout = view.findViewById(R.id.women_submit_layout);
        saveButton = (Button) view.findViewById(R.id.women_save);
        submitButton = (Button) view.findViewById(R.id.women_submit);

        // Attachments are listed vertically.
        attachmentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        AttachmentAdapter attachments = new AttachmentAdapter(getActivity(), getActivity(), new ArrayList());
        if (womanApplyB != null) {
            // Only a saved filing has an attachment group number to load.
            attachments.setAffixNo(womanApplyB.getAffixGroupNo());
        }
        attachments.setOnAffixNoChanged(new RecordAffixNoChangedListener());
        attachmentView.setAdapter(attachments);

        recordKindText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is the filing's kind, whose two choices are fixed in loadOptions.
                loadOptions(1);
            }
        });
        // The number tells WomenRecordDateSetListener which date was picked: 3 for pregnancy, 2
        // for delivery.
        pregnancyDateText.setOnClickListener(new DatePickListener(3));
        deliveryDateText.setOnClickListener(new DatePickListener(2));
        locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog exists only after showAreas has run, so taps before the areas have
                // loaded do nothing.
                if (locationDialog != null) {
                    locationDialog.show();
                }
            }
        });
        buildingText.setOnClickListener(new BuildingFetchClickListener(this));
        gravidityCountText.setOnClickListener(new PregnancyFetchClickListener(this));
        fetusCountText.setOnClickListener(new FetusCountFetchOneClickListener(this));
        lactationCountText.setOnClickListener(new LactationCountClickListener(this));
        lactationModeText.setOnClickListener(new LactationModeClickListener(this));
        workPositionText.setOnClickListener(new WorkplaceClickListener(this));
        statusText.setOnClickListener(new WorkflowStartClickListener(this));
        view.findViewById(R.id.women_affix_button).setOnClickListener(new AffixButtonClickListener(this));
        saveButton.setOnClickListener(new SubmitButtonClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));

        // Starting state of a new form. For a saved filing, refreshView below overwrites it.
        recordKindText.setText("请选择");
        pregnancyLayout.setVisibility(View.GONE);
        lactationLayout.setVisibility(View.GONE);
        submitButton.setEnabled(formCreated);
        // The submit area is shown only when editing and submitting are both allowed; for a new
        // filing both are true.
        submitLayout.setVisibility(canEdit && canSubmit ? View.VISIBLE : View.GONE);

        // The four requests run separately. Each callback fills its own part of the screen.
        String token = AppHelper.getToken(getActivity());
        new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(Urls.queryPersonalInfo.getValue())
                .setToken(token).setCallback(new WomenRecordEmployeeInfoCallback(this)).execute();
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryAreas.getValue())
                .setToken(token).setCallback(new AreaListCallback(this)).execute();
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryNeedSign.getValue())
                .setToken(token).setCallback(new SignStatusCallback(this)).execute();
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryWomenWorkClass.getValue())
                .setToken(token).setCallback(new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
                    @Override
                    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
                        // The reply is parsed again for each access. Without a "types" array the
                        // workplace dialog is never created.
                        if (success && JSONObject.parseObject(result).getJSONArray("types") != null) {
                            List<TableColumnDesc> types = new GsonBuilder().create().fromJson(
                                    JSONObject.parseObject(result).getJSONArray("types").toJSONString(),
                                    new TableColumnDescListToken().getType());
                            workplaceList = new ArrayList<>();
                            for (TableColumnDesc type : types) {
                                workplaceList.add(type.getValueDesc());
                            }
                            // The array is final so that the item listener can map "which" back to
                            // the picked name.
                            final String[] names = workplaceList.toArray(new String[0]);
                            workplaceDialog = new AlertDialog.Builder(getActivity()).setItems(names, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    workPositionText.setText(names[which]);
                                }
                            }).create();
                        }
                    }
                }).execute();
        // A saved filing is shown and then locked; startEdit unlocks it.
        if (womanApplyB != null) {
            refreshView();
            disableEditing();
        }
        return view;
    }

    /** Picks one of the filing's dates; the listener computes what follows from it. */
    private final class DatePickListener implements View.OnClickListener {
        private final int dateType;

        DatePickListener(int dateType) {
            this.dateType = dateType;
        }

        @Override
        public void onClick(View v) {
            // The picker always opens at today's date, not at the date already shown.
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(getActivity(), new WomenRecordDateSetListener(WomenRecordDetailFragment.this, dateType),
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    /** Fills the area list of the location dialog once the areas have loaded. */
    final void showAreas() {
        // Each call inflates a new view and replaces locationDialog, so a later call discards
        // earlier list state.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_women_location, null);
        areaListView = (ListView) view.findViewById(R.id.women_area_list);
        loftListView = (ListView) view.findViewById(R.id.women_loft_list);
        floorListView = (ListView) view.findViewById(R.id.women_floor_list);
        areaListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, areaList));
        areaListView.setOnItemClickListener(new WomenRecordAreaItemClickListener(this));
        loftListView.setOnItemClickListener(new LoftItemClickListener(this));
        floorListView.setOnItemClickListener(new FloorItemClickListener(this));
        // Confirming passes the choice to LocationConfirmListener.
        locationDialog = new AlertDialog.Builder(getActivity()).setView(view)
                .setPositiveButton("确定", new LocationConfirmListener(this)).create();
    }

    /** Shows the saved filing. */
    final void refreshView() {
        SpecialWomanApplyB b = womanApplyB;
        recordType = b.getApplyType();
        applyStatus = b.getSpecialWomanApplyStatus();
        statusText.setText(CommonUtil.statusLabel(applyStatus));
        // The placeholder shown for a missing floor is the same text checkForm treats as "no
        // location", so the two strings must stay identical.
        locationText.setText(b.getFloorNo() == null ? "请点击进行获取" : b.getFloorNo());
        // Only the block for the filing's kind is visible. A kind other than "1" or "2" leaves
        // both blocks as they were.
        if ("1".equals(recordType)) {
            recordKindText.setText("怀孕备案");
            pregnancyLayout.setVisibility(View.VISIBLE);
            lactationLayout.setVisibility(View.GONE);
            pregnancyDateText.setText(b.getPregnancyDate() == null ? "" : DateUtil.formatDashDate(b.getPregnancyDate()));
            dueDateText.setText(b.getExpectedDateOfChildbirth() == null ? "" : DateUtil.formatDashDate(b.getExpectedDateOfChildbirth()));
            lateBirthFlag = b.getIsLateChildbirth();
            lateBirthText.setText("Y".equals(lateBirthFlag) ? "是" : "否");
        } else if ("2".equals(recordType)) {
            recordKindText.setText("哺乳备案");
            lactationLayout.setVisibility(View.VISIBLE);
            pregnancyLayout.setVisibility(View.GONE);
            deliveryDateText.setText(b.getChildBirthday() == null ? "" : DateUtil.formatDashDate(b.getChildBirthday()));
            lactationEndDateText.setText(b.getLastBreastfeedingDate() == null ? "" : DateUtil.formatDashDate(b.getLastBreastfeedingDate()));
            lactationCountText.setText(b.getChildCount() == null ? "" : String.valueOf(b.getChildCount()));
        }
        // The saved birth count is shown as it is; null shows an empty field.
        gravidityCountText.setText(b.getBirthTimes() == null ? "" : b.getBirthTimes());
        // The screen now matches the stored filing.
        saved = true;
    }

    /** A filing needs its kind, its date and the work location. */
    final boolean checkForm() {
        // The checks run in order, and only the first failure is reported. Example: kind "2" with
        // an empty delivery date gives 请选择分娩日期！ even if the location is also missing.
        String message = null;
        if (recordType == null) {
            message = "请选择备案类别！";
        } else if ("1".equals(recordType) && parse(pregnancyDateText.getText().toString()) == null) {
            message = "请选择怀孕日期！";
        } else if ("2".equals(recordType) && parse(deliveryDateText.getText().toString()) == null) {
            message = "请选择分娩日期！";
        } else if ("请点击进行获取".equals(locationText.getText().toString()) || locationText.getText().length() == 0) {
            message = "请选择工作地点！";
        }
        if (message != null) {
            // Save stays disabled while the message is shown; EnableSubmitOnDismissListener
            // handles its button.
            saveButton.setEnabled(false);
            new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("      " + message)
                    .setNegativeButton("确定", new EnableSubmitOnDismissListener(this)).create().show();
            return false;
        }
        return true;
    }

    private SpecialWomanApplyB collectForm() {
        // Reuses the loaded filing, so its ids and any fields not set here are sent unchanged.
        SpecialWomanApplyB b = womanApplyB != null ? womanApplyB : new SpecialWomanApplyB();
        b.setApplyType(recordType);
        b.setEmpNo(empNo);
        b.setEmpName(empName);
        b.setWorkPosition(workPositionText.getText().toString());
        b.setWorkProperty(workPropertyText.getText().toString());
        b.setAreaNo(areaNo);
        b.setLoftNo(loftNo);
        // The floor is stored from the displayed location text, which is what refreshView shows
        // back from FloorNo.
        b.setFloorNo(locationText.getText().toString());
        b.setBirthTimes(gravidityCountText.getText().toString());
        b.setAffixGroupNo(((AttachmentAdapter) attachmentView.getAdapter()).getAffixNo());
        if ("1".equals(recordType)) {
            b.setPregnancyDate(parse(pregnancyDateText.getText().toString()));
            // The due date is computed again from the pregnancy date text, not read from
            // dueDateText.
            b.setExpectedDateOfChildbirth(dueDate(pregnancyDateText.getText().toString()));
            b.setIsLateChildbirth(lateBirthFlag);
        } else {
            b.setChildBirthday(parse(deliveryDateText.getText().toString()));
            b.setLastBreastfeedingDate(lactationEndDate(deliveryDateText.getText().toString()));
            // The child count is set only when the text is all digits: "2" gives 2, and an empty
            // text keeps any earlier value on the object.
            if (lactationCountText.getText().toString().matches("\\d+")) {
                b.setChildCount(Long.valueOf(lactationCountText.getText().toString()));
            }
        }
        return b;
    }

    private void save(String url, HttpJsonAsyncOptions.HttpJsonOptionsCallback callback) {
        // Disabled before sending so that one tap sends only one request.
        saveButton.setEnabled(false);
        JSONObject body = new JSONObject();
        // Gson writes the dates in this pattern, and fastjson re-parses the result as the "womanB"
        // node.
        body.put("womanB", JSONObject.parse(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().toJson(collectForm())));
        new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(url)
                .setJsonData(body.toJSONString())
                .showMaskWithMessage("保存中...")
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(callback).execute();
    }

    /**
     * New filings go to the insert URL with a callback of their own. updateApply below is used for
     * saved ones.
     */
    final void createApply() {
        save(Urls.insertWomanApply.getValue(), new SaveWomanApplyWithNosCallback(this));
    }

    final void updateApply() {
        save(Urls.updateWomanApply.getValue(), new SaveWomanApplyCallback(this));
    }

    /** Sends the saved filing on (state "2") when no signature is needed. */
    final void submitApply() {
        // The parameter name is spelled exactly as the server expects. State "2" is the submitted
        // state.
        new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(Urls.updateWomanApplyHState.getValue())
                .addParam("sepecialWomanApplyHId", applyHId)
                .addParam("state", "2")
                .showMaskWithMessage("提交中...")
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new RecordSubmitCallback(this)).execute();
    }

    /** Dictionary options for one field: 1 the filing's kind, others from the server. */
    final void loadOptions(final int type) {
        // Only type 1 is answered locally. Every other type is loaded from the server with nothing
        // checked.
        if (type == 1) {
            showOptionDialog(type, new String[]{"怀孕备案", "哺乳备案"}, -1);
            return;
        }
        showOptions(type, -1);
    }

    /** Options that depend on an earlier choice, such as the floors of a building. */
    final void loadChildOptions(final int type, final String parentValue) {
        // The column name joins type and parent value, so type 5 under parent "A1" asks for
        // "OPTION_5_A1".
        DictionaryLoader.loadColumnDesc(getActivity(), "HR_SPECIAL_WOMAN_APPLY_B", "OPTION_" + type + "_" + parentValue, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                showOptionDialog(type, names(result), -1);
            }
        });
    }

    /** A field's options from the server, with the current choice (or -1) checked. */
    final void showOptions(final int type, final int selection) {
        DictionaryLoader.loadColumnDesc(getActivity(), "HR_SPECIAL_WOMAN_APPLY_B", "OPTION_" + type, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                showOptionDialog(type, names(result), selection);
            }
        });
    }

    /**
     * Anything other than a List gives an empty array. TableColumnDesc items give their
     * description, and other items give String.valueOf.
     */
    private static String[] names(Object result) {
        List<String> names = new ArrayList<>();
        if (result instanceof List) {
            for (Object o : (List) result) {
                names.add(o instanceof TableColumnDesc ? ((TableColumnDesc) o).getValueDesc() : String.valueOf(o));
            }
        }
        return names.toArray(new String[0]);
    }

    private void showOptionDialog(int type, String[] options, int selection) {
        // A single-choice list, with "selection" checked or nothing checked for -1.
        // OptionSelectListener receives the type.
        new AlertDialog.Builder(getActivity()).setSingleChoiceItems(options, selection, new OptionSelectListener(this, type)).create().show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item 0 of menu_order_detail is the one this fragment retitles.
        inflater.inflate(R.menu.menu_order_detail, menu);
        this.menu = menu;
        menuItem = menu.getItem(0);
        // A new filing starts in edit mode with 取消. An editable saved filing shows 编辑. Otherwise
        // the item is hidden.
        if (womanApplyB == null) {
            menuItem.setTitle("取消");
            editState = "1";
        } else if (canEdit) {
            menuItem.setTitle("编辑");
        } else {
            menuItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    public final MenuItem getMenuItem() {
        return menuItem;
    }

    /** "1" while the form is being edited. */
    public final String getEditState() {
        return editState;
    }

    /** A field changed since the last save makes the filing unsaved. */
    public final void updateSavedFlag() {
        // Any flag equal to "1" marks the filing unsaved. This method never sets saved back to
        // true.
        if ("1".equals(locationChanged) || "1".equals(deliveryDateChanged) || "1".equals(pregnancyDateChanged)
                || "1".equals(lactationCountChanged) || "1".equals(lactationModeChanged) || "1".equals(gravidityChanged)
                || "1".equals(affixChanged)) {
            saved = false;
        }
    }

    final void refreshFormState() {
        updateSavedFlag();
    }

    final void startEdit() {
        enableEditing();
    }

    public final void enableEditing() {
        editState = "1";
        // The same nine views are switched in enableEditing and disableEditing, so the two lists
        // must change together.
        for (View v : new View[]{recordKindText, locationText, pregnancyDateText, deliveryDateText, gravidityCountText,
                lactationCountText, lactationModeText, workPositionText, saveButton}) {
            v.setEnabled(true);
        }
    }

    public final void disableEditing() {
        editState = "0";
        for (View v : new View[]{recordKindText, locationText, pregnancyDateText, deliveryDateText, gravidityCountText,
                lactationCountText, lactationModeText, workPositionText, saveButton}) {
            v.setEnabled(false);
        }
    }

    /** Drops unsaved changes: back to the saved filing, or to an empty form. */
    public final void resetContent() {
        // Clears all seven shared change flags before the fields are restored.
        locationChanged = deliveryDateChanged = pregnancyDateChanged = null;
        lactationCountChanged = lactationModeChanged = gravidityChanged = affixChanged = null;
        if (womanApplyB != null) {
            refreshView();
        } else {
            // A new filing goes back to no kind, no date block and the location placeholder.
            recordType = null;
            recordKindText.setText("请选择");
            pregnancyLayout.setVisibility(View.GONE);
            lactationLayout.setVisibility(View.GONE);
            locationText.setText("请点击进行获取");
        }
        saved = true;
    }

    /** Leaving with unsaved changes: drop them and close, or keep editing. */
    public final void showExitDialog() {
        // 放弃 resets the form and closes it through ResetFormAndFinishListener; 继续编辑 keeps the form
        // open.
        new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("       是否放弃编辑内容？")
                .setNegativeButton("放弃", new ResetFormAndFinishListener(this))
                .setPositiveButton("继续编辑", new CancelSubmitListener(this))
                .create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy has run.
        stopped = true;
    }
}
