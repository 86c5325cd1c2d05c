/*
 * Holds one insurance report application and decides when two reports count as the same report.
 * Equality depends on insuranceType. For "E" it compares six descriptive fields, and otherwise
 * only insuranceType and reportType. Identifiers, the report number, status and handling fields
 * never take part. hashCode uses just the two fields that both branches compare, so equal objects
 * always share a hash. The copy constructor copies every field except remark.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean;

import com.valnovo.zzgfamily.bean.BaseProperties;

import java.util.Date;

public class InsSetlReport extends BaseProperties {

    private Long insSetlReportId;

    private String reportNo;

    private String empNo;

    private Date applyDate;

    private String affixGroupNo;

    private String status;

    private String receiveEmpNo;

    private String receiveTime;

    private String finishEmpNo;

    private Date validDate;

    private String rejectReason;

    private String insuranceType;

    private String reportType;

    private String reportHospital;

    private String injuredPart;

    /**
     * equals compares this value at full millisecond precision for "E" reports, so two times a
     * second apart make the reports unequal.
     */
    private Date injuredTime;
    
    private String remark;
    
    private String reportTypeDesc;
    
    private String statusDesc;
    
    public InsSetlReport() {
    }

    /**
     * Copies every field except remark, which stays null on the copy. Dates are shared by
     * reference, not duplicated. A null argument throws NullPointerException at the first getter.
     */
    public InsSetlReport(InsSetlReport setlReport) {
        this.insSetlReportId = setlReport.getInsSetlReportId();
        this.reportNo = setlReport.getReportNo();
        this.empNo = setlReport.getEmpNo();
        this.applyDate = setlReport.getApplyDate();
        this.affixGroupNo = setlReport.getAffixGroupNo();
        this.status = setlReport.getStatus();
        this.receiveEmpNo = setlReport.getReceiveEmpNo();
        this.receiveTime = setlReport.getReceiveTime();
        this.finishEmpNo = setlReport.getFinishEmpNo();
        this.validDate = setlReport.getValidDate();
        this.rejectReason = setlReport.getRejectReason();
        this.insuranceType = setlReport.getInsuranceType();
        this.reportType = setlReport.getReportType();
        this.reportHospital = setlReport.getReportHospital();
        this.injuredPart = setlReport.getInjuredPart();
        this.injuredTime = setlReport.getInjuredTime();
        this.reportTypeDesc = setlReport.getReportTypeDesc();
        this.statusDesc = setlReport.getStatusDesc();
    }

    public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getInsSetlReportId() {
        return insSetlReportId;
    }

    public void setInsSetlReportId(Long insSetlReportId) {
        this.insSetlReportId = insSetlReportId;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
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

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getReportHospital() {
        return reportHospital;
    }

    public void setReportHospital(String reportHospital) {
        this.reportHospital = reportHospital;
    }

    public String getInjuredPart() {
        return injuredPart;
    }

    public void setInjuredPart(String injuredPart) {
        this.injuredPart = injuredPart;
    }

    public Date getInjuredTime() {
        return injuredTime;
    }

    public void setInjuredTime(Date injuredTime) {
        this.injuredTime = injuredTime;
    }

    public String getReportTypeDesc() {
		return reportTypeDesc;
	}

	public void setReportTypeDesc(String reportTypeDesc) {
		this.reportTypeDesc = reportTypeDesc;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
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
            InsSetlReport other = (InsSetlReport) obj;
            // Called on the literal, so a null insuranceType on the argument takes the shorter
            // branch without throwing.
            if ("E".equals(other.getInsuranceType())) {
                // Fields are compared null-safely; two nulls count as matching.
                if (!eq(this.insuranceType, other.getInsuranceType()) ||
                        !eq(this.reportType, other.getReportType()) ||
                        !eq(this.reportHospital, other.getReportHospital()) ||
                        !eq(this.injuredPart, other.getInjuredPart()) ||
                        !eq(this.injuredTime, other.getInjuredTime()) ||
                		!eq(this.reportTypeDesc, other.getReportTypeDesc())) {
                    rs = false;
                }
            } else {
                // remark, reportNo, the ids and the status fields are ignored here as well, so
                // records that differ only in those fields are equal.
                if (!eq(this.insuranceType, other.getInsuranceType()) ||
                        !eq(this.reportType, other.getReportType())) {
                    rs = false;
                }
            }
        }
        return rs;
    }

    @Override
    public int hashCode() {
        // Example: insuranceType null and reportType "A" give 31 * 0 + "A".hashCode() = 65. Adding
        // any field that only the "E" branch compares would break the rule that equal objects
        // share a hash.
        int result = insuranceType != null ? insuranceType.hashCode() : 0;
        result = 31 * result + (reportType != null ? reportType.hashCode() : 0);
        return result;
    }

    private static boolean eq(Object a, Object b) {
        // Delegates to the value's own equals, so Dates match only on identical millisecond times
        // and Strings match case-sensitively.
        return a == null ? b == null : a.equals(b);
    }
}
