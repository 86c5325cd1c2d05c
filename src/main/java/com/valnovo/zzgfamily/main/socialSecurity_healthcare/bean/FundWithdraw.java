/*
 * Holds one fund withdrawal application as a mutable record: identifiers, the applicant and
 * handler employee numbers, status fields, the withdrawal amount and reason, bank account details,
 * rent contract details and partner details. Every value is read and written through plain
 * accessors, and nothing is validated or derived. Two fields start with values on construction:
 * applyDate takes the moment the object is created and applyWay takes "A". The copy constructor
 * carries over only the core application and handling fields, so the other data must be set again
 * on the copy.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean;

import com.valnovo.zzgfamily.bean.BaseProperties;

import java.util.Date;

public class FundWithdraw extends BaseProperties {

    private Long fundRrovidentId;

    private String formNo;

    private String empNo;

    /**
     * Set to the creation time, so a new instance has an apply date even if no setter is called;
     * the copy constructor replaces it with the source's value, which may be null.
     */
    private Date applyDate = new Date();

    private String affixGroupNo;

    private String status;

    private String receiveEmpNo;

    /**
     * Kept as text, so no date parsing or format check happens here.
     */
    private String receiveTime;

    private String finishEmpNo;

    private Date validDate;

    private String rejectReason;
    
    private String drewReason;
    
    private String drewReasonDesc;
    
    /**
     * Boxed and nullable, so null means not yet entered; no rounding or range check is applied.
     */
    private Float drewAmount;

    /**
     * Starts as "A" both for new objects and for copies, because the copy constructor does not
     * copy it.
     */
    private String applyWay = "A";
    //银行
    private String bankName;
    
    private String bankCardNo;
    
    private String bankCardOwner;
    
    private Date rentContractDate;
    
    private Date rentStartDate;
    
    private Date rentEndDate;
    
    /**
     * A whole-number Long, unlike drewAmount, which is a Float.
     */
    private Long rentAmount;
    
    private String corpNo;
    
    private String partnerIdNumber;
    
    private String partnerName;
    
    private String isMarried;
    
    /**
     * Stored apart from status; nothing in this class derives one from the other, so a caller that
     * changes one must also update the other.
     */
    private String statusDesc;
    
    public String getIsMarried() {
		return isMarried;
	}

	public void setIsMarried(String isMarried) {
		this.isMarried = isMarried;
	}

	public String getPartnerIdNumber() {
		return partnerIdNumber;
	}

	public void setPartnerIdNumber(String partnerIdNumber) {
		this.partnerIdNumber = partnerIdNumber;
	}

	public String getPartnerName() {
		return partnerName;
	}

	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}

	public FundWithdraw() {
    }

    /**
     * Copies the eleven fields from fundRrovidentId to rejectReason. drewReason, drewReasonDesc,
     * drewAmount, the bank and rent fields, corpNo, the partner fields, isMarried and statusDesc
     * stay null, and applyWay stays "A". Date fields are shared by reference, so a Date changed
     * through one object is seen by the other. A null argument throws NullPointerException at the
     * first getter call.
     */
    public FundWithdraw(FundWithdraw fundWithdraw) {
        this.fundRrovidentId = fundWithdraw.getFundRrovidentId();
        this.formNo = fundWithdraw.getFormNo();
        this.empNo = fundWithdraw.getEmpNo();
        // Overwrites the creation-time default, so a source whose applyDate is null gives a copy
        // with a null applyDate.
        this.applyDate = fundWithdraw.getApplyDate();
        this.affixGroupNo = fundWithdraw.getAffixGroupNo();
        this.status = fundWithdraw.getStatus();
        this.receiveEmpNo = fundWithdraw.getReceiveEmpNo();
        this.receiveTime = fundWithdraw.getReceiveTime();
        this.finishEmpNo = fundWithdraw.getFinishEmpNo();
        this.validDate = fundWithdraw.getValidDate();
        this.rejectReason = fundWithdraw.getRejectReason();
    }

    public Long getFundRrovidentId() {
        return fundRrovidentId;
    }

    public void setFundRrovidentId(Long fundRrovidentId) {
        this.fundRrovidentId = fundRrovidentId;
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

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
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

	public String getDrewReason() {
		return drewReason;
	}

	public void setDrewReason(String drewReason) {
		this.drewReason = drewReason;
	}

	public Float getDrewAmount() {
		return drewAmount;
	}

	public void setDrewAmount(Float drewAmount) {
		this.drewAmount = drewAmount;
	}

	public String getApplyWay() {
		return applyWay;
	}

	public void setApplyWay(String applyWay) {
		this.applyWay = applyWay;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getBankCardOwner() {
		return bankCardOwner;
	}

	public void setBankCardOwner(String bankCardOwner) {
		this.bankCardOwner = bankCardOwner;
	}

	public Date getRentContractDate() {
		return rentContractDate;
	}

	public void setRentContractDate(Date rentContractDate) {
		this.rentContractDate = rentContractDate;
	}

	public Date getRentStartDate() {
		return rentStartDate;
	}

	public void setRentStartDate(Date rentStartDate) {
		this.rentStartDate = rentStartDate;
	}

	public Date getRentEndDate() {
		return rentEndDate;
	}

	public void setRentEndDate(Date rentEndDate) {
		this.rentEndDate = rentEndDate;
	}

	public Long getRentAmount() {
		return rentAmount;
	}

	public void setRentAmount(Long rentAmount) {
		this.rentAmount = rentAmount;
	}
	
	public String getCorpNo() {
		return corpNo;
	}

	public void setCorpNo(String corpNo) {
		this.corpNo = corpNo;
	}

	public String getDrewReasonDesc() {
		return drewReasonDesc;
	}

	public void setDrewReasonDesc(String drewReasonDesc) {
		this.drewReasonDesc = drewReasonDesc;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
	
	
}
