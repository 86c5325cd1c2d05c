/*
 * Home screen for the social security tiles. It turns each tile tap into a pType letter and opens
 * the matching list screen. Users for whom LoginUserStore.hasLeft is true get a toast instead. The
 * fund tile is the exception. Views are bound in initViews after the content view is inflated, and
 * unbound in onDestroyView.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.FundApplyListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuReimburseListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceTransferListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.ReimburseArchiveListActivity;
import com.valnovo.zzgfamily.util.LoginUserStore;

public class SocialSecurityIndexFragment extends BaseToolbarFragment {

    @Bind(R.id.end_ins_trans)
    TextView mEndowmentInsuranceTransfer;
    @Bind(R.id.med_ins_trans)
    TextView mMedicalInsuranceTransfer;
    @Bind(R.id.med_ins_reim)
    TextView mMedicalInsuranceReimbursement;
    @Bind(R.id.mat_ins_rec)
    TextView mMaternityInsuranceRecord;
    @Bind(R.id.mat_ins_reim)
    TextView mMaternityInsuranceReimbursement;
    @Bind(R.id.ind_ins_rec)
    TextView mIndustrialInsuranceRecord;
    @Bind(R.id.ind_ins_reim)
    TextView mIndustrialInsuranceReimbursement;
    @Bind(R.id.fun_draw)
    TextView mFundWithdraw;
    @Bind(R.id.gro_sel_ins_reim)
    TextView mGroupSelfInsuranceReimbursement;

    /**
     * Both transfer tiles open the same list screen; only pType tells them apart.
     */
    @OnClick({R.id.end_ins_trans, R.id.med_ins_trans})
    void toTransferActivity(View v) {
        // Stays empty only if this method is bound to some id the switch does not list.
        String pType = "";
        switch (v.getId()) {
            case R.id.end_ins_trans:
                pType = "A";
                break;
            case R.id.med_ins_trans:
                pType = "D";
                break;
        }
        // resigned employees are denied access
        if (!LoginUserStore.hasLeft(getActivity())) {
            Intent intent;
            intent = new Intent(getActivity(), InsuranceTransferListActivity.class);
            // Extra "pType" carries the code to the list screen: "A" for end_ins_trans, "D" for
            // med_ins_trans.
            intent.putExtra("pType", pType);
            startActivity(intent);
        } else
            Toast.makeText(getActivity(), "离职员工无此权限！", Toast.LENGTH_SHORT).show();

    }

    /**
     * This tile has no LoginUserStore.hasLeft check and no type code, so it opens for every user.
     */
    @OnClick({R.id.fun_draw})
    void toFundWithdrawActivity() {
          startActivity(new Intent(getActivity(), FundApplyListActivity.class));
    }

    /**
     * The record tiles use "B" and "E", the same codes as the matching reimbursement tiles, but
     * open a different screen.
     */
    @OnClick({R.id.ind_ins_rec, R.id.mat_ins_rec})
    void toInsSetlReportActivity(View v) {
        String pType = "";
        switch (v.getId()) {
            case R.id.mat_ins_rec:
                pType = "B";
                break;
            case R.id.ind_ins_rec:
                pType = "E";
                break;
        }
        // Same leaver check as the transfer tiles; a leaver sees the toast and no screen opens.
        if (!LoginUserStore.hasLeft(getActivity())) {
            Intent intent;
            intent = new Intent(getActivity(), ReimburseArchiveListActivity.class);
            intent.putExtra("pType", pType);
            startActivity(intent);
        } else
            Toast.makeText(getActivity(), "离职员工无此权限！", Toast.LENGTH_SHORT).show();

    }

    /**
     * Four tiles, one screen: gro_sel gives "G", med "D", mat "B" and ind "E".
     */
    @OnClick({R.id.gro_sel_ins_reim, R.id.med_ins_reim, R.id.mat_ins_reim, R.id.ind_ins_reim})
    void toInsuReimburseActivity(View v) {
        String pType = "";
        switch (v.getId()) {
            case R.id.gro_sel_ins_reim:
                pType = "G";
                break;
            case R.id.med_ins_reim:
                pType = "D";
                break;
            case R.id.mat_ins_reim:
                pType = "B";
                break;
            case R.id.ind_ins_reim:
                pType = "E";
                break;
        }
        // pType is set before this check, but it is only used when access is allowed.
        if (!LoginUserStore.hasLeft(getActivity())) {
            Intent intent;
            intent = new Intent(getActivity(), InsuReimburseListActivity.class);
            intent.putExtra("pType", pType);
            startActivity(intent);
        } else
            Toast.makeText(getActivity(), "离职员工无此权限！", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false, so the base class decides where the returned view goes.
        return inflater.inflate(R.layout.social_security_index, group, false);
    }

    @Override
    protected final void initViews() {
        // Binding needs the inflated content view, so this must run after createContentView.
        ButterKnife.bind(this, getContentView());
    }

    @Override
    protected final void loadData() {
        super.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super, clearing the nine tile fields once the view is destroyed.
        ButterKnife.unbind(this);
    }
}
