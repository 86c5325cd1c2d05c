/*
 * Holds one insurance transfer application: form and employee identifiers, handling status, dates,
 * and the type and source of the transfer. equals treats two transfers as the same when
 * institutionFrom and transferType match, using Android's null-tolerant TextUtils.equals. Every
 * other field, including the id, form number and status, is ignored by that comparison. The copy
 * constructor copies the stored data but leaves the two description fields unset.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean;

import android.text.TextUtils;

import com.valnovo.zzgfamily.bean.BaseProperties;

import java.util.Date;

public class InsTransfer extends BaseProperties {

    private Long insTransferId;

    private String formNo;

    private String empNo;

    private Date applyDate;

    private String affixGroupNo;

    private String status;

    private String receiveEmpNo;

    /**
     * A Date here, while the other application records in this package keep receiveTime as a
     * String.
     */
    private Date receiveTime;

    private String finishEmpNo;

    private Date validDate;

    private String rejectReason;

    private String insuranceType;

    private String transferType;
    
    /**
     * Not copied by the copy constructor, so a copy has null here until it is set again.
     */
    private String transferTypeDesc;

    private String institutionFrom;
    
    private String statusDesc;

    public InsTransfer() {
    }

    /**
     * Copies every field except transferTypeDesc and statusDesc, which stay null. Date fields are
     * shared by reference. A null argument throws NullPointerException at the first getter.
     */
    public InsTransfer(InsTransfer insTransfer) {
        this.insTransferId = insTransfer.getInsTransferId();
        this.formNo = insTransfer.getFormNo();
        this.empNo = insTransfer.getEmpNo();
        this.applyDate = insTransfer.getApplyDate();
        this.affixGroupNo = insTransfer.getAffixGroupNo();
        this.status = insTransfer.getStatus();
        this.receiveEmpNo = insTransfer.getReceiveEmpNo();
        this.receiveTime = insTransfer.getReceiveTime();
        this.finishEmpNo = insTransfer.getFinishEmpNo();
        this.validDate = insTransfer.getValidDate();
        this.rejectReason = insTransfer.getRejectReason();
        this.insuranceType = insTransfer.getInsuranceType();
        this.transferType = insTransfer.getTransferType();
        this.institutionFrom = insTransfer.getInstitutionFrom();
    }

    public String getTransferTypeDesc() {
		return transferTypeDesc;
	}

	public void setTransferTypeDesc(String transferTypeDesc) {
		this.transferTypeDesc = transferTypeDesc;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public Long getInsTransferId() {
        return insTransferId;
    }

    public void setInsTransferId(Long insTransferId) {
        this.insTransferId = insTransferId;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public String getAffixGroupNo() {
        return affixGroupNo;
    }

    public void setAffixGroupNo(String affixGroupNo) {
        this.affixGroupNo = affixGroupNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReceiveEmpNo() {
        return receiveEmpNo;
    }

    public void setReceiveEmpNo(String receiveEmpNo) {
        this.receiveEmpNo = receiveEmpNo;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getFinishEmpNo() {
        return finishEmpNo;
    }

    public void setFinishEmpNo(String finishEmpNo) {
        this.finishEmpNo = finishEmpNo;
    }

    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getInstitutionFrom() {
        return institutionFrom;
    }

    public void setInstitutionFrom(String institutionFrom) {
        this.institutionFrom = institutionFrom;
    }

    @Override
    public boolean equals(Object obj) {
        boolean rs = true;
        if (this == obj) {
            rs = true;
        } else if (obj == null) {
            rs = false;
        } else if (getClass() != obj.getClass()) {
            rs = false;
        } else {
            InsTransfer other = (InsTransfer) obj;
            // transferType is read from the argument's field directly, while institutionFrom is
            // read through the getter; null values on either side are compared safely.
            if (!TextUtils.equals(this.institutionFrom, other.getInstitutionFrom()) ||
                    !TextUtils.equals(other.transferType, this.transferType)) {
                rs = false;
            }
        }
        return rs;
    }
}
