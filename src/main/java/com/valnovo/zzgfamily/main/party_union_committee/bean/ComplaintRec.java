/*
 * Plain data holder for one party complaint, serialised to and from JSON by fastjson through its
 * getters and setters. The detail fragment builds one on submit and parses one to show a saved
 * record.
 */
package com.valnovo.zzgfamily.main.party_union_committee.bean;

import com.valnovo.zzgfamily.bean.BaseProperties;

/**
 * A complaint (or a salary objection): who, about what (type, target, scope), the text and how it was dealt with.
 */
public class ComplaintRec extends BaseProperties {

    private String formNo;
    private String empName;
    private String deptNo;
    /**
     * "A" or "B" as written by the form; "B" is the value tied to the report radio button.
     */
    private String complainType;
    /**
     * "Y" for a named complaint, "N" otherwise; only "Y" ticks the box when a record is shown.
     */
    private String isRealName;
    /**
     * Code of a dictionary entry, such as "A" to "D" or "S", which selects the scope list in the
     * form.
     */
    private String targetType;
    /**
     * Holds the scope's shown name, not a code, because the form copies the label text.
     */
    private String targetScope;
    private String target;
    private String complainContent;
    private String status;
    /**
     * Only read for display; the detail form does not set it.
     */
    private String dealResult;

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public String getComplainType() {
        return complainType;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetScope() {
        return targetScope;
    }

    public void setTargetScope(String targetScope) {
        this.targetScope = targetScope;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getComplainContent() {
        return complainContent;
    }

    public void setComplainContent(String complainContent) {
        this.complainContent = complainContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDealResult() {
        return dealResult;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }
}
