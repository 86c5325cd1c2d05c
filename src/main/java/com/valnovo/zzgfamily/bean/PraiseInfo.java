/*
 * Holds a praise count for one employee number on one date.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class PraiseInfo extends BaseProperties {

    private String empNo;
    private Date praiseDate;
    /**
     * A primitive int, so it reads 0 until set and can never be null.
     */
    private int praiseNum;

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public Date getPraiseDate() {
        return praiseDate;
    }

    public void setPraiseDate(Date praiseDate) {
        this.praiseDate = praiseDate;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }
}
