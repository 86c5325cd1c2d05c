/*
 * Builds the join form through the BaseToolbarFragment overrides. initData parses the club passed
 * as JSON in the arguments. initViews shows its name and picks the submit button's text and
 * listener. loadData asks for the user's personal info, and onClick sends the club's id. These
 * methods share unionApply, employee and the four TextViews with the callback and listener
 * classes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.UnionInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

/**
 * The form to join a club: the applicant's details and a submit that starts the join workflow
 * (UnionApplyCallback). An application already under way opens its workflow instead
 * (CommunityWorkflowClickListener). A finished workflow (request 108) closes the form with
 * RESULT_OK.
 */
public class CommunityJoinFragment extends BaseToolbarFragment {

    /**
     * May be null, in which case initViews shows an empty name and sets up the submit path.
     */
    UnionInfo unionApply;
    /**
     * Set by CommunityJoinEmployeeInfoCallback; null until that reply arrives.
     */
    Employee employee;
    TextView mEmpNo;
    TextView mPlace;
    TextView mPhone;
    TextView mCall;

    /**
     * The club is passed as a JSON string under a fixed key that initData reads back.
     */
    public static CommunityJoinFragment newInstance(String communityJson) {
        CommunityJoinFragment fragment = new CommunityJoinFragment();
        Bundle args = new Bundle();
        args.putString("CommunityJoinFragment.communityStr", communityJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("加入社团");
        unionApply = JSONObject.parseObject(getArguments().getString("CommunityJoinFragment.communityStr"), UnionInfo.class);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_activity_party_detail, container, false);
    }

    @Override
    protected final void initViews() {
        View view = getContentView();
        ((TextView) view.findViewById(R.id.activity_name)).setText(unionApply == null ? "" : unionApply.getUnionName());
        mEmpNo = (TextView) view.findViewById(R.id.emp_no);
        mPlace = (TextView) view.findViewById(R.id.place);
        mPhone = (TextView) view.findViewById(R.id.phone);
        mCall = (TextView) view.findViewById(R.id.call);
        TextView submit = (TextView) view.findViewById(R.id.ti_jiao);
        // An application counts as under way only when both its form number and its enter id are
        // present; if either is missing, the submit button is shown.
        if (unionApply != null && unionApply.getFormNo() != null && unionApply.getUnionEnterId() != null) {
            submit.setText("查看申请流程");
            submit.setOnClickListener(new CommunityWorkflowClickListener(this));
        } else {
            submit.setText("提交申请");
            submit.setOnClickListener(new CommunityJoinClickListener(this));
        }
    }

    @Override
    protected final void loadData() {
        // Posted with the token; CommunityJoinEmployeeInfoCallback puts the reply into employee
        // and the header views.
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryPersonalInfo.getValue()).usePost()
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new CommunityJoinEmployeeInfoCallback(this))
                .execute();
    }

    /** Submits the application; its workflow opens from UnionApplyCallback. */
    void onClick(View v) {
        // Unlike the info query, this shows a mask with a message and an error alert, and it sends
        // the club's unionInfoId.
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.submitUnionApply.getValue()).usePost()
                .addParam("unionInfoId", unionApply.getUnionInfoId())
                .showMaskWithMessage("提交中...")
                .enableErrorAlert()
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new UnionApplyCallback(this))
                .execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x6C equals 108; any result code for it, even a cancel, closes this screen and reports
        // RESULT_OK to the caller.
        if (requestCode == 0x6C) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
