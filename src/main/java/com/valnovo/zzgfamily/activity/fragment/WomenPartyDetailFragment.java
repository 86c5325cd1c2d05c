/*
 * Shows one application for a bed in a room, lets the user edit it and then save or submit it.
 * newInstance passes the application as JSON. A null result means a new form; a loaded one in
 * state "0" or "X" can be unlocked through the menu item, and any other state is read-only.
 * initViews binds views and the attachment list, and initData starts requests for the employee,
 * the sign flags and the area type codes. Fields such as employee, areaTypeColumns, bedList,
 * needWorkflow and the needSign flags are read here but assigned by no method of this class. The
 * selectors are chained area, then room, then bed, and collectFormData turns the screen back into
 * a RoomApplyInfo for save, change checks and submit.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.RoomApplyInfo;
import com.valnovo.zzgfamily.bean.SpecialWomanBed;
import com.valnovo.zzgfamily.bean.SpecialWomanRoom;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WomenPartyDetailFragment extends BaseToolbarFragment {

    @Bind(R.id.danhao)
    TextView mDanHao;
    @Bind(R.id.creater)
    TextView mCreater;
    @Bind(R.id.phone)
    TextView mPhone;
    @Bind(R.id.fund_dept)
    TextView mFundDept;
    @Bind(R.id.area_type)
    TextView mAreaType;
    @Bind(R.id.activity_area)
    TextView mActivityArea;
    @Bind(R.id.position_no)
    TextView mPositionNo;
    @Bind(R.id.start_date)
    TextView mStartDate;
    @Bind(R.id.end_date)
    TextView mEndDate;
    @Bind(R.id.status)
    TextView mStatus;
    @Bind(R.id.upload_image)
    RecyclerView mUploadImage;
    @Bind(R.id.baoCun)
    Button mBaoCun;
    @Bind(R.id.tiJiao)
    Button mTiJiao;
    @Bind(R.id.baoTi)
    LinearLayout mBaoTi;

    /**
     * First item of the inflated menu, kept so fillForm can retitle it; it stays null until
     * onCreateOptionsMenu runs, hence the null checks there.
     */
    private MenuItem menuItem;
    /**
     * Starts false. Within this class only updateSavedFlag writes it, and only when an application
     * is loaded; onSubmitClick refuses to submit while it is false.
     */
    public boolean saved;
    /**
     * Chooses in onSubmitClick between the direct state update (false, the default) and the
     * workflow screen (true).
     */
    boolean needWorkflow;

    /**
     * Code and description pairs for the AREA_TYPE column, used both ways: code to text in
     * fillForm and text to code in collectFormData. While it is null, neither mapping runs.
     */
    List<TableColumnDesc> areaTypeColumns;
    List<SpecialWomanRoom> roomList;
    List<SpecialWomanBed> bedList;
    /**
     * Item lists for the three selection dialogs, created empty in initFragment; callers pass
     * index 0, 1 and 2 with these lists in this order.
     */
    List<String> areaTypeOptions;
    List<String> roomOptions;
    List<String> bedOptions;
    /**
     * Application parsed from the arguments. Null means a new, unsaved form, and most branches
     * below switch on that.
     */
    RoomApplyInfo roomApplyInfo;
    Employee employee;
    @Bind(R.id.jindu)
    TextView mJinDu;
    /**
     * All four must equal "1" before updateSaveButton enables saving a new application; each stays
     * null until set from outside these methods.
     */
    String needSign1;
    String needSign2;
    String needSign3;
    String needSign4;

    public final MenuItem getMenuItem() {
        return menuItem;
    }

    /**
     * The key must match the one initFragment reads back. The payload is the application JSON, and
     * text that parses to null gives the new-form screen.
     */
    public static WomenPartyDetailFragment newInstance(String roomApplyInfo) {
        WomenPartyDetailFragment fragment = new WomenPartyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.valnovo.fujinfamily.activity.fragment.WomenPartyDetailFragment.RoomApplyInfo", roomApplyInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Prepares data only. The menu is enabled for new forms and for states "0" and "X". When the
     * application already has an area type, its rooms are fetched so the room selector has items
     * without a fresh area choice.
     */
    @Override
    protected final void initFragment() {
        getActivity().setTitle("三期女工休息室申请");

        Bundle arguments = getArguments();
        String infoJson = arguments.getString("com.valnovo.fujinfamily.activity.fragment.WomenPartyDetailFragment.RoomApplyInfo");
        roomApplyInfo = JSONObject.parseObject(infoJson, RoomApplyInfo.class);

        areaTypeOptions = new ArrayList<>();
        roomOptions = new ArrayList<>();
        bedOptions = new ArrayList<>();

        if (roomApplyInfo != null) {
            String state = roomApplyInfo.getState();
            if ("0".equals(state) || "X".equals(state)) {
                setHasOptionsMenu(true);
            }
        } else {
            setHasOptionsMenu(true);
        }

        if (roomApplyInfo != null && roomApplyInfo.getAreaType() != null) {
            loadRoomsByAreaType(roomApplyInfo.getAreaType());
        }
    }

    /**
     * Builds its own MenuInflater instead of using the one passed in. A loaded application starts
     * locked with the item titled for editing; a new one starts unlocked with the item titled for
     * cancelling. Both branches touch the bound views and the attachment adapter, so they rely on
     * initViews having run.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater = new MenuInflater(getActivity());
        inflater.inflate(R.menu.menu_order_detail, menu);

        menuItem = menu.getItem(0);
        if (roomApplyInfo != null) {
            menuItem.setTitle("编辑");
            disableEditing();
        } else {
            menuItem.setTitle("取消");
            enableEditing();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_women_party_detail, container, false);
    }

    @Override
    protected final void initViews() {
        ButterKnife.bind(this, getContentView());

        // Attachments are laid out horizontally in reverse order. Other methods cast this adapter
        // back to AttachmentAdapter, so it must stay that type.
        mUploadImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        mUploadImage.setHasFixedSize(false);
        AttachmentAdapter adapter = new AttachmentAdapter(this, getActivity(), new ArrayList());
        adapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        adapter.setQueryImgUrl(Urls.queryAffix.getValue());
        adapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        adapter.setDir("womenparty");
        adapter.setIsGroup("Y");
        adapter.setIsStoreFjf("N");
        adapter.setIsHaveMSImg("N");
        adapter.setPickerMode(PickerMode.IMAGE);
        adapter.setEdit();
        adapter.setOnAffixNoChanged(new WomenPartyAffixNoChangedListener(this));
        mUploadImage.setAdapter(adapter);

        // Loaded application: state "0" shows the button bar with submit enabled and the progress
        // link hidden. "X" does the same but shows the progress link. Any other state hides the
        // bar and shows the progress link. In every loaded case save starts disabled or hidden.
        if (roomApplyInfo != null) {
            disableEditing();

            if ("0".equals(roomApplyInfo.getState())||"X".equals(roomApplyInfo.getState())) {
                mBaoTi.setVisibility(View.VISIBLE);
                mBaoCun.setEnabled(false);
                mTiJiao.setEnabled(true);
                if ("0".equals(roomApplyInfo.getState())){
                    mJinDu.setVisibility(View.GONE);
                }else {
                    mJinDu.setVisibility(View.VISIBLE);
                }
            }else {
                mJinDu.setVisibility(View.VISIBLE);
                mBaoTi.setVisibility(View.GONE);
            }
        } else {
            // New form: editing is on and both buttons start disabled; save is enabled later only
            // by updateSaveButton.
            mTiJiao.setEnabled(false);
            enableEditing();
            mBaoCun.setEnabled(false);
            mTiJiao.setEnabled(false);
        }

        mJinDu.setOnClickListener(new WorkflowClickListener(this));

        // Runs after the adapter is attached because fillForm hands the stored affix number to it.
        fillForm();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view hierarchy is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    protected final void initData() {
        // Three requests start one after another without waiting for each other, so their
        // responses can arrive in any order.
        super.initData();

        HttpJsonAsyncOptions empOption = new HttpJsonAsyncOptions(true, "个人信息加载中...", true, RequestType.POST, Urls.queryPersonalInfo.getValue(), AppHelper.getToken(getActivity()), new WomenPartyEmployeeCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), empOption);

        HttpJsonAsyncOptions needOption = new HttpJsonAsyncOptions(false, "", false, RequestType.POST, Urls.queryRoomNeedSign.getValue(), new HashMap<String, Object>(), new NeedSignCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), needOption);

        // Asks for the code descriptions of the AREA_TYPE column of table PU_SPECIAL_WOMAN_ROOM;
        // the result backs areaTypeColumns and the area selector.
        Map<String, Object> param = new HashMap<>();
        param.put("tableName", "PU_SPECIAL_WOMAN_ROOM");
        param.put("columnName", "AREA_TYPE");

        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "查询中...", false, RequestType.POST, Urls.queryColumnDesc.getValue(), param, AppHelper.getToken(getActivity()), new AreaTypeCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * A new area choice invalidates the room and the bed, so both return to the placeholder unless
     * the room is still unchosen. Index 0 tells the listener that the area list was shown.
     */
    @OnClick(R.id.area_type)
    void onSelectedClick() {
        if(!"请点击进行获取".equals(mActivityArea.getText().toString())){
            mActivityArea.setText("请点击进行获取");
            mPositionNo.setText("请点击进行获取");
        }
        showOptionsDialog(areaTypeOptions, 0);
    }

    @OnClick(R.id.start_date)
    void onStartSelectedClick() {
        // Flag "1" makes the date listener fill the start date.
        showDatePicker("1");
    }

    @OnClick(R.id.end_date)
    void onEndSelectedClick() {
        // Flag "2" makes the date listener fill the end date.
        showDatePicker("2");
    }

    /**
     * A room can be chosen only after an area type. Choosing one resets any chosen bed, and the
     * empty branch leaves the bed alone when it is already the placeholder.
     */
    @OnClick(R.id.activity_area)
    void onActivitySelectedClick() {
        if(!"请点击进行获取".equals(mAreaType.getText().toString())) {
            if ("请点击进行获取".equals(mPositionNo.getText().toString())) {

            } else {
                mPositionNo.setText("请点击进行获取");
            }
            showOptionsDialog(roomOptions, 1);
        }else {
            new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          请先选择区域类型！").setNegativeButton("确定",new AreaTypeRequiredDismissListener()).create().show();

        }
    }

    /**
     * A bed can be chosen only after a room. A null or empty bed list shows the room-full notice
     * instead of an empty dialog.
     */
    @OnClick(R.id.position_no)
    void onPositionSelectedClick() {
        if(!"请点击进行获取".equals(mActivityArea.getText().toString())){
            if (bedOptions != null && bedOptions.size() > 0) {
                showOptionsDialog(bedOptions, 2);
            } else {
                new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("       目前该活动室已满额，请试试其他活动室！").setNegativeButton("确定",new RoomFullDismissListener()).create().show();

            }
        }else {
            new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          请先选择活动室！").setNegativeButton("确定",new RoomRequiredDismissListener()).create().show();

        }
    }

    /**
     * Opens on today's date, read once from a single Calendar. The flag tells the listener which
     * of the two date fields to fill.
     */
    private void showDatePicker(final String flag) {
        final Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        CustomerDaterPickerDialog dpd = new CustomerDaterPickerDialog(getActivity(), new WomenPartyDateSetListener(this, flag), y, m, d);
        dpd.show();
    }

    /**
     * The index goes to the listener so it knows which list the tapped position belongs to. An
     * empty list still opens a dialog, just with no items.
     */
    private void showOptionsDialog(List<String> options, final int index) {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setItems(options.toArray(new String[]{}), new ItemSelectListener(this, index));
        b.create().show();
    }

    /**
     * When the adapter's isValid() returns true, the photo reminder is shown and nothing is sent.
     */
    @OnClick(R.id.baoCun)
    void onSaveClick() {
        AttachmentAdapter adapter = (AttachmentAdapter) mUploadImage.getAdapter();
        if (adapter.isValid()) {
            new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("请上传本人厂牌、关爱孕期/哺乳期标示牌照片！").setNegativeButton("确定",new RecordDismissListener()).create().show();
            return;
        }

        // Dates are written as yyyy-MM-dd'T'HH:mm:ss. Gson builds the tree, and its text is parsed
        // again by fastjson so it can be nested as a value inside applyJson.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // the form is sent wrapped under "apply"
        JSONObject applyJson = new JSONObject();
        applyJson.put("apply", JSONObject.parse(gson.toJsonTree(collectFormData()).getAsJsonObject().toString()));
        // Sent as a JSON body with a null parameter map; SaveCallback, built with this fragment,
        // receives the response.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "保存中...", true, RequestType.POST, Urls.saveBedApply.getValue(), null, applyJson, AppHelper.getToken(getActivity()), new SaveCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    @OnClick(R.id.tiJiao)
    void onSubmitClick() {
        // Recomputed first, so a loaded form edited since its last save counts as unsaved. For a
        // new form the flag is not recomputed, and both submit paths below dereference
        // roomApplyInfo.
        updateSavedFlag();

        if (saved) {
            AttachmentAdapter adapter = (AttachmentAdapter) mUploadImage.getAdapter();
            if (adapter.isValid()) {
                new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("请上传本人厂牌、关爱孕期/哺乳期标示牌照片！").setNegativeButton("确定",new SubmitPhotoDismissListener()).create().show();
                return;
            }

            if (!needWorkflow) {
                // Direct path: one request sets the application's state to "S", which fillForm
                // shows as under review.
                String url = Urls.updateRoomApplyStateInfoById.getValue();
                String token = AppHelper.getToken(getActivity());
                Map<String, Object> param = new HashMap<>();
                param.put("roomApplyInfoId", roomApplyInfo.getSpecialWroomApplyHId());
                param.put("state", "S");
                HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(RequestType.POST, url, param, null, token, new SubmitSuccessCallback(this));
                HttpJsonAsyncTask.startRequest(getActivity(), options);
            } else {
                // Workflow path: the workflow screen gets the form number, the fixed form code
                // PU007, the employee as JSON, the state-update URL and the header id. Request
                // code 1 is what onActivityResult checks to close this screen, and save is
                // disabled meanwhile.
                String employeeStr = JSON.toJSONString(employee);
                Intent intent = new Intent(getActivity(), FragmentWorkflowActivity.class);
                intent.putExtra("OrderNo", roomApplyInfo.getFormNo());
                intent.putExtra("FormNo", "PU007");
                intent.putExtra("EmployeeStr", employeeStr);
                intent.putExtra("Url", Urls.updateWomanApplyHState.getValue());
                intent.putExtra("HId", roomApplyInfo.getSpecialWroomApplyHId().toString());

                startActivityForResult(intent, 1);
                mBaoCun.setEnabled(false);
            }
        } else {
            new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          请先保存再提交！").setNegativeButton("确定",new PartyDetailDismissListener()).create().show();

        }
    }

    /**
     * Compares a freshly collected form with the loaded application through RoomApplyInfo.equals.
     * collectFormData always sets state "0" and applyDate to the current time, so whether a match
     * is possible depends on which fields equals compares. With no application the flag is left
     * unchanged.
     */
    public final void updateSavedFlag() {
        if (roomApplyInfo != null) {
            RoomApplyInfo info = collectFormData();
            if (roomApplyInfo.equals(info)) {
                saved = true;
            } else {
                saved = false;
            }
        }
    }

    final void fillForm() {
        if (roomApplyInfo != null) {
            mDanHao.setText(roomApplyInfo.getFormNo());

            // Maps the stored area type code to its display text. This needs areaTypeColumns to be
            // loaded first, and is skipped when getAreaType() is null.
            if(areaTypeColumns!=null&&areaTypeColumns.size()>0&&roomApplyInfo.getAreaType()!=null) {
                for (int i = 0; i < areaTypeColumns.size(); i++) {
                    if (roomApplyInfo.getAreaType().equals(areaTypeColumns.get(i).getColumnValue())) {
                        mAreaType.setText(areaTypeColumns.get(i).getValueDesc());
                        break;
                    }
                }
            }
            // A null room name or bed number shows as an empty field rather than the placeholder.
            mActivityArea.setText(roomApplyInfo.getRoomName() != null ? roomApplyInfo.getRoomName() : "");
            mPositionNo.setText(roomApplyInfo.getBedNo() != null ? roomApplyInfo.getBedNo() : "");
            mStartDate.setText(DateUtil.formatChineseDate(roomApplyInfo.getSpecialBeginDate()));
            mEndDate.setText(DateUtil.formatChineseDate(roomApplyInfo.getSpecialEndDate()));
            // Codes map to labels: "0", "1", "2", "3", "4", "X" and "S" each get a fixed label.
            // For example, state "X" with reject reason R shows 驳回 (R). An unknown code blanks the
            // label, while a null state leaves whatever text was already there.
            String state = roomApplyInfo.getState();
            if (state != null) {
                if ("0".equals(state)) {
                    mStatus.setText("开立");
                } else if ("1".equals(state)) {
                    mStatus.setText("确认");
                } else if ("2".equals(state)) {
                    mStatus.setText("核准");
                } else if ("3".equals(state)) {
                    mStatus.setText("作业中");
                } else if ("4".equals(state)) {
                    mStatus.setText("结案");
                } else if ("X".equals(state)) {
                    if (roomApplyInfo.getRejectReason() != null) {
                        mStatus.setText("驳回 (" + roomApplyInfo.getRejectReason() + ")");
                    } else {
                        mStatus.setText("驳回");
                    }
                } else if ("S".equals(state)) {
                    mStatus.setText("审核中");
                } else {
                    mStatus.setText("");
                }
            }

            // Passes the stored affix number to the adapter; the step is skipped when the number
            // is null.
            String applyFile = roomApplyInfo.getApplyFile();
            if (applyFile != null) {
                AttachmentAdapter adapter = (AttachmentAdapter) mUploadImage.getAdapter();
                adapter.setAffixNo(applyFile);
            }


            // The menu may not exist yet, so the title is set only if it does; onCreateOptionsMenu
            // applies the same titles on its own.
            if (menuItem != null) {
                menuItem.setTitle("编辑");
            }

            disableEditing();
        } else {
            if (menuItem != null) {
                menuItem.setTitle("取消");
            }

            enableEditing();
        }
    }

    /**
     * Makes the five selector fields clickable with black text, shows the button bar and puts the
     * attachment adapter into edit mode.
     */
    public final void enableEditing() {

        mAreaType.setEnabled(true);
        mActivityArea.setEnabled(true);
        mPositionNo.setEnabled(true);
        mStartDate.setEnabled(true);
        mEndDate.setEnabled(true);
        mAreaType.setTextColor(Color.BLACK);
        mActivityArea.setTextColor(Color.BLACK);
        mPositionNo.setTextColor(Color.BLACK);
        mStartDate.setTextColor(Color.BLACK);
        mEndDate.setTextColor(Color.BLACK);
        mBaoTi.setVisibility(View.VISIBLE);
        AttachmentAdapter adapter = (AttachmentAdapter) mUploadImage.getAdapter();
        adapter.setEdit();
    }

    /**
     * Locks the same five fields with gray text and takes the adapter out of edit mode. Unlike
     * enableEditing, it does not change the button bar's visibility.
     */
    public final void disableEditing() {
        mAreaType.setEnabled(false);
        mActivityArea.setEnabled(false);
        mPositionNo.setEnabled(false);
        mStartDate.setEnabled(false);
        mEndDate.setEnabled(false);
        mAreaType.setTextColor(getResources().getColor(R.color.Gray));
        mActivityArea.setTextColor(getResources().getColor(R.color.Gray));
        mPositionNo.setTextColor(getResources().getColor(R.color.Gray));
        mStartDate.setTextColor(getResources().getColor(R.color.Gray));
        mEndDate.setTextColor(getResources().getColor(R.color.Gray));
        AttachmentAdapter adapter = (AttachmentAdapter) mUploadImage.getAdapter();
        adapter.cancelEdit();
    }

    /**
     * Builds a new object on each call, reading every value from the screen. Only the form number
     * and header id come from the loaded application.
     */
    private RoomApplyInfo collectFormData() {
        RoomApplyInfo info = new RoomApplyInfo();

        if (employee != null) {
            info.setApplyNo(employee.getEmpNo());
            info.setEmpNo(employee.getEmpNo());
            info.setOwnerDept(employee.getOwnerDept());
            // Date.getYear() counts years since 1900, so this is the gap between calendar years,
            // ignoring month and day; 124 - 90 gives 34. With no employee loaded, age and the
            // employee fields stay unset.
            info.setAge(Long.parseLong(String.valueOf(new Date().getYear() - employee.getDatBir().getYear())));
        }

        if (roomApplyInfo != null) {
            info.setFormNo(roomApplyInfo.getFormNo());
            info.setSpecialWroomApplyHId(roomApplyInfo.getSpecialWroomApplyHId());
        }

        info.setSpecialBeginDate(DateUtil.parseChineseDate(mStartDate.getText().toString()));
        info.setSpecialEndDate(DateUtil.parseChineseDate(mEndDate.getText().toString()));
        info.setApplyFile(((AttachmentAdapter) mUploadImage.getAdapter()).getAffixNo());
        info.setCostNo(mFundDept.getText().toString());
        info.setMobilePhone(mPhone.getText().toString());
        info.setRoomName(mActivityArea.getText().toString());
        info.setBedNo(mPositionNo.getText().toString());
        // State is always "0", the apply date is always now and the apply type is always "1",
        // whatever the loaded application held.
        info.setState("0");
        info.setApplyDate(new Date());
        info.setApplyType("1");

        // Maps the shown description back to its code. If nothing matches, for example while the
        // field shows the placeholder, the area type stays unset.
        if (areaTypeColumns != null && areaTypeColumns.size() > 0) {
            for (int i = 0; i < areaTypeColumns.size(); i++) {
                if (mAreaType.getText().toString().equals(areaTypeColumns.get(i).getValueDesc())) {
                    info.setAreaType(areaTypeColumns.get(i).getColumnValue());
                    break;
                }
            }
        }

        // Finds the bed id by matching the shown bed number; without a match the id stays unset.
        if (bedList != null && bedList.size() > 0) {
            for (int i = 0; i < bedList.size(); i++) {
                if (mPositionNo.getText().toString().equals(bedList.get(i).getBedNo())) {
                    info.setSpecialWomanBedId(bedList.get(i).getSpecialWomanBedId());
                    break;
                }
            }
        }

        return info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and super is called only for them.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Code 1 is the workflow screen started by onSubmitClick. Its success is passed on
                // to the host activity, which is then closed.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else if (requestCode == 233 && data != null) {
                // result of the photo picker
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                data.getStringExtra("tag");

                // Code 233 is the photo picker. Each returned path becomes a File, and all of them
                // are uploaded through the adapter in one call; an empty selection uploads
                // nothing.
                File[] fifFiles = new File[photos.size()];
                for (int i = 0; i < photos.size(); i++) {
                    String file = photos.get(i);
                    fifFiles[i] = new File(file);
                }

                if (fifFiles.length > 0) {
                    AttachmentAdapter adapter = (AttachmentAdapter) mUploadImage.getAdapter();
                    adapter.upload(fifFiles);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Posts the area type code with the user's token. SpecialWomanRoomListCallback, built with
     * this fragment, receives the list of available rooms.
     */
    public final void loadRoomsByAreaType(String areaType) {
        String url = Urls.queryAvailableRoomByAreaType.getValue();
        Map<String, Object> param = new HashMap<>();
        param.put("areaType", areaType);
        String token = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "请稍候", true, RequestType.POST, url, param, token, new SpecialWomanRoomListCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * Same pattern as loadRoomsByAreaType, keyed by room id, with SpecialWomanBedListCallback
     * receiving the available beds.
     */
    public final void loadBedsByRoomId(Long roomId) {
        String url = Urls.queryAvailabelBedByRoomId.getValue();
        Map<String, Object> param = new HashMap<>();
        param.put("roomId", roomId);
        String token = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "请稍候", true, RequestType.POST, url, param, token, new SpecialWomanBedListCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * With a loaded application, redraws the form from it and discards any edits. With a new form,
     * the five selectors go back to the placeholder, the bed field getting it as a hint. Either
     * way, save ends disabled.
     */
    public final void resetForm() {
        if (roomApplyInfo != null) {
            fillForm();
        } else {
            mAreaType.setText("请点击进行获取");
            mActivityArea.setText("请点击进行获取");
            mPositionNo.setHint("请点击进行获取");
            mStartDate.setText("请点击进行获取");
            mEndDate.setText("请点击进行获取");
        }

        mBaoCun.setEnabled(false);
    }

    /** Enables the save button when the form differs from the loaded application; returns false when it is unchanged. */
    public final boolean updateSaveButton() {
        // For a new form the result is always true, and save is enabled only when all four
        // needSign flags equal "1". For example, flags "1", "1", "1", "0" leave it disabled.
        if (roomApplyInfo != null) {
            RoomApplyInfo info = collectFormData();
            if (info.equals(roomApplyInfo)) {
                mBaoCun.setEnabled(false);
                return false;
            } else {
                mBaoCun.setEnabled(true);
            }
            return true;
        } else {
            if ("1".equals(needSign1) && "1".equals(needSign2) && "1".equals(needSign3) && "1".equals(needSign4)) {
                mBaoCun.setEnabled(true);
            } else {
                mBaoCun.setEnabled(false);
            }
            return true;
        }
    }

}
