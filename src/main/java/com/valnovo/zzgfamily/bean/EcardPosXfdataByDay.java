/*
 * Groups meal-card records by day: each object pairs one day with the list of that day's records,
 * and nothing here checks that the records fall on that day.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One day of meal-card spending: the day and the card records of that day.
 */
public class EcardPosXfdataByDay implements Serializable {

    private Date day;
    private List<EcardPosRecord> child;

    public Date getDay() {
        return day;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public List<EcardPosRecord> getChild() {
        return child;
    }

    public void setChild(List<EcardPosRecord> child) {
        this.child = child;
    }
}
