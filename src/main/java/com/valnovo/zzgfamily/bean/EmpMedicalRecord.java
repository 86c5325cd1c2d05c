/*
 * Carries one clinic visit that a sick-leave request can cite by its form number, along with the
 * audit and paging fields from BaseProperties.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

/**
 * A visit to the clinic that a sick-leave request can cite: its form number, diagnosis, how it was
 * dealt with ("1", "2" or "3"), the rest days prescribed and the advice.
 */
public class EmpMedicalRecord extends BaseProperties {

    private String formNo;
    private String diagnoseDetail;
    /**
     * The getter returns the same mutable Date instance, not a copy.
     */
    private Date medicalDate;
    /**
     * Setting this code does not update dealTypeDesc; whoever fills the bean must set both.
     */
    private String dealType;
    private String dealTypeDesc;
    /**
     * A float, so fractions such as 1.5 days fit; being primitive, it reads 0 when absent.
     */
    private float restDays;
    /**
     * The advice text as the server gives it; it is null when absent.
     */
    private String suggest;

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getDiagnoseDetail() {
        return diagnoseDetail;
    }

    public void setDiagnoseDetail(String diagnoseDetail) {
        this.diagnoseDetail = diagnoseDetail;
    }

    public Date getMedicalDate() {
        return medicalDate;
    }

    public void setMedicalDate(Date medicalDate) {
        this.medicalDate = medicalDate;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getDealTypeDesc() {
        return dealTypeDesc;
    }

    public void setDealTypeDesc(String dealTypeDesc) {
        this.dealTypeDesc = dealTypeDesc;
    }

    public float getRestDays() {
        return restDays;
    }

    public void setRestDays(float restDays) {
        this.restDays = restDays;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }
}
