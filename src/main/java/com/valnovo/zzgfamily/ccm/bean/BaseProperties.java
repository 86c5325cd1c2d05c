/*
 * Serialisable holder of a creator name and creation date, inherited by the test-paper beans; both
 * fields stay null until set, and the setters accept any value.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of the e-learning server's beans: who made a row and when.
 */
public class BaseProperties implements Serializable {
    private String creater;
    private Date createDate;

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
}
