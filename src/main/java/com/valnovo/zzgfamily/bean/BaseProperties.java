/*
 * Gives subclasses such as DisReport, LoginUser and EmpMedicalRecord a common set of audit and
 * paging fields, and makes them Serializable so they can be put in Intent extras or Bundles.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of the server's beans: who made a row and when, its owner department, whether it is in
 * use, and the paging totals that list queries put on their rows.
 */
public class BaseProperties implements Serializable {
    private String creater;
    /**
     * The getter hands out the same mutable Date, so changing it changes the bean.
     */
    private Date createDate;
    private String ownerDept;
    /**
     * Held as a String code rather than a boolean; callers compare its text.
     */
    private String isEnable;
    /**
     * Primitive, so it reads 0 when the server omits it, while rowCount below is boxed and reads
     * null.
     */
    private int totalCount;
    private Integer rowCount;

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getOwnerDept() {
        return ownerDept;
    }

    public void setOwnerDept(String ownerDept) {
        this.ownerDept = ownerDept;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getRowCount() {
        return rowCount;
    }

    public void setRowCount(Integer rowCount) {
        this.rowCount = rowCount;
    }
}
