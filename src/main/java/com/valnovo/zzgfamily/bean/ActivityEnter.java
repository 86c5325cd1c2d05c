/*
 * Holds one entry record with its id, the activity id, an employee number and a list of
 * ActivityEntReq objects; accessors store and return the references as given.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

public class ActivityEnter {
    private Long activityEnterId;
    private Long activityInfoId;
    private String empNo;
    private List<ActivityEntReq> activityEntReqList;


    public Long getActivityEnterId() {
        return activityEnterId;
    }

    public void setActivityEnterId(Long activityEnterId) {
        this.activityEnterId = activityEnterId;
    }

    public Long getActivityInfoId() {
        return activityInfoId;
    }

    public void setActivityInfoId(Long activityInfoId) {
        this.activityInfoId = activityInfoId;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public List<ActivityEntReq> getActivityEntReqList() {
        return activityEntReqList;
    }

    public void setActivityEntReqList(List<ActivityEntReq> activityEntReqList) {
        this.activityEntReqList = activityEntReqList;
    }

    /**
     * Delegates to Object's identity comparison, so two instances with equal ids and lists are
     * still unequal unless they are the same object.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
}
