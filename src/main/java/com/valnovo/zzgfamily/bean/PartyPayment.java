/*
 * Holds one payment row for an empNo: the money, payYear and paySeason values as Longs, plus a
 * duesDate and a createDate. Unlike most beans here, it neither extends BaseProperties nor
 * implements Serializable.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class PartyPayment {

    private Long partyPaymentId;

    private String empNo;
    
    /**
     * money carries no unit here. Like payYear and paySeason, it is a Long wrapper that reads null
     * until set, so arithmetic on it needs a null check.
     */
    private Long money;
    
    private Long payYear;
    
    private Long paySeason;
    
    private Date duesDate;
    
    private Date createDate;

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Long getPartyPaymentId() {
		return partyPaymentId;
	}

	public void setPartyPaymentId(Long partyPaymentId) {
		this.partyPaymentId = partyPaymentId;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public Long getMoney() {
		return money;
	}

	public void setMoney(Long money) {
		this.money = money;
	}

	public Long getPayYear() {
		return payYear;
	}

	public void setPayYear(Long payYear) {
		this.payYear = payYear;
	}

	public Long getPaySeason() {
		return paySeason;
	}

	public void setPaySeason(Long paySeason) {
		this.paySeason = paySeason;
	}

	public Date getDuesDate() {
		return duesDate;
	}

	public void setDuesDate(Date duesDate) {
		this.duesDate = duesDate;
	}
    
}
