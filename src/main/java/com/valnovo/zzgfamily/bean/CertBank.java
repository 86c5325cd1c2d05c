/*
 * Plain data holder for one CertBank record, with its id, sourceId, employee number, validity
 * date, certType, its description text and affixGroupNo. Unlike the other beans in this package
 * set it does not extend BaseProperties, so it has only the fields and accessors shown.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class CertBank {

	private Long certBankId;
	private Long sourceId;
	private String empNo;
	private Date validDate;
	private String certType;
	private String affixGroupNo;
	/**
	 * Stored beside certType and never derived from it; setting one leaves the other unchanged.
	 */
	private String certTypeDesc;

	public Long getCertBankId() {
		return certBankId;
	}

	public void setCertBankId(Long certBankId) {
		this.certBankId = certBankId;
	}

	public Long getSourceId() {
		return sourceId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public Date getValidDate() {
		return validDate;
	}

	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getAffixGroupNo() {
		return affixGroupNo;
	}

	public void setAffixGroupNo(String affixGroupNo) {
		this.affixGroupNo = affixGroupNo;
	}

	public String getCertTypeDesc() {
		return certTypeDesc;
	}

	public void setCertTypeDesc(String certTypeDesc) {
		this.certTypeDesc = certTypeDesc;
	}

}
