/*
 * Holds the employee's salary card as plain text fields, and is Serializable so it can be put
 * whole into an Intent or Bundle.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;

/**
 * The salary card on record for an employee: card number, bank and card holder.
 */
public class EmpDebitCardInfo implements Serializable {

    private String empNo;
    private String empName;
    /**
     * The card number is a String, so leading zeros and long numbers survive exactly as written.
     */
    private String cardNo;
    private String bankName;

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
