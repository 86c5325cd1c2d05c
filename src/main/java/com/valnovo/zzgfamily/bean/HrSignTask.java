/*
 * Holds one approval task: the form (type, number, name, system number), the applicant and the
 * auditor (number and name), a state code with its display text, a check flag, an audit device
 * type, a creation time and a map of extra variables. Fields and BaseProperties behaviour come
 * through plain accessors. The exception is setStateNo, which also derives stateDesc.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.Map;

public class HrSignTask extends BaseProperties {

    private String auditEmpName;
    private String auditEmpNo;
    private String empName;
    private String empNo;
    private String fac;
    private String formType;
    private String formNo;
    private String stateDesc;
    private String stateNo;
    private String systemNo;
    private String checkFlag;
    private String auditDevType;
    private String formName;
    /**
     * Kept by reference with no copy. Entries added through the returned map change this task's
     * map as well.
     */
    private Map<String, Object> otherVars;
    private Date taskCreateTime;

    public String getAuditEmpName() {
        return auditEmpName;
    }

    public void setAuditEmpName(String auditEmpName) {
        this.auditEmpName = auditEmpName;
    }

    public String getAuditEmpNo() {
        return auditEmpNo;
    }

    public void setAuditEmpNo(String auditEmpNo) {
        this.auditEmpNo = auditEmpNo;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getFac() {
        return fac;
    }

    public void setFac(String fac) {
        this.fac = fac;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public Map<String, Object> getOtherVars() {
        return otherVars;
    }

    public void setOtherVars(Map<String, Object> otherVars) {
        this.otherVars = otherVars;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getStateNo() {
        return stateNo;
    }

    /**
     * Setting the code always overwrites stateDesc with the matching fixed label. Order matters: a
     * later setStateDesc keeps a custom text, but any setStateNo call afterwards replaces it. For
     * example, "1" maps to the second label.
     */
    public void setStateNo(String stateNo) {
        this.stateNo = stateNo;
        // Constant-first equals lets a null code pass without an exception. Null, "3" or any code
        // other than "0", "1" or "2" all fall through to the last label.
        if ("0".equals(stateNo))
            this.stateDesc = "编辑中";
        else if ("1".equals(stateNo))
            this.stateDesc = "签核中";
        else if ("2".equals(stateNo))
            this.stateDesc = "已归档";
        else
            this.stateDesc = "已驳回";
    }

    public String getSystemNo() {
        return systemNo;
    }

    public void setSystemNo(String systemNo) {
        this.systemNo = systemNo;
    }

    public Date getTaskCreateTime() {
        return taskCreateTime;
    }

    public void setTaskCreateTime(Date taskCreateTime) {
        this.taskCreateTime = taskCreateTime;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getAuditDevType() {
        return auditDevType;
    }

    public void setAuditDevType(String auditDevType) {
        this.auditDevType = auditDevType;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

}
