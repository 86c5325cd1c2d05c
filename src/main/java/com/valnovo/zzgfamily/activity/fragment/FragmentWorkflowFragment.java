/*
 * Shows the approval flow of one form order in one of two modes chosen from status and tag: an
 * editable mode that loads the form model and can submit a new process, or a read-only mode that
 * loads the order's existing sign tasks. Arguments come as JSON via newFromJson or as a Bundle via
 * newInstance, and onCreate copies them into fields used for request params and the vars map.
 * onViewCreated picks the adapter, adds a header and starts the matching POST, handing this
 * fragment to the callback. The status/tag test is repeated in onCreateOptionsMenu, onViewCreated
 * and refreshList, so all three must agree.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.WfModelAdapter;
import com.valnovo.zzgfamily.adapter.WfTaskAdapter;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.bean.WfModelActor;
import com.valnovo.zzgfamily.bean.WfTask;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentWorkflowFragment extends Fragment {
    Context context;
    String formNo;
    String communityer;
    /**
     * Parsed with Long.valueOf from the userOrderId JSON key or the HId argument. It stays null
     * when that key is absent and is then sent as null under both userOrderId and orderId.
     */
    private Long userOrderId;
    private String userOrderNo;
    List<WfTask> tasks;
    private WfTaskAdapter signAdapter;
    /**
     * Both model lists are created in onCreate and handed by reference to WfModelAdapter, so
     * refreshList can redraw them without a new adapter.
     */
    List<WfModel> formModels;
    List<WfModel> actorModels;
    WfModelAdapter formAdapter;
    @Bind(R.id.workflow_list)
    RecyclerView workflowList;
    private String type;
    private String leaveType;
    private String status;

    /*下面的 tag 判断action button 能否显示*/
    private String tag;
    /**
     * Taken from the JSON title key. When that key is missing, buildHeaderView fills it from
     * formNo, and handleBack puts it in the unsubmitted-form prompt.
     */
    private String title;
    /**
     * Sent to the server as the moreOrEqual14 entry of vars. It is read from the moreOrEqual14
     * JSON key or from the isMoreday argument.
     */
    private String moreDay;

    /**
     * Set only by newFromJson. When it is non-null, onCreate reads every field from it and ignores
     * the Bundle arguments.
     */
    private JSONObject jsonArgs;

    /**
     * Recorded when the options menu is built, and read by handleBack to decide whether leaving
     * needs a confirmation.
     */
    private boolean showSubmitMenu;

    private Employee employee;

    /**
     * The Bundle keys differ from the field names: workflowNo is stored as OrderNo and becomes
     * userOrderNo, hId as HId becomes userOrderId, and moday as isMoreday becomes moreDay. No tag
     * or title is passed this way, so status "X" never counts as editable for a fragment made
     * here.
     */
    public static FragmentWorkflowFragment newInstance(String formNo, String workflowNo, String employeeStr,
                                                       String hId, String type, String status, String moday, String  communityer, String leaveType) {
        FragmentWorkflowFragment fragment = new FragmentWorkflowFragment();
        Bundle args = new Bundle();
        args.putString("FormNo", formNo);
        args.putString("OrderNo", workflowNo);
        args.putString("EmployeeStr", employeeStr);
        args.putString("HId", hId);
        args.putString("type", type);
        args.putString("status", status);
        args.putString("isMoreday", moday);
        args.putString("communityer", communityer);
        args.putString("leaveType", leaveType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no Bundle, so onCreate has to take the jsonArgs branch. The same JSON object also
     * supplies the Employee fields.
     */
    public static FragmentWorkflowFragment newFromJson(String jsonString) {
        FragmentWorkflowFragment fragment = new FragmentWorkflowFragment();
        fragment.jsonArgs = JSONObject.parseObject(jsonString);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("审核流程确认页面");
        context = getActivity();
        setHasOptionsMenu(true);

        // Any failure while reading arguments is shown as a toast and leaves the failing field and
        // every later one in that branch unset. For example, a JSON userOrderId of "abc" makes
        // Long.valueOf throw before userOrderNo, formNo and the rest are read, so all of them stay
        // null.
        try {
            if (jsonArgs != null) {
                if (jsonArgs.getString("userOrderId") != null) {
                    this.userOrderId = Long.valueOf(jsonArgs.getString("userOrderId"));
                }
                this.userOrderNo = jsonArgs.getString("userOrderNo");
                this.formNo = jsonArgs.getString("formNo");
                this.type = jsonArgs.getString("type");
                this.leaveType = jsonArgs.getString("leaveType");
                moreDay = jsonArgs.getString("moreOrEqual14");
                this.status = jsonArgs.getString("status");
                this.tag = jsonArgs.getString("tag");
                this.title = jsonArgs.getString("title");
                this.communityer = jsonArgs.getString("communityer");

                // Parses the whole argument object again as an Employee, so employee data comes
                // from top-level keys of the same JSON.
                this.employee = JSONObject.parseObject(jsonArgs.toJSONString(), Employee.class);
            } else {
                // In the Bundle branch HId is read after OrderNo, so a non-numeric HId still
                // leaves userOrderNo set but skips employee, formNo and everything after them.
                this.userOrderNo = getArguments().getString("OrderNo");
                if (getArguments().getString("HId") != null) {
                    this.userOrderId = Long.valueOf(getArguments().getString("HId"));
                }
                this.employee = JSONObject.parseObject(getArguments().getString("EmployeeStr"), Employee.class);
                this.formNo = getArguments().getString("FormNo");
                this.type = getArguments().getString("type");
                moreDay = getArguments().getString("isMoreday");
                leaveType = getArguments().getString("leaveType");
                this.status = getArguments().getString("status");

                this.communityer = getArguments().getString("communityer");
            }

        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Created after the try so the lists exist even when argument parsing failed.
        formModels = new ArrayList<>();
        tasks = new ArrayList<>();
        actorModels = new ArrayList<>();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Editable mode means status is null, "0", or "X" together with tag "submit". For example,
        // status "X" with tag null gives no menu and sets showSubmitMenu to false.
        if (status==null || status.equals("0") || (status.equals("X") && "submit".equals(tag))) {
            inflater = new MenuInflater(context);
            inflater.inflate(R.menu.menu_fragment_workflow, menu);
            showSubmitMenu = true;
        } else {
            showSubmitMenu = false;
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * 提交审核流程
     */
    public final void submitProcess() {
        // Submission requires every form model to have at least one sign actor whose first actor
        // has a non-empty employee name, and every entry of the adapter's model values to be
        // non-empty; any failed check clears canSubmit for good. formAdapter exists only in
        // editable mode after onViewCreated, so this must only be called then.
        boolean canSubmit = true;
        if (formModels != null && formModels.size() > 0) {
            //先判断所有的审核人信息是否合格
            for (int i = 0; i < formModels.size(); i++) {
                if (formModels.get(i).getSignActores().size() > 0) {
                    String title = formModels.get(i).getSignActores().get(0).getActorEmpName();
                    if (title == null || "".equals(title)) {
                        canSubmit = false;
                    }
                } else {
                    canSubmit = false;
                }
            }
        }

        // The value check runs even when formModels is empty, but its result is used only when
        // formModels has entries.
        if (formAdapter.getModelValues().size() != 0) {
            for (String value : formAdapter.getModelValues().values()) {
                if (value.equals("")) {
                    canSubmit = false;
                }
            }
        }
        // With no form models nothing is sent and no message appears. The snackbar covers only the
        // case where models exist but fail validation.
        if (formModels != null && formModels.size() > 0) {
            if (canSubmit) {

                String url = Urls.startProcessByFormNo.getValue();
                RequestType requestType = RequestType.POST;
                String token = AppHelper.getToken(context);
                Map<String, Object> params = new HashMap<>();
                params.put("formNo", formNo);
                params.put("userOrderId", userOrderId);
                params.put("userOrderNo", userOrderNo);
                // scopeCode is left out of params entirely when employee is null.
                if(employee!=null)
                 params.put("scopeCode", employee.getHeadSignDeptNo());
                //参数带日期格式化参数
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                Map<String, Object> bodyMap = new HashMap<>();
                //组织上级复合对象
                Map<String, Object> vars = buildVars();

                // The models are serialized with Gson so its date pattern applies, then reparsed
                // into a fastjson JSONArray so the body map holds fastjson types only.
                bodyMap.put("modeles", JSONArray.parse(gson.toJsonTree(formAdapter.getModels()).getAsJsonArray().toString()));
                bodyMap.put("vars", vars);
                // The map is round-tripped through a JSON string to get the fastjson JSONObject
                // used as the request body. formNo, the ids and scopeCode go separately as params.
                JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(bodyMap));
                HttpJsonAsyncOptions hjao = new HttpJsonAsyncOptions(true
                        , "电子签核提交中，请稍候", true
                        , requestType, url, params, jsonObject, token, new SubmitResultCallback(this));
                HttpJsonAsyncTask.startRequest(context, hjao);
            } else {
                Snackbar.make(getView(), "签核节点的审核人不能为空！", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Leaving needs confirmation only while the submit menu is showing. The positive button
     * (return) goes to FinishClickListener and the negative one (start signing) to
     * ConfirmClickListener; otherwise the activity finishes at once. By this point title normally
     * holds the value set in buildHeaderView.
     */
    public final void handleBack() {
        if (showSubmitMenu) {
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            builder.setTitle("提示")
                    .setMessage("   " + title + "尚未提交签核，确认返回？")
                    .setPositiveButton("返回", new FinishClickListener(this))
                    .setNegativeButton("发起签核", new ConfirmClickListener(this))
                    .create().show();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.workflow_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills workflowList through the binder. It must run before workflowList is used below,
        // and onDestroyView undoes it.
        ButterKnife.bind(this, view);
        workflowList.setLayoutManager(new LinearLayoutManager(context));
        workflowList.setHasFixedSize(true);
        if (status==null || status.equals("0") || (status.equals("X") && "submit".equals(tag))) {
            // The header is added before the request starts, so status, order number and title
            // show while the list is still empty.
            formAdapter = new WfModelAdapter(this, formModels, actorModels);
            formAdapter.addHeaderView(buildHeaderView());
            workflowList.setAdapter(formAdapter);

            //加载流程模型数据
            String url = Urls.queryFormModel.getValue();
            String token = AppHelper.getToken(context);
            Map<String, Object> params = new HashMap<>();
            // The same id is sent under both userOrderId and orderId.
            params.put("userOrderId", userOrderId);
            params.put("orderId", userOrderId);
            params.put("formNo", formNo);
            if(employee!=null)
             params.put("scopeCode", employee.getHeadSignDeptNo());
            Map<String, Object> bodyMap = new HashMap<>();
            // Loading the model sends only vars as the body, so the server sees the same employee
            // and leave values that submitProcess sends later.
            bodyMap.put("vars", buildVars());
            JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(bodyMap));
            HttpJsonAsyncOptions hjao = new HttpJsonAsyncOptions(RequestType.POST
                    , url, params, jsonObject, token, new WfModelCallback(this));
            HttpJsonAsyncTask.startRequest(context, hjao);
        } else {

            // In read-only mode the tasks list is shown and formAdapter is never created.
            signAdapter = new WfTaskAdapter(this, tasks);
            signAdapter.addHeaderView(buildHeaderView());
            workflowList.setAdapter(signAdapter);

            //加载流程节点数据
            String url = Urls.queryOrderByUserOrderId.getValue();
            String token = AppHelper.getToken(context);
            Map<String, Object> params = new HashMap<>();
            params.put("userOrderId", userOrderId);
            params.put("orderId", userOrderId);
            params.put("formNo", formNo);
            if(employee!=null)
                params.put("scopeCode", employee.getHeadSignDeptNo());
            // The task lookup sends no body, only params.
            HttpJsonAsyncOptions hjao = new HttpJsonAsyncOptions(RequestType.POST
                    , url, params, null, token, new WfTaskCallback(this));
            HttpJsonAsyncTask.startRequest(context, hjao);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears workflowList through the binder's unbind once the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * The header is inflated with a null parent and handed to addHeaderView. Status "X" turns the
     * status text red. When no title was given, a known formNo maps to a fixed form name and any
     * other formNo is shown as is: "PU007" gives 休息室申请单, while "ABC" gives "ABC". The result is
     * stored in title, so later calls and handleBack reuse it.
     */
    private View buildHeaderView() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.header_signed_workflow, null);
        TextView statusView = (TextView) headerView.findViewById(R.id.workflow_status);
        TextView orderNoView = (TextView) headerView.findViewById(R.id.workflow_orderno);
        TextView titleView = (TextView) headerView.findViewById(R.id.workflow_title);
        if ("X".equals(this.status)) {
            statusView.setTextColor(getResources().getColor(R.color.main_red));
        }
            statusView.setText(CommonUtil.statusLabel(this.status));
        orderNoView.setText(userOrderNo);
        if (title == null) {
            if ("HRM-003-FJZJ-NEW".equals(formNo)) {
                title = "请假申请单";
            } else if ("HRM038-FJZJ-NEW".equals(formNo)) {
                title = "礼金申请单";
            } else if ("HRM002-FJZJ-NEW".equals(formNo)) {
                title = "刷卡异常";
            } else if ("HR005-FJZJ-NEW".equals(formNo)) {
                title = "三期女工";
            } else if ("UNION-FJZJ".equals(formNo)) {
                title = "加入社团申请单";
            }else if ("PU008-FJZJ".equals(formNo)) {
                title = "证明开立申请单";
            } else if ("PU007".equals(formNo)) {
                title = "休息室申请单";
            } else if("HRM117".equals(formNo)){
                title = "内部招募申请单";
            }else {
                title = formNo;
            }
        }
        titleView.setText(title);
        return headerView;
    }

    /**
     * Notifies whichever adapter onViewCreated created, using the same mode test. It must run
     * after onViewCreated, since both adapters are created there.
     */
    public final void refreshList() {
        if (status==null || status.equals("0") || (status.equals("X") && "submit".equals(tag))) {
            formAdapter.notifyDataSetChanged();
        } else {
            signAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The employee entries (level, signDeptLevels, infolongevity, isipeg) are added only when
     * employee is known. moreOrEqual14, leaveType and type are always added, even as null values.
     */
    private Map<String, Object> buildVars() {
        //组织上级复合对象
        Map<String, Object> vars = new HashMap<>();
        if (this.employee != null) {
            vars.put("level", this.employee.getSighLevel());
            vars.put("signDeptLevels", this.employee.getSignDeptLevels());
            vars.put("infolongevity", this.employee.getInfolongevity());
            vars.put("isipeg", this.employee.getIsipeg());
        }

        vars.put("moreOrEqual14", this.moreDay);
        vars.put("leaveType", this.leaveType);
        vars.put("type", this.type);
        return vars;
    }

    /**
     * Does nothing in read-only mode, where formAdapter was never created.
     */
    public final void reloadAdapter() {
        if (this.formAdapter != null)
            this.formAdapter.searchEmpNo();
    }
}
