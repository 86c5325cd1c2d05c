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
            fragment.loadEmployee();
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("", Locale.CHINESE);
            String infoLongevity = fragment.currentEmployee.getInfoLongevity();
            Date datBir = fragment.currentEmployee.getDatBir();
            Date datGroup = fragment.currentEmployee.getDatGroup();
            String mobilePhone = fragment.currentEmployee.getMobilePhone();
            if (fragment.cashgiftApply != null) {
                String formNo = fragment.cashgiftApply.getFormNo();
                String applyEmpNo = fragment.cashgiftApply.getApplyEmpNo();
                String weChatNo = fragment.cashgiftApply.getWeChatNo();
                String cashType = fragment.cashgiftApply.getCashType();
                String status = fragment.cashgiftApply.getStatus();
                String applyLongevity = fragment.cashgiftApply.getApplyLongevity();
                Float applyAge = fragment.cashgiftApply.getApplyAge();
                Float applyJobAge = fragment.cashgiftApply.getApplyJobAge();
                String appendix = fragment.cashgiftApply.getAppendix();
                if (appendix != null) {
                    ((AttachmentAdapter) fragment.affixView.getAdapter()).setAffixNo(appendix);
                }
                fragment.birthDateText.setText(datBir != null ? sdf.format(datBir) : "");
                fragment.groupDateText.setText(datGroup != null ? sdf.format(datGroup) : "");
                fragment.formNoText.setText(formNo != null ? formNo : ""); // 流水号
                fragment.applyEmpText.setText(applyEmpNo != null ? applyEmpNo + "-" + fragment.cashgiftApply.getApplyEmpName() : ""); // 工号-申报人
                fragment.ageText.setText(applyAge != null ? applyAge.toString() : "");
                fragment.jobAgeText.setText(applyJobAge != null ? applyJobAge.toString() : "");
                fragment.mobilePhoneText.setText(mobilePhone != null ? mobilePhone : ""); //手机号
                fragment.weChatNoText.setText(weChatNo != null ? weChatNo : "");//微信号
                fragment.longevityText.setText(applyLongevity);

                if ("0".equals(status)) {
                    status = "";
                    fragment.showEditMode();
                } else if ("".equals(status)) {
                    status = "";
                    if (fragment.cashgiftApply.getRejectReason() != null) {
                        status += (fragment.cashgiftApply.getRejectReason() + ")");
                    }
                    fragment.showEditMode();
                } else if ("1".equals(status)) {
                    status = "";
                    fragment.showViewMode();
                } else if ("2".equals(status)) {
                    status = "";
                    fragment.showViewMode();
                } else if ("".equals(status)) {
                    status = "";
                    fragment.showViewMode();
                }
                fragment.statusText.setText(status); // 状态
                String spouseEmpNo = fragment.cashgiftApply.getSpouseEmpNo();
                String spouseName = fragment.cashgiftApply.getSpouseName();
                String spouseId = fragment.cashgiftApply.getSpouseId();
                if (spouseEmpNo != null) {
                    fragment.spouseTypeText.setText("");
                    fragment.spouseEmpNoLayout.setVisibility(View.VISIBLE);
                    fragment.spouseEmpNoEdit.setText(spouseEmpNo);
                } else {
                    fragment.spouseTypeText.setText("");
                    fragment.spouseEmpNoLayout.setVisibility(View.GONE);
                    fragment.spouseEmpNoEdit.setText("");
                }
                fragment.spouseIdEdit.setText(spouseId == null ? "" : spouseId);
                fragment.spouseNameEdit.setText(spouseName != null ? spouseName : "");
                if ("1".equals(cashType)) {
                    fragment.queryCash("", fragment.currentEmployee.getIdLongevity());
                    fragment.childrenLayout.setVisibility(View.GONE);
                    Date registDate = fragment.cashgiftApply.getRegistDate();
                    fragment.registDateText.setText(registDate != null ? sdf.format(registDate) : "");
                    cashType = "";
                } else if ("2".equals(cashType)) {
                    fragment.queryCash("", fragment.currentEmployee.getIdLongevity());
                    String childrenName = fragment.cashgiftApply.getChildrenName();
                    Date childrenBirthDate = fragment.cashgiftApply.getChildrenBirthDate();
                    String childrenBirthno = fragment.cashgiftApply.getChildrenBirthno();
                    fragment.childrenLayout.setVisibility(View.VISIBLE);

                    fragment.childrenNameText.setText(childrenName == null ? "" : childrenName);
                    fragment.childrenBirthDateText.setText(childrenBirthDate != null ? sdf.format(childrenBirthDate) : "");
                    fragment.childrenBirthNoText.setText(childrenBirthno != null ? childrenBirthno : "");
                    cashType = "";
                }
                fragment.cashTypeText.setText(cashType); // 申报项目

                if (fragment.cashgiftApply.getAppendix() != null) {
                    ((AttachmentAdapter) fragment.affixView.getAdapter()).setAffixNo(appendix);
                }

                fragment.showViewMode();

                if (fragment.menu != null) {
                    MenuItem item = fragment.menu.getItem(0);
                    item.setTitle("");
                }
            } else {
                CashgiftApplyDetialFragment.setApplyState("");
                fragment.mobilePhoneText.setText(mobilePhone == null ? "" : mobilePhone); //手机号
                fragment.formNoText.setText("此项将由系统自动生成"); // 流水号
                fragment.applyEmpText.setText(fragment.currentEmployee.getEmpNo());
                fragment.statusText.setText(""); // 状态
                fragment.cashTypeText.setText(""); // 申报项目
                fragment.childrenLayout.setVisibility(View.GONE);
                fragment.weChatNoText.setText(fragment.currentEmployee.getWeChatNo() != null ? fragment.currentEmployee.getWeChatNo() : "");//微信号
                fragment.birthDateText.setText(datBir != null ? sdf.format(datBir) : "");
                fragment.spouseEmpNoEdit.setText(fragment.currentEmployee.getPartnerEmpNo() != null ? fragment.currentEmployee.getPartnerEmpNo() : "");
                fragment.spouseIdEdit.setText(fragment.currentEmployee.getPartnerIdNumber() != null ? fragment.currentEmployee.getPartnerIdNumber() : "");
                fragment.spouseNameEdit.setText(fragment.currentEmployee.getPartnerName() != null ? fragment.currentEmployee.getPartnerName() : "");
                String partnerEmpNo;
                if (fragment.currentEmployee.getPartnerEmpNo() != null) {
                    partnerEmpNo = fragment.currentEmployee.getPartnerEmpNo();
                } else {
                    partnerEmpNo = "";
                }
                if (partnerEmpNo != null && !"".equals(partnerEmpNo)) {
                    fragment.spouseTypeText.setText("");
                    fragment.spouseInfoLayout.setVisibility(View.VISIBLE);
                    fragment.spouseQueryLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.spouseTypeText.setText("");
                    fragment.spouseInfoLayout.setVisibility(View.GONE);
                    fragment.spouseQueryLayout.setVisibility(View.GONE);
                }
                fragment.groupDateText.setText(datGroup != null ? sdf.format(datGroup) : "");
                fragment.longevityText.setText(infoLongevity != null ? infoLongevity : "");
                fragment.ageText.setText(CashgiftApplyDetialFragment.calculateAge(datBir));
                fragment.showEditMode();

                if (fragment.menu != null) {
                    MenuItem item = fragment.menu.getItem(0);
                    item.setTitle("");
                }
            }
        }
    }
}
