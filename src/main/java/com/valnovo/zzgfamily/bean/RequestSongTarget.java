/*
 * Three string fields with getters and setters. Nothing in the bean marks whether targetNo is an
 * employee number or a department number, so that has to be known from where the object came.
 */
package com.valnovo.zzgfamily.bean;

/**
 * One addressee of a song request: an employee (targetNo is the employee number) or a department
 * (targetNo is the department number), with the names the list shows.
 */
public class RequestSongTarget {
    private String targetNo;
    private String targetName;
    /**
     * Kept apart from targetName so the list can show both.
     */
    private String targetDept;

    public String getTargetNo() {
        return targetNo;
    }

    public void setTargetNo(String targetNo) {
        this.targetNo = targetNo;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetDept() {
        return targetDept;
    }

    public void setTargetDept(String targetDept) {
        this.targetDept = targetDept;
    }
}
