/*
 * Holds an employee's leave balances as a mutable bean keyed by the vEmpNo string. For most leave
 * kinds there is a Surplus field and a Rights field, all primitive doubles, while
 * restLeaveDaysSurplus has no Rights partner. Each setter stores its value unchanged, and no
 * method relates the two fields of a pair, so a surplus larger than its rights, or a negative
 * value, is held as given. Unlike Employee and EmpCashGift, it does not extend BaseProperties.
 */
package com.valnovo.zzgfamily.bean;

public class EmployeeHoliday {
    /**
     * A primitive double defaults to 0.0, so a balance that was never set reads the same as a real
     * zero balance.
     */
    private double sickLeaveDaysSurplus;
    /**
     * A double allows fractional days: a half day stored as 0.5 and one and a half days stored as
     * 1.5 are both exact in binary, while 0.1 is only approximated.
     */
    private double sickLeaveDaysRights;
    private double annualLeaveDaysSurplus;
    private double annualLeaveDaysRights;
    private double absenceLeaveSurplus;
    private double absenceLeaveRights;
    private double gestationCheckDaysSurplus;
    private double gestationCheckDaysRights;
    /**
     * Only the surplus side exists for rest leave; no rights field or accessor pairs with it.
     */
    private double restLeaveDaysSurplus;
    /**
     * The Past fields are separate from the current ones. For example, annualLeaveDaysPastSurplus
     * does not change when annualLeaveDaysSurplus is set, so a reader who needs a combined total
     * has to compute it.
     */
    private double holLeaveDaysPastSurplus;
    private double holLeaveDaysPastRights;
    private double policyLeaveDaysPastSurplus;
    private double policyLeaveDaysPastRights;
    private double publicLeaveDaysPastSurplus;
    private double publicLeaveDaysPastRights;
    private double studentLeaveDaysSurplus;
    private double studentLeaveDaysRights;
    private double annualLeaveDaysPastSurplus;
    private double annualLeaveDaysPastRights;
    /**
     * The annualLeaveTake fields form a third independent annual pair alongside the current and
     * Past ones.
     */
    private double annualLeaveTakeSurplus;
    private double annualLeaveTakeRights;
    /**
     * The key is a String, so it can be null; it is the only non-numeric field.
     */
    private String vEmpNo;

    public double getSickLeaveDaysSurplus() {
        return sickLeaveDaysSurplus;
    }

    /**
     * Stores the value as is without consulting sickLeaveDaysRights, so nothing keeps the surplus
     * at or below the rights.
     */
    public void setSickLeaveDaysSurplus(double sickLeaveDaysSurplus) {
        this.sickLeaveDaysSurplus = sickLeaveDaysSurplus;
    }

    public double getSickLeaveDaysRights() {
        return sickLeaveDaysRights;
    }

    public void setSickLeaveDaysRights(double sickLeaveDaysRights) {
        this.sickLeaveDaysRights = sickLeaveDaysRights;
    }

    public double getAnnualLeaveDaysSurplus() {
        return annualLeaveDaysSurplus;
    }

    public void setAnnualLeaveDaysSurplus(double annualLeaveDaysSurplus) {
        this.annualLeaveDaysSurplus = annualLeaveDaysSurplus;
    }

    public double getAnnualLeaveDaysRights() {
        return annualLeaveDaysRights;
    }

    public void setAnnualLeaveDaysRights(double annualLeaveDaysRights) {
        this.annualLeaveDaysRights = annualLeaveDaysRights;
    }

    public double getAbsenceLeaveSurplus() {
        return absenceLeaveSurplus;
    }

    public void setAbsenceLeaveSurplus(double absenceLeaveSurplus) {
        this.absenceLeaveSurplus = absenceLeaveSurplus;
    }

    public double getAbsenceLeaveRights() {
        return absenceLeaveRights;
    }

    public void setAbsenceLeaveRights(double absenceLeaveRights) {
        this.absenceLeaveRights = absenceLeaveRights;
    }

    public double getGestationCheckDaysSurplus() {
        return gestationCheckDaysSurplus;
    }

    public void setGestationCheckDaysSurplus(double gestationCheckDaysSurplus) {
        this.gestationCheckDaysSurplus = gestationCheckDaysSurplus;
    }

    public double getGestationCheckDaysRights() {
        return gestationCheckDaysRights;
    }

    public void setGestationCheckDaysRights(double gestationCheckDaysRights) {
        this.gestationCheckDaysRights = gestationCheckDaysRights;
    }

    public double getRestLeaveDaysSurplus() {
        return restLeaveDaysSurplus;
    }

    public void setRestLeaveDaysSurplus(double restLeaveDaysSurplus) {
        this.restLeaveDaysSurplus = restLeaveDaysSurplus;
    }

    public double getHolLeaveDaysPastSurplus() {
        return holLeaveDaysPastSurplus;
    }

    public void setHolLeaveDaysPastSurplus(double holLeaveDaysPastSurplus) {
        this.holLeaveDaysPastSurplus = holLeaveDaysPastSurplus;
    }

    public double getHolLeaveDaysPastRights() {
        return holLeaveDaysPastRights;
    }

    public void setHolLeaveDaysPastRights(double holLeaveDaysPastRights) {
        this.holLeaveDaysPastRights = holLeaveDaysPastRights;
    }

    public double getPolicyLeaveDaysPastSurplus() {
        return policyLeaveDaysPastSurplus;
    }

    public void setPolicyLeaveDaysPastSurplus(double policyLeaveDaysPastSurplus) {
        this.policyLeaveDaysPastSurplus = policyLeaveDaysPastSurplus;
    }

    public double getPolicyLeaveDaysPastRights() {
        return policyLeaveDaysPastRights;
    }

    public void setPolicyLeaveDaysPastRights(double policyLeaveDaysPastRights) {
        this.policyLeaveDaysPastRights = policyLeaveDaysPastRights;
    }

    public double getPublicLeaveDaysPastSurplus() {
        return publicLeaveDaysPastSurplus;
    }

    public void setPublicLeaveDaysPastSurplus(double publicLeaveDaysPastSurplus) {
        this.publicLeaveDaysPastSurplus = publicLeaveDaysPastSurplus;
    }

    public double getPublicLeaveDaysPastRights() {
        return publicLeaveDaysPastRights;
    }

    public void setPublicLeaveDaysPastRights(double publicLeaveDaysPastRights) {
        this.publicLeaveDaysPastRights = publicLeaveDaysPastRights;
    }

    public double getStudentLeaveDaysSurplus() {
        return studentLeaveDaysSurplus;
    }

    public void setStudentLeaveDaysSurplus(double studentLeaveDaysSurplus) {
        this.studentLeaveDaysSurplus = studentLeaveDaysSurplus;
    }

    public double getStudentLeaveDaysRights() {
        return studentLeaveDaysRights;
    }

    public void setStudentLeaveDaysRights(double studentLeaveDaysRights) {
        this.studentLeaveDaysRights = studentLeaveDaysRights;
    }

    /**
     * The accessor names keep the lower-case v, so bean introspection exposes the property as
     * vEmpNo.
     */
    public String getvEmpNo() {
        return vEmpNo;
    }

    public void setvEmpNo(String vEmpNo) {
        this.vEmpNo = vEmpNo;
    }

    /**
     * Reads only the Past field and never falls back to annualLeaveDaysSurplus.
     */
    public double getAnnualLeaveDaysPastSurplus() {
        return annualLeaveDaysPastSurplus;
    }

    public void setAnnualLeaveDaysPastSurplus(double annualLeaveDaysPastSurplus) {
        this.annualLeaveDaysPastSurplus = annualLeaveDaysPastSurplus;
    }

    public double getAnnualLeaveDaysPastRights() {
        return annualLeaveDaysPastRights;
    }

    public void setAnnualLeaveDaysPastRights(double annualLeaveDaysPastRights) {
        this.annualLeaveDaysPastRights = annualLeaveDaysPastRights;
    }

    /**
     * Returns 0.0 when never set, like every numeric getter in this class.
     */
    public double getAnnualLeaveTakeSurplus() {
        return annualLeaveTakeSurplus;
    }

    public void setAnnualLeaveTakeSurplus(double annualLeaveTakeSurplus) {
        this.annualLeaveTakeSurplus = annualLeaveTakeSurplus;
    }

    public double getAnnualLeaveTakeRights() {
        return annualLeaveTakeRights;
    }

    /**
     * Like the other setters, it accepts any double without checks, including NaN or infinity.
     */
    public void setAnnualLeaveTakeRights(double annualLeaveTakeRights) {
        this.annualLeaveTakeRights = annualLeaveTakeRights;
    }
}
