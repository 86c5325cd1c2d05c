/*
 * Runs a change request for an employee's marital status and spouse name, ID number and employee
 * number, either as a new apply or by reopening an apply passed in as JSON. onCreate starts the
 * employee request and parses the apply. onCreateView builds the rows and the attachment list,
 * then calls bindEmployeeInfo, which waits for the employee, fills the rows and lays any pending
 * apply values over them. Row callbacks record a per-row edit state and call
 * updateSaveButtonState, which rebuilds the change list through buildApplyInfo. Saving goes
 * through submitChanges, which posts the apply and then calls markApplySubmitted to set the header
 * status to "1" and close the activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonChangeField;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.ChangeInfoView;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息修改-婚否详情
 */
public class PersonMarrayInfosFragment extends BaseToolbarFragment implements ChangeInfoView.OnCallback {

    private TextView formNoView;
	private TextView empInfoView;
    ChangeInfoView marriageInfoView;
    private ChangeInfoView partnerNameView;
    private ChangeInfoView partnerIdView;
    private ChangeInfoView partnerEmpNoView;
	TextView statusView;
	private TextView empNoView;
    /**
     * Shown when the marriage value is "1" or "已婚" is picked, and hidden otherwise.
     */
    LinearLayout marriedDetailLayout;
    /**
     * Made visible when apply data is bound and whenever a row is opened for editing.
     */
    private LinearLayout bottomLayout;
	Button saveButton;
	Button submitButton;
    /**
     * Choices for the marriage list dialog. onEditTextGoneClickListener matches the picked entry
     * by text, so any entry other than "未婚" counts as married.
     */
    private String[] marriageOptions;

    /**
     * Per-row edit states, used together with marriageEditState. "0" means cleared or invalid, "1"
     * means the row holds a valid value, and "2" means the row is open for editing with no value
     * yet. Null means the row is untouched. updateSaveButtonState reads all four.
     */
    private String partnerNameEditState;
    private String partnerIdEditState;
    private String partnerEmpNoEditState;
    /**
     * buildApplyInfo resets this to true on each call and sets it false when a row open for
     * editing is empty. submitChanges posts only while it is true.
     */
    boolean inputValid = true;
    Employee employee;
    /**
     * Change entries kept across buildApplyInfo calls. Each call replaces the entry of an edited
     * row's field code and drops the entry of a row that is no longer being edited.
     */
    private List<PersonChangeField> changeFields;
    /**
     * buildApplyInfo sets this only when an apply was passed in, to a bean holding a new list of
     * that apply's change fields. submitChanges uses its non-null state to tell an edit of an
     * existing apply from a new one.
     */
    PersonalInfoApplyB originalApplyInfo;
    PersonalInfoApplyB applyInfo;
    private String applyStatus;
    /**
     * Starts true. Both save paths post only while it is true; otherwise they re-enable the save
     * button and show a prompt.
     */
    private boolean hasChanges = true;
    private String applyInfoJson;
    RecyclerView photoList;
    String marriageEditState;
    /**
     * Detail and header ids of the apply. The header id comes from the passed apply, or, for a new
     * apply, from the save response, and markApplySubmitted sends it.
     */
    Long applyDetailId;
    Long applyHeaderId;
    /**
     * Set to "1" only when no apply was passed in. The new-apply branch of updateSaveButtonState
     * requires it.
     */
    String editMode;
    /**
     * Set by the employee request callback on failure, so that bindEmployeeInfo stops retrying and
     * shows a message.
     */
    private boolean employeeLoadFailed;
    /**
     * Bound to the main looper, so retried bindEmployeeInfo calls touch views on the UI thread.
     * onDestroyView clears its queue.
     */
    private final Handler employeeHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("婚否信息修改");
        setHasOptionsMenu(false);
        changeFields = new ArrayList<>();
		// Loads the employee without blocking. bindEmployeeInfo polls until the callback sets the
		// employee field or marks the request as failed.
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, RequestType.GET, Urls.queryPersonalInfo.getValue(), AppHelper.getToken(getActivity()), new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
            @Override
            public void callback(boolean isSuccess, String json, HttpJsonAsyncOptions options) {
                if (!isSuccess) {
                    employeeLoadFailed = true;
                    return;
                }
                // The response holds the employee as a nested "emp" value, which is read as a
                // string and then parsed again into Employee.
                String employeeStr = JSONObject.parseObject(json).getString("emp");
                employee = JSONObject.parseObject(employeeStr, Employee.class);
            }
        });
        HttpJsonAsyncTask.startRequest(getActivity(), options);
        marriageOptions = new String[]{"未婚", "已婚"};

         // This key must match the one newInstance writes.
         applyInfoJson = getArguments().getString("com.valnovo.fujinfamily.activity.fragment.PersonInfosThreeFragment.PersonalInfoApplyBstr");
         applyInfo = JSONObject.parseObject(applyInfoJson, PersonalInfoApplyB.class);
		 // A passed apply supplies the status that decides the button states and the ids reused on
		 // save and submit. Without one, the screen starts a new apply.
		 if (applyInfo != null) {
		 	applyInfo.getPersonalInfoFormNo();
		 	applyStatus = applyInfo.getPersonalInfoApplStatus();
		 	applyHeaderId = applyInfo.getPersonalInfoApplyHId(); 
		 	applyDetailId = applyInfo.getPersonalInfoApplyBId();
		} else {
			editMode = "1";
		}
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
       
    }

    @Override
	protected final void initData() {
		super.initData();
	}

	@Override
	protected final void initViews() {
		super.initViews();
	}

	/**
	 * The layout is inflated in onCreateView, which this fragment overrides directly, so no
	 * content view is supplied here.
	 */
	@Override
	protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	@Override
	protected final void setupListeners() {
		super.setupListeners();
	}

    /**
     * Stores the apply JSON under the argument key that onCreate reads back.
     */
    public static Fragment newInstance(String applyInfoJson) {
        PersonMarrayInfosFragment fragment = new PersonMarrayInfosFragment();
        Bundle args = new Bundle();
        args.putString("com.valnovo.fujinfamily.activity.fragment.PersonInfosThreeFragment.PersonalInfoApplyBstr", applyInfoJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_info_marray, container, false);
        formNoView = (TextView) view.findViewById(R.id.form_no_view);
		empInfoView = (TextView) view.findViewById(R.id.emp_info_view);
		marriageInfoView = (ChangeInfoView) view.findViewById(R.id.info_marriage);
        partnerNameView = (ChangeInfoView) view.findViewById(R.id.info_partner_name);
        partnerIdView = (ChangeInfoView) view.findViewById(R.id.info_partner_id);
        partnerEmpNoView = (ChangeInfoView) view.findViewById(R.id.info_partner_emp_no);
		statusView = (TextView) view.findViewById(R.id.emp_status_view);
		empNoView = (TextView) view.findViewById(R.id.emp_no_view);
        marriedDetailLayout=(LinearLayout)view.findViewById(R.id.marry_detail_layout);
        bottomLayout = (LinearLayout)view.findViewById(R.id.bottom_view);
		saveButton = (Button) view.findViewById(R.id.btn_confirm_save);
		submitButton = (Button) view.findViewById(R.id.btn_confirm_submit);
        photoList = (RecyclerView)view.findViewById(R.id.add_photo_list);

		// Horizontal with reverseLayout set to true, so attachment items are laid out from the
		// right edge.
		photoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        photoList.setHasFixedSize(false);

		String mode;
		mode = PickerMode.DEFAULT;
		// The adapter starts with an empty list and is given its upload, query and delete
		// endpoints before it is attached. The apply bindings later restore a stored group number
		// through setAffixNo.
		AttachmentAdapter attachmentAdapter = new AttachmentAdapter(this, getActivity(), new ArrayList<>());
		attachmentAdapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
		attachmentAdapter.setQueryImgUrl(Urls.queryAffix.getValue());
		attachmentAdapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
		attachmentAdapter.setDir("marryinfo");
		attachmentAdapter.setIsGroup("Y");
		attachmentAdapter.setIsStoreFjf("N");
		attachmentAdapter.setIsHaveMSImg("N");
		attachmentAdapter.setPickerMode(mode);
		// Attachments start editable; bindEmployeeInfo switches this off again for finished
		// statuses.
		attachmentAdapter.setEdit();
		attachmentAdapter.setOnAffixNoChanged(new AffixNoChangedListener(this));
		photoList.setAdapter(attachmentAdapter);
        saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitChanges();
			}
		});

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Submitting from here skips saving and, after confirmation, only moves the
				// existing header to status "1". It therefore relies on applyHeaderId from the
				// passed apply, which is present whenever submit is enabled.
				new AlertDialog.Builder(getActivity()).setTitle("提示")
						.setMessage("确定要提交修改申请吗？")
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
							}
						})
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								markApplySubmitted();
							}
						})
						.show();

			}
		});
    
       
        // One handler serves all four rows, and each callback tells the rows apart by their label
        // text.
        marriageInfoView.setOnCallbackListener(this);
        partnerNameView.setOnCallbackListener(this);
        partnerIdView.setOnCallbackListener(this);
        partnerEmpNoView.setOnCallbackListener(this);
		// Statuses "0" and "X" (labelled "开立" and "驳回" in bindApplyData) allow the stored apply to
		// be submitted directly. Every status, including none for a new apply, starts with save
		// disabled until updateSaveButtonState enables it.
		if ("0".equals(applyStatus) || "X".equals(applyStatus)) {
			saveButton.setEnabled(false);
			submitButton.setEnabled(true);
		} else if ("1".equals(applyStatus) || "V".equals(applyStatus) || "4".equals(applyStatus) || "3".equals(applyStatus)){
			saveButton.setEnabled(false);
			submitButton.setEnabled(false);
		} else {
			saveButton.setEnabled(false);
			submitButton.setEnabled(false);
		}
       
		// Called last, so the rows and the adapter it fills already exist.
		bindEmployeeInfo();
        return view;
    }

    /**
     * Fills the screen from the employee record, which onCreate requests without waiting. Until
     * that record arrives this method calls itself again every 100 ms on the main thread while the
     * view exists, and stops with a message if the request failed, so every
     * line below the null check can assume employee is set. Apply data is bound after the employee
     * values, so field values from a pending apply overwrite the employee's current ones.
     */
    public void bindEmployeeInfo() {
        if(employee == null) {
            if (employeeLoadFailed) {
                Toast.makeText(getActivity(), "员工信息加载失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            // employee info is still loading; retry shortly
            employeeHandler.postDelayed(new Runnable(){
                public void run() {
                    bindEmployeeInfo();
                }
            }, 100);
        } else {
			String empName = employee.getEmpName();
			String empNo = employee.getEmpNo();
			empInfoView.setText(empNo + " - " + empName);
			empNoView.setText(empNo);
            // A stored "0" or "1" is shown as its label; any other stored value is shown as it is.
            if("0".equals(employee.getIsMarried())) {
                marriageInfoView.setTexttwo("未婚");
            } else if("1".equals(employee.getIsMarried())) {
                marriageInfoView.setTexttwo("已婚");
            }else {
                marriageInfoView.setTexttwo(employee.getIsMarried());
            }

            partnerNameView.setTexttwo(employee.getPartnerName());
            partnerIdView.setTexttwo(employee.getPartnerIdNumber());
            partnerEmpNoView.setTexttwo(employee.getPartnerEmpNo());
            if (applyInfo != null) {
				bindApplyData();
				// Statuses "1", "4", "3" and "V" are past the editable stage. The rows become
				// read-only and both buttons are hidden.
				if("1".equals(applyInfo.getPersonalInfoApplStatus()) || "4".equals(applyInfo.getPersonalInfoApplStatus()) || "3".equals(applyInfo.getPersonalInfoApplStatus()) || "V".equals(applyInfo.getPersonalInfoApplStatus())){
                    showChangesReadOnly();
                    saveButton.setVisibility(View.GONE);
                    submitButton.setVisibility(View.GONE);
                    AttachmentAdapter adapter = (AttachmentAdapter) photoList.getAdapter();
                    adapter.cancelEdit();
                } else {
                    // bindApplyData turned attachment editing off, so it is switched back on for
                    // statuses that can still be edited.
                    AttachmentAdapter adapter = (AttachmentAdapter) photoList.getAdapter();
                    adapter.setEdit();
                }
            }
        }
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK return is handled, and only in that case is the result passed on to the
		// superclass.
		if(resultCode == Activity.RESULT_OK){
			// Request code 233 carrying data delivers picked photo paths under "SELECTED_PHOTOS".
			// Each path becomes a File, and the whole batch goes to the adapter in one upload
			// call, which is skipped when the list is empty.
			if (requestCode == 233 && data != null) {
				List<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
				data.getStringExtra("tag");
				File[] files = new File[paths.size()];
				for (int i=0; i<paths.size(); i++) {
					String path = paths.get(i);
					File file = new File(path);
					files[i] = file;
				}
				if (files.length >0) {
					AttachmentAdapter adapter = (AttachmentAdapter) photoList.getAdapter();
					adapter.upload(files);
				}
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

    /**
     * Read-only form of bindApplyData. Every row leaves its edit mode, then each stored change
     * field is matched to a row by field name and shown fixed with its current value. The ID and
     * employee-number names are matched in both their simplified and traditional spellings, and
     * names that match no row are ignored.
     */
    void showChangesReadOnly(){

        marriageInfoView.cancelTiJiaoEdit();
        partnerNameView.cancelTiJiaoEdit();
        partnerIdView.cancelTiJiaoEdit();
        partnerEmpNoView.cancelTiJiaoEdit();
        AttachmentAdapter adapter = (AttachmentAdapter) photoList.getAdapter();
        adapter.cancelEdit();
        bottomLayout.setVisibility(View.VISIBLE);
        List<PersonChangeField> lists =applyInfo.getChangeFields();
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getChangedFieldName().equals("婚否")) {
                marriageInfoView.setcantEdit();
                // A current value other than "0" or "1" leaves the row text unchanged, and only
                // "1" shows the detail layout.
                if("0".equals(lists.get(i).getCurrentValue())){
                    marriageInfoView.setTexttwo("未婚");
                }else if("1".equals(lists.get(i).getCurrentValue())){
                    marriageInfoView.setTexttwo("已婚");
                }
                if ("1".equals(lists.get(i).getCurrentValue())){
                    marriedDetailLayout.setVisibility(View.VISIBLE);
                }else{
                    marriedDetailLayout.setVisibility(View.GONE);
                }
            } else if (lists.get(i).getChangedFieldName().equals("配偶姓名")) {
                partnerNameView.setcantEdit();
                partnerNameView.setEdittwo(lists.get(i).getCurrentValue());
            } else if (lists.get(i).getChangedFieldName().equals("配偶身份证号") || lists.get(i).getChangedFieldName().equals("配偶身份證號")) {
                partnerIdView.setcantEdit();
                partnerIdView.setEdittwo(lists.get(i).getCurrentValue());
            } else if (lists.get(i).getChangedFieldName().equals("配偶集團工號") || lists.get(i).getChangedFieldName().equals("配偶集团工号")) {
                partnerEmpNoView.setcantEdit();
                partnerEmpNoView.setEdittwo(lists.get(i).getCurrentValue());
            }
        }
        // The stored attachment group is handed to the adapter so it can show that apply's files.
        // A null group leaves the adapter as it is.
        String affixNo = applyInfo.getAffixGroupNo();
        if (affixNo != null) {
            AttachmentAdapter adapter1 = (AttachmentAdapter) photoList.getAdapter();
            adapter1.setAffixNo(affixNo);
        }
    }

    /**
     * Shows the apply header and puts every row out of edit mode. It then opens each row named by
     * a stored change field for editing, with its stored value. bindEmployeeInfo runs this after
     * filling in the employee values, so rows without a stored change keep the employee's current
     * value.
     */
    void bindApplyData(){
		formNoView.setText(applyInfo.getPersonalInfoFormNo() == null? "" : applyInfo.getPersonalInfoFormNo());
		empInfoView.setText(applyInfo.getEmpNo()+"-"+applyInfo.getCreaterName());
		// Status codes map to fixed labels, and an unknown code leaves the status text unchanged.
		// A rejected apply ("X") with reason "photo unclear" shows "驳回 (photo unclear)".
		if ("0".equals(applyStatus)) {
			statusView.setText("开立");
		} else if ("1".equals(applyStatus)) {
			statusView.setText("确认");
		} else if ("V".equals(applyStatus)) {
			statusView.setText("待验证");
		} else if ("4".equals(applyStatus)) {
			statusView.setText("结案");
		} else if ("3".equals(applyStatus)) {
			statusView.setText("已接单");
		}else if ("X".equals(applyStatus)) {
			if(applyInfo.getRejectReason()!=null) {
                statusView.setText("驳回 (" + applyInfo.getRejectReason() + ")");
            }else {
                statusView.setText("驳回");
            }
		}
		empNoView.setText(applyInfo.getEmpNo()==null? "         " : applyInfo.getEmpNo());

		marriageInfoView.cancelEdit();
        partnerNameView.cancelEdit();
        partnerIdView.cancelEdit();
        partnerEmpNoView.cancelEdit();
        AttachmentAdapter adapter = (AttachmentAdapter) photoList.getAdapter();
        adapter.cancelEdit();
        bottomLayout.setVisibility(View.VISIBLE);
        List<PersonChangeField> lists =applyInfo.getChangeFields();
        for (int i = 0; i < lists.size(); i++) {
            // Each row named by a stored change field is reopened for editing, so buildApplyInfo
            // will resend that field unless the user cancels the row.
            if (lists.get(i).getChangedFieldName().equals("婚否")) {
                marriageInfoView.setEdit();
                if("0".equals(lists.get(i).getCurrentValue())){
                    marriageInfoView.setEditGone("未婚");
                }else if("1".equals(lists.get(i).getCurrentValue())){
                    marriageInfoView.setEditGone("已婚");
                }
                if ("1".equals(lists.get(i).getCurrentValue())){
                    marriedDetailLayout.setVisibility(View.VISIBLE);
                }else{
                    marriedDetailLayout.setVisibility(View.GONE);
                }
            } else if (lists.get(i).getChangedFieldName().equals("配偶姓名")) {
                partnerNameView.setEdit();
                partnerNameView.setEdittwo(lists.get(i).getCurrentValue());
            } else if (lists.get(i).getChangedFieldName().equals("配偶身份证号") || lists.get(i).getChangedFieldName().equals("配偶身份證號")) {
                partnerIdView.setEdit();
                partnerIdView.setEdittwo(lists.get(i).getCurrentValue());
            } else if (lists.get(i).getChangedFieldName().equals("配偶集團工號") || lists.get(i).getChangedFieldName().equals("配偶集团工号")) {
                partnerEmpNoView.setEdit();
                partnerEmpNoView.setEdittwo(lists.get(i).getCurrentValue());
            }
        }
        String affixNo = applyInfo.getAffixGroupNo();
        if (affixNo != null) {
            AttachmentAdapter adapter1 = (AttachmentAdapter) photoList.getAdapter();
            adapter1.setAffixNo(affixNo);
        }
    }

    /** Whether the picked value is the one already shown. */
    static boolean isSameValue(String shown, String picked) {
        // A null shown value never matches, even against a null pick.
        return shown != null && shown.equals(picked);
    }

    /**
     * Compares only current values and ignores field codes and order. Every old value is checked
     * against every new one, and b counts the pairs whose non-empty values are equal. The result
     * is true when b equals the old size or when either list is empty, and false when the sizes
     * differ. Old ["1", "Li"] against new ["Li", "1"] gives b = 2 and true. Old ["1", "Wang"]
     * against new ["1", "Li"] gives b = 1 and false. A repeated value can add more than one match
     * for a single old entry.
     */
    public static boolean isSameChanges(PersonalInfoApplyB pawBold,PersonalInfoApplyB pawBnew) {
        boolean result = false;
		if (pawBold.getChangeFields().size() > 0 && pawBnew.getChangeFields().size() > 0) {
			if (pawBold.getChangeFields().size() == pawBnew.getChangeFields().size()) {
				int b = 0;
				for (int oldnum = 0; oldnum < pawBold.getChangeFields().size(); oldnum++) {
					for (int newnum = 0; newnum < pawBnew.getChangeFields().size(); newnum++) {
						if (!"".equals(pawBold.getChangeFields().get(oldnum).getCurrentValue()) && !"".equals(pawBnew.getChangeFields().get(newnum).getCurrentValue())) {
							if (pawBold.getChangeFields().get(oldnum).getCurrentValue().equals(pawBnew.getChangeFields().get(newnum).getCurrentValue())) {
								b++;
							}
						}
					}
				}
				// An exact count is needed; b above the old size, possible with repeated values,
				// also yields false.
				if (b == pawBold.getChangeFields().size())
					result = true;
			}
		} else {
			result = true;
		}

		return result;
    }

  /**
   * Saves the form. With no open row left empty, it posts the built apply together with the
   * employee's department and employee numbers. When an existing apply is being edited, the post
   * is skipped if the change values match the stored ones, and a dialog is shown instead. After a
   * successful save it goes straight on to markApplySubmitted, so saving also submits; a failed
   * save enables the save button again, which MarriageSubmitClickListener disables before it.
   */
  public  void submitChanges() {
        String uri = Urls.savePersonalApplys.getValue();
        String accessToken = AppHelper.getToken(getActivity());
        // Dates in the bean are serialized in the pattern yyyy-MM-dd'T'HH:mm:ss.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // buildApplyInfo also refreshes inputValid and originalApplyInfo, so both checks below
        // depend on this call coming first.
        PersonalInfoApplyB stateB = buildApplyInfo();
		if (inputValid) {

		// originalApplyInfo is non-null only when an apply was passed in. This branch updates that
		// apply, while the else branch creates a new one.
		if(originalApplyInfo!=null) {
            boolean isOld = isSameChanges(originalApplyInfo, stateB);
               if(!isOld){ {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("deptNo", employee.getDeptNo());
                params.put("empNo", employee.getEmpNo());
                JSONObject jsonObject = new JSONObject();
                // The Gson tree is serialized and reparsed by fastjson so it can sit under the
                // "personApplyB" key of the body. The department and employee numbers go as
                // separate request parameters.
                jsonObject.put("personApplyB", JSONObject.parse(gson.toJsonTree(stateB).getAsJsonObject().toString()));
                if(hasChanges){
                    HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST, uri, params, jsonObject, accessToken, new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
            @Override
            public void callback(boolean isSuccess, String json, HttpJsonAsyncOptions options) {
                if (!isSuccess) { saveButton.setEnabled(true); return; }
							markApplySubmitted();
                            Toast.makeText(getActivity(), "个人信息修改保存成功！", Toast.LENGTH_SHORT).show();
                        }
                    }));
                } else {
					saveButton.setEnabled(true);
					Toast.makeText(getActivity(), "请输入修改信息！", Toast.LENGTH_SHORT).show();
                }
            }
            } else {
				 // Reached when the edited change values equal the stored ones, so nothing is
				 // posted.
				 new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          请修改信息后再保存請修改信息后再保存！").setNegativeButton("确定", new DialogInterface.OnClickListener() {

                     public void onClick(DialogInterface dialog, int which) {

                     }
                 }).create().show();
			}
        }else{
            Map<String, Object> params = new HashMap<>();
            params.put("deptNo", employee.getDeptNo());
            params.put("empNo", employee.getEmpNo());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("personApplyB", JSONObject.parse(gson.toJsonTree(stateB).getAsJsonObject().toString()));
            if(hasChanges){
			    HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST, uri, params, jsonObject, accessToken, new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
            @Override
            public void callback(boolean isSuccess, String json, HttpJsonAsyncOptions options) {
                if (!isSuccess) { saveButton.setEnabled(true); return; }
					// A new apply has no header id until the server returns one, and
					// markApplySubmitted needs it. It is therefore read from
					// personApplyB.personalInfoApplyHId before submitting.
					applyHeaderId = JSONObject.parseObject(json).getJSONObject("personApplyB").getLong("personalInfoApplyHId");
					markApplySubmitted();
                    Toast.makeText(getActivity(), "个人信息修改保存成功！", Toast.LENGTH_SHORT).show();
                }
			}));
            }else {
				saveButton.setEnabled(true);
				Toast.makeText(getActivity(), "请输入修改信息！", Toast.LENGTH_SHORT).show();
			}
        }
		} else {
			// Reached when a row open for editing was left empty.
			new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          请输入修改信息！").setNegativeButton("确定", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
				
				}
			}).create().show();
		}
    }
    
	/**
	 * Moves the apply header to status "1". When the request succeeds it returns RESULT_OK to the
	 * calling activity and closes it. A new apply uses the header id that its save returned.
	 */
	public void markApplySubmitted() {
		RequestType requestType = RequestType.GET;
        String url = Urls.updateInfoEditApplyState.getValue();
        String accessToken = AppHelper.getToken(getActivity());
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("personalInfoApplyHId", applyHeaderId);
		params.put("status", "1");
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在提交中", true, requestType, url, params, accessToken, new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
            @Override
            public void callback(boolean isSuccess, String json, HttpJsonAsyncOptions options) {
                // On failure the callback returns without feedback, and the screen stays open.
                if (!isSuccess) return;
				Toast.makeText(getActivity(), "提交成功！", 
						Toast.LENGTH_SHORT).show();
				// The caller receives RESULT_OK before this activity finishes.
				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			}
		});
		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}
    
    /**
     * Turns the row states into change entries. A row whose button reads "取消" is being edited: its
     * non-empty value replaces that field's entry in changeFields, and an empty value clears
     * inputValid. Previous values come from the employee record, with null stored as an empty
     * string. Because changeFields persists, the result reflects every row's current state, not
     * only the last edit.
     */
    public PersonalInfoApplyB buildApplyInfo() {
        PersonalInfoApplyB personalInfoApplyB = new PersonalInfoApplyB();
        inputValid = true;

        if ("取消".equals(marriageInfoView.getButtonText().toString())) {
        	String editMarriage = marriageInfoView.getEditGone();
        	if (null != editMarriage && !("").equals(editMarriage)) {
				PersonChangeField changeField = new PersonChangeField();
				changeField.setChangedFieldNo("IS_MARRIED");
				changeField.setChangedFieldName("婚否");
				// Only the two picker labels map to the codes "0" and "1". Any other text leaves
				// the current value unset.
				if("未婚".equals(marriageInfoView.getEditGone())){
					changeField.setCurrentValue("0");
				}else if("已婚".equals(marriageInfoView.getEditGone())){
					changeField.setCurrentValue("1");
				}
				String prev = employee.getIsMarried() == null? "" : employee.getIsMarried(); 
				changeField.setPreviousValue(prev);
				// Removing any earlier IS_MARRIED entry before adding keeps one entry per field
				// code across repeated calls. Picking "未婚" and then "已婚" leaves a single entry
				// with "1".
				if (changeFields.size() > 0) {
					for (int i=0; i<changeFields.size(); i++) {
						if ("IS_MARRIED".equals(changeFields.get(i).getChangedFieldNo())) {
							changeFields.remove(i);
						}
					}
				}
				changeFields.add(changeField);
        	} else {
        		inputValid = false;
        	}
        	
		} else if("修改".equals(marriageInfoView.getButtonText().toString())) {
			// A row reading "修改" is not being edited, so a change recorded earlier for it is
			// withdrawn. The other three rows follow the same add-or-withdraw pattern.
			if (changeFields.size() > 0) {
				for (int i=0; i<changeFields.size(); i++) {
					if ("IS_MARRIED".equals(changeFields.get(i).getChangedFieldNo())) {
						changeFields.remove(i);
					}
				}
			}
		}

        if ("取消".equals(partnerNameView.getButtonText().toString())) {
        	if (null != partnerNameView.getEdittwo() && !("").equals(partnerNameView.getEdittwo())) {
				PersonChangeField changeField = new PersonChangeField();
				changeField.setChangedFieldNo("PARTNER_NAME");
				changeField.setChangedFieldName("配偶姓名");
				String cur = partnerNameView.getEdittwo();
				changeField.setCurrentValue(cur);
				String prev = employee.getPartnerName() == null? "" : employee.getPartnerName(); 
				changeField.setPreviousValue(prev);
				if (changeFields.size() > 0) {
					for (int i=0; i<changeFields.size(); i++) {
						if ("PARTNER_NAME".equals(changeFields.get(i).getChangedFieldNo())) {
							changeFields.remove(i);
						}
					}
				}
				changeFields.add(changeField);

        	} else {
        		inputValid = false;
        	}
        	
		} else if("修改".equals(partnerNameView.getButtonText().toString())) {
			if (changeFields.size() > 0) {
				for (int i=0; i<changeFields.size(); i++) {
					if ("PARTNER_NAME".equals(changeFields.get(i).getChangedFieldNo())) {
						changeFields.remove(i);
					}
				}
			}
		}

        if ("取消".equals(partnerIdView.getButtonText().toString())) {
        	if (null != partnerIdView.getEdittwo() && !("").equals(partnerIdView.getEdittwo())) {
				PersonChangeField changeField = new PersonChangeField();
				changeField.setChangedFieldNo("PARTNER_ID_NUMBER");
				changeField.setChangedFieldName("配偶身份证号");
				changeField.setCurrentValue(partnerIdView.getEdittwo());
				String prev = employee.getPartnerIdNumber() == null? "" : employee.getPartnerIdNumber(); 
				changeField.setPreviousValue(prev);
				if (changeFields.size() > 0) {
					for (int i=0; i<changeFields.size(); i++) {
						if ("PARTNER_ID_NUMBER".equals(changeFields.get(i).getChangedFieldNo())) {
							changeFields.remove(i);
						}
					}
				}
				changeFields.add(changeField);
        	} else {
        		inputValid = false;
        	}
        	
		} else if("修改".equals(partnerIdView.getButtonText().toString())) {
			if (changeFields.size() > 0) {
				for (int i=0; i<changeFields.size(); i++) {
					if ("PARTNER_ID_NUMBER".equals(changeFields.get(i).getChangedFieldNo())) {
						changeFields.remove(i);
						hasChanges = true;
					}
				}
			}
		}

        if ("取消".equals(partnerEmpNoView.getButtonText().toString())) {
        	if (null != partnerEmpNoView.getEdittwo() && !("").equals(partnerEmpNoView.getEdittwo())) {
        		PersonChangeField changeField = new PersonChangeField();
                changeField.setChangedFieldNo("PARTNER_EMP_NO");
                // The simplified names written here are among those bindApplyData and
                // showChangesReadOnly recognise when an apply is reopened.
                changeField.setChangedFieldName("配偶集团工号");
                changeField.setCurrentValue(partnerEmpNoView.getEdittwo());
                String prev = employee.getPartnerEmpNo() == null? "" : employee.getPartnerEmpNo(); 
                changeField.setPreviousValue(prev);
				if (changeFields.size() > 0) {
					for (int i=0; i<changeFields.size(); i++) {
						if ("PARTNER_EMP_NO".equals(changeFields.get(i).getChangedFieldNo())) {
							changeFields.remove(i);
						}
					}
				}
                changeFields.add(changeField);
        	} else {
        		inputValid = false;
        	}
        	
		} else if("修改".equals(partnerEmpNoView.getButtonText().toString())) {
			if (changeFields.size() > 0) {
				for (int i=0; i<changeFields.size(); i++) {
					if ("PARTNER_EMP_NO".equals(changeFields.get(i).getChangedFieldNo())) {
						changeFields.remove(i);
						hasChanges = true;
					}
				}
			}
		}

        // For an existing apply, its stored change fields are copied into originalApplyInfo for
        // submitChanges to compare against. Its ids and form number are carried over, so the saved
        // bean refers to that apply.
        if (this.applyInfo != null) {
            originalApplyInfo = new PersonalInfoApplyB();
            List<PersonChangeField> prevFields = this.applyInfo.getChangeFields();
            List<PersonChangeField> newFields = new ArrayList<>();
            newFields.addAll(prevFields);
            originalApplyInfo.setChangeFields(newFields);
			personalInfoApplyB.setPersonalInfoApplyBId(applyDetailId);
			personalInfoApplyB.setPersonalInfoApplyHId(applyHeaderId);
			personalInfoApplyB.setPersonalInfoFormNo(this.applyInfo.getPersonalInfoFormNo());
        } 
        personalInfoApplyB.setChangeFields(changeFields);
        String empNo = employee != null? employee.getEmpNo() : "";
        personalInfoApplyB.setEmpNo(empNo);
        String empName = employee != null? employee.getEmpName() : "";
        personalInfoApplyB.setEmpName(empName);
        personalInfoApplyB.setApplyType("C");
        // The attachment group number comes from the adapter, so photos uploaded or restored there
        // travel with the apply.
        AttachmentAdapter adapter = (AttachmentAdapter) photoList.getAdapter();
        personalInfoApplyB.setAffixGroupNo(adapter.getAffixNo());

        return personalInfoApplyB;
    }

    /**
     * Handles a row's "修改"/"取消" button, telling rows apart by label text, so a label change in the
     * layout must be matched here. Opening a row also enables attachment editing and sets the
     * row's state to "2", which keeps save disabled until a valid value arrives. Cancelling clears
     * the value and sets "0".
     */
    @Override
    public void onUpdateClickListener(final ChangeInfoView infoView) {

        if("修改".equals(infoView.getButtonText().toString())){
            infoView.changeButtonText();
            AttachmentAdapter adapter = (AttachmentAdapter) photoList.getAdapter();
            adapter.setEdit();
            bottomLayout.setVisibility(View.VISIBLE);
            if("婚否:".equals(infoView.getTextone().toString())){
            	marriageEditState = "2";
            	updateSaveButtonState();
            }else if("配偶姓名:".equals(infoView.getTextone().toString())){
                partnerNameEditState = "2";
            	updateSaveButtonState();
            }else if("配偶身份证号:".equals(infoView.getTextone().toString())){
                partnerIdEditState = "2";
            	updateSaveButtonState();
            } else if ("配偶工号:".equals(infoView.getTextone().toString())) {
                partnerEmpNoEditState = "2";
            	updateSaveButtonState();
            }
        }else if("取消".equals(infoView.getButtonText().toString())){
            infoView.changeButtonText();
            if("婚否:".equals(infoView.getTextone().toString())){
                infoView.setEditGone("");
                marriageEditState="0";
            	updateSaveButtonState();
            }else if("配偶姓名:".equals(infoView.getTextone().toString())){
                infoView.setEdittwo("");
                infoView.setCuoGone();
                partnerNameEditState="0";
            	updateSaveButtonState();
            }else if("配偶身份证号:".equals(infoView.getTextone().toString())){
                infoView.setEdittwo("");
                infoView.setCuoGone();
                partnerIdEditState="0";
            	updateSaveButtonState();
            } else if ("配偶工号:".equals(infoView.getTextone().toString())) {
                infoView.setEdittwo("");
                infoView.setCuoGone();
                partnerEmpNoEditState="0";
            	updateSaveButtonState();
            }
        }
    }

    @Override
    public void onEditTextClickListener(ChangeInfoView infoView) {
    	
    }

    /**
     * Validates typed text for each row and turns it into state "1" (valid) or "0" (empty or
     * invalid). The ID and employee-number rows also show their validation text view while the
     * input is invalid.
     */
    @Override
    public void onTextChangedListener(ChangeInfoView infoView, CharSequence s) {
    	if ("配偶姓名:".equals(infoView.getTextone().toString())) {
    		if (null == s || ("").equals(s)) {
    			partnerNameEditState = "0";
    			updateSaveButtonState();
    		} else {
    			partnerNameEditState = "1";
    			updateSaveButtonState();
    		}
    	} else if ("配偶身份证号:".equals(infoView.getTextone().toString())) {
		    // Accepts 15 digits, 18 digits, or 17 digits followed by a digit, X or x. For example,
		    // 17 digits plus "X" is valid, while 16 digits is not.
		    if ( infoView.getEdittwo().matches("(\\d{15})|(\\d{18})|(\\d{17}(\\d|X|x))")) {
		    	partnerIdEditState = "1";
            	updateSaveButtonState();
                infoView.getYanTextView().setVisibility(View.GONE);
            }else {
                infoView.getYanTextView().setVisibility(View.VISIBLE);
                partnerIdEditState = "0";
            	updateSaveButtonState();
            }
    	} else if ("配偶工号:".equals(infoView.getTextone().toString())) {
    		// One or more uppercase letters or digits followed by at least two digits, so at least
    		// three characters. "F123" and "123" pass, while "AB1" and lowercase "f123" fail.
    		if (infoView.getEdittwo().matches("[A-Z0-9]+\\d{2,}")) {
	            partnerEmpNoEditState = "1";
                infoView.getYanTextView().setVisibility(View.GONE);
				updateSaveButtonState();
            }else {
                infoView.getYanTextView().setVisibility(View.VISIBLE);
                partnerEmpNoEditState = "0";
            	updateSaveButtonState();
            }
    	}
    }
    
    /**
     * Only the marriage row responds. Its value is chosen from a list dialog rather than typed,
     * the choice also toggles the detail layout, and any pick counts as a valid value, state "1".
     */
    @Override
    public void onEditTextGoneClickListener(ChangeInfoView infoView) {
    	if ("婚否:".equals(infoView.getTextone().toString())) {
            String[] items = marriageOptions;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if("未婚".equals(marriageOptions[which])) {
                        marriageInfoView.setEditGone("未婚");
                        marriedDetailLayout.setVisibility(View.GONE);
                    } else {
                        marriageInfoView.setEditGone("已婚");
                        marriedDetailLayout.setVisibility(View.VISIBLE);
                    }
                    marriageEditState="1";
                    updateSaveButtonState();
                }
            });
            builder.create().show();
    	}
    }
    
    /**
     * With an apply passed in, this rebuilds the apply, which also refreshes changeFields and
     * inputValid. Save is enabled only when the change values differ from the stored apply and no
     * row is open without a value. For a new apply, at least one row must hold "1" and none may be
     * "2". Married picked but spouse name opened and empty keeps save disabled until a name is
     * typed.
     */
    void updateSaveButtonState() {
    	if (applyInfo != null) {
			PersonalInfoApplyB stateB = buildApplyInfo();
			if (!isSameChanges(applyInfo, stateB)) {
				if("2".equals(marriageEditState) || "2".equals(partnerIdEditState) || "2".equals(partnerNameEditState) || "2".equals(partnerEmpNoEditState)){
					saveButton.setEnabled(false);
				}else{
					saveButton.setEnabled(true);
				}
			} else {
				saveButton.setEnabled(false);
			}
        } else {
        	if(("1".equals(marriageEditState) || ("1".equals(partnerIdEditState)|"1".equals(partnerNameEditState)) || "1".equals(partnerEmpNoEditState)) && !("2".equals(marriageEditState)||"2".equals(partnerIdEditState)||"2".equals(partnerNameEditState)||"2".equals(partnerEmpNoEditState)) && "1".equals(editMode)){
				saveButton.setEnabled(true);
			}else {
				saveButton.setEnabled(false);
			}
        }
    }

  @Override
public void onDestroyView() {
    employeeHandler.removeCallbacksAndMessages(null);
    super.onDestroyView();
}
}
