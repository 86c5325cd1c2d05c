/*
 * Fills the cashgift application form from the fragment's state; because it touches views, it has
 * to run on the UI thread. With no current employee it only calls refreshFormState. With an
 * employee and a saved application, it shows the saved values and maps the status code to lockForm
 * or unlockForm. It also restores the spouse and gift-type fields, then locks the form. With an
 * employee but no application, it starts a fresh form from the employee profile and unlocks it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MenuItem;
import android.view.View;

import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class UpdateViewsRunnable implements Runnable {
    private CashgiftApplyDetialFragment fragment;

    UpdateViewsRunnable(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.currentEmployee == null) {
            fragment.refreshFormState();
        } else {
            // One formatter serves every date field in both branches.
            SimpleDateFormat sdf = new SimpleDateFormat("", Locale.CHINESE);
            String infoLongevity = fragment.currentEmployee.getInfoLongevity();
            Date datBir = fragment.currentEmployee.getDatBir();
            Date datGroup = fragment.currentEmployee.getDatGroup();
            String mobilePhone = fragment.currentEmployee.getMobilePhone();
            // A saved application is present, so the form shows its recorded values instead of
            // profile defaults.
            if (fragment.originalCashgiftApply != null) {
                String formNo = fragment.originalCashgiftApply.getFormNo();
                String applyEmpNo = fragment.originalCashgiftApply.getApplyEmpNo();
                String weChatNo = fragment.originalCashgiftApply.getWeChatNo();
                String cashType = fragment.originalCashgiftApply.getCashType();
                String status = fragment.originalCashgiftApply.getStatus();
                String applyLongevity = fragment.originalCashgiftApply.getApplyLongevity();
                Float applyAge = fragment.originalCashgiftApply.getApplyAge();
                Float applyJobAge = fragment.originalCashgiftApply.getApplyJobAge();
                String appendix = fragment.originalCashgiftApply.getAppendix();
                // The cast assumes affixRecyclerView's adapter is an AttachmentAdapter; it
                // receives the application's attachment number.
                if (appendix != null) {
                    ((AttachmentAdapter) fragment.affixRecyclerView.getAdapter()).setAffixNo(appendix);
                }
                fragment.birthDateText.setText(datBir != null ? sdf.format(datBir) : "");
                fragment.groupDateText.setText(datGroup != null ? sdf.format(datGroup) : "");
                fragment.workflowLabel.setText(formNo != null ? formNo : ""); // 流水号
                // Joins the number and the applicant name with a dash, so E100 and a name give
                // E100-name; a null name prints as "null".
                fragment.currentEmpNoView.setText(applyEmpNo != null ? applyEmpNo + "-" + fragment.originalCashgiftApply.getApplyEmpName() : ""); // 工号-申报人
                // Float.toString shows whole values with a decimal point, so an age of 25 appears
                // as 25.0.
                fragment.applyAgeView.setText(applyAge != null ? applyAge.toString() : "");
                fragment.applyJobAgeView.setText(applyJobAge != null ? applyJobAge.toString() : "");
                fragment.phoneInput.setText(mobilePhone != null ? mobilePhone : ""); //手机号
                fragment.weChatNoText.setText(weChatNo != null ? weChatNo : "");//微信号
                fragment.jobLevelView.setText(applyLongevity);

                // Status 0 unlocks the form, and 1 or 2 lock it; each matched branch also replaces
                // the status label text. A code matching no branch is shown as received.
                if ("0".equals(status)) {
                    status = "";
                    fragment.unlockForm();
                } else if ("".equals(status)) {
                    status = "";
                    // The reject reason, when present, is appended followed by a closing
                    // parenthesis.
                    if (fragment.originalCashgiftApply.getRejectReason() != null) {
                        status += (fragment.originalCashgiftApply.getRejectReason() + ")");
                    }
                    fragment.unlockForm();
                } else if ("1".equals(status)) {
                    status = "";
                    fragment.lockForm();
                } else if ("2".equals(status)) {
                    status = "";
                    fragment.lockForm();
                } else if ("".equals(status)) {
                    status = "";
                    fragment.lockForm();
                }
                fragment.statusText.setText(status); // 状态
                String spouseEmpNo = fragment.originalCashgiftApply.getSpouseEmpNo();
                String spouseName = fragment.originalCashgiftApply.getSpouseName();
                String spouseId = fragment.originalCashgiftApply.getSpouseId();
                // Any non-null spouse number, even an empty one, counts as 是 here. The new-form
                // branch below treats an empty number as 否 instead.
                if (spouseEmpNo != null) {
                    fragment.partnerQuestionLabel.setText("是");
                    fragment.spouseEmpLayout.setVisibility(View.VISIBLE);
                    fragment.workNoInput.setText(spouseEmpNo);
                } else {
                    fragment.partnerQuestionLabel.setText("否");
                    fragment.spouseEmpLayout.setVisibility(View.GONE);
                    fragment.workNoInput.setText("");
                }
                fragment.partnerIdInput.setText(spouseId == null ? "" : spouseId);
                fragment.partnerNameInput.setText(spouseName != null ? spouseName : "");
                // Code 1 loads the cash amount for the employee's longevity id, hides the child
                // section and shows the register date. Code 2 loads with 2, shows the child
                // section and fills the child's name, birth date and birth number. Other codes
                // reach giftTypeView unchanged.
                if ("1".equals(cashType)) {
                    fragment.loadCashByLongevity("1", fragment.currentEmployee.getIdLongevity());
                    fragment.childLayout.setVisibility(View.GONE);
                    Date registDate = fragment.originalCashgiftApply.getRegistDate();
                    fragment.marriageDateView.setText(registDate != null ? sdf.format(registDate) : "");
                    cashType = "";
                } else if ("2".equals(cashType)) {
                    fragment.loadCashByLongevity("2", fragment.currentEmployee.getIdLongevity());
                    String childrenName = fragment.originalCashgiftApply.getChildrenName();
                    Date childrenBirthDate = fragment.originalCashgiftApply.getChildrenBirthDate();
                    String childrenBirthno = fragment.originalCashgiftApply.getChildrenBirthno();
                    fragment.childLayout.setVisibility(View.VISIBLE);

                    fragment.childNameInput.setText(childrenName == null ? "" : childrenName);
                    fragment.childBirthDateView.setText(childrenBirthDate != null ? sdf.format(childrenBirthDate) : "");
                    fragment.childBirthNoInput.setText(childrenBirthno != null ? childrenBirthno : "");
                    cashType = "";
                }
                fragment.giftTypeView.setText(cashType); // 申报项目

                if (fragment.originalCashgiftApply.getAppendix() != null) {
                    ((AttachmentAdapter) fragment.affixRecyclerView.getAdapter()).setAffixNo(appendix);
                }

                // Runs after the status branches whatever the status, so this path always ends
                // with the form locked.
                fragment.lockForm();

                // The options menu may not be created yet, so its first item is retitled only when
                // the menu exists.
                if (fragment.optionsMenu != null) {
                    MenuItem item = fragment.optionsMenu.getItem(0);
                    item.setTitle("");
                }
            } else {
                // No saved application: a new form starts from the current employee's profile. The
                // serial-number field shows text saying the system will generate it, and the gift
                // type shows a prompt to choose.
                fragment.formStatus = "";
                fragment.phoneInput.setText(mobilePhone == null ? "" : mobilePhone); //手机号
                fragment.workflowLabel.setText("此项将由系统自动生成"); // 流水号
                fragment.currentEmpNoView.setText(fragment.currentEmployee.getEmpNo());
                fragment.statusText.setText(""); // 状态
                fragment.giftTypeView.setText("请选择"); // 申报项目
                fragment.childLayout.setVisibility(View.GONE);
                fragment.weChatNoText.setText(fragment.currentEmployee.getWeChatNo() != null ? fragment.currentEmployee.getWeChatNo() : "");//微信号
                fragment.birthDateText.setText(datBir != null ? sdf.format(datBir) : "");
                fragment.workNoInput.setText(fragment.currentEmployee.getPartnerEmpNo() != null ? fragment.currentEmployee.getPartnerEmpNo() : "");
                // Partner ID and name come from the employee profile and are empty when absent.
                fragment.partnerIdInput.setText(fragment.currentEmployee.getPartnerIdNumber() != null ? fragment.currentEmployee.getPartnerIdNumber() : "");
                fragment.partnerNameInput.setText(fragment.currentEmployee.getPartnerName() != null ? fragment.currentEmployee.getPartnerName() : "");
                // A null partner number becomes "", so the check below treats null and empty alike
                // and answers 否.
                String partnerEmpNo;
                if (fragment.currentEmployee.getPartnerEmpNo() != null) {
                    partnerEmpNo = fragment.currentEmployee.getPartnerEmpNo();
                } else {
                    partnerEmpNo = "";
                }
                if (partnerEmpNo != null && !"".equals(partnerEmpNo)) {
                    fragment.partnerQuestionLabel.setText("是");
                    fragment.spouseInfoLayout.setVisibility(View.VISIBLE);
                    fragment.partnerInfoLabel.setVisibility(View.VISIBLE);
                } else {
                    fragment.partnerQuestionLabel.setText("否");
                    fragment.spouseInfoLayout.setVisibility(View.GONE);
                    fragment.partnerInfoLabel.setVisibility(View.GONE);
                }
                fragment.groupDateText.setText(datGroup != null ? sdf.format(datGroup) : "");
                fragment.jobLevelView.setText(infoLongevity != null ? infoLongevity : "");
                // Age here is computed by calculateAge from the birth date rather than read from a
                // saved value.
                fragment.applyAgeView.setText(CashgiftApplyDetialFragment.calculateAge(datBir));
                // A new form is left editable.
                fragment.unlockForm();

                if (fragment.optionsMenu != null) {
                    MenuItem item = fragment.optionsMenu.getItem(0);
                    item.setTitle("");
                }
            }
        }
    }
}
