/*
 * Holds one card record: the card and employee numbers, the employee name, the area and factory
 * ids, and the card time. The time is kept both as a Date and as separate day and hour strings.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class AtteedanceDayTai {

    private String  cardEmpNo;
    /**
     * Declared alongside cardEmpNo at the top, apart from the other fields further down; field
     * order has no effect on behaviour.
     */
    private String idNoarea;

    public String getIdNoarea() {
        return idNoarea;
    }

    public void setIdNoarea(String idNoarea) {
        this.idNoarea = idNoarea;
    }

    public String getCardEmpNo() {
        return cardEmpNo;
    }

    public void setCardEmpNo(String cardEmpNo) {
        this.cardEmpNo = cardEmpNo;
    }

    private String empNo;

    private String empName;

    /**
     * cardTimeDay and cardTimeHour are not derived from cardTime here; each setter is independent,
     * so the three can disagree if callers set them differently.
     */
    private Date cardTime;

    private String idFactory;

    private String cardTimeDay;

    private String cardTimeHour;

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

    public Date getCardTime() {
        return cardTime;
    }

    public void setCardTime(Date cardTime) {
        this.cardTime = cardTime;
    }

    public String getIdFactory() {
        return idFactory;
    }

    public void setIdFactory(String idFactory) {
        this.idFactory = idFactory;
    }

    public String getCardTimeDay() {
        return cardTimeDay;
    }

    public void setCardTimeDay(String cardTimeDay) {
        this.cardTimeDay = cardTimeDay;
    }

    public String getCardTimeHour() {
        return cardTimeHour;
    }

    public void setCardTimeHour(String cardTimeHour) {
        this.cardTimeHour = cardTimeHour;
    }
}
