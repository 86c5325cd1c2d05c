/*
 * Groups a list of day card records under one cardTimeDay string. Nothing checks that each entry's
 * own cardTimeDay matches it.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

public class AtteedanceTaiInfo {

    private List<AtteedanceDayTai> atteedanceDayTaiList;

    private String cardTimeDay;

    public List<AtteedanceDayTai> getAtteedanceDayTaiList() {
        return atteedanceDayTaiList;
    }

    public void setAtteedanceDayTaiList(List<AtteedanceDayTai> atteedanceDayTaiList) {
        this.atteedanceDayTaiList = atteedanceDayTaiList;
    }

    public String getCardTimeDay() {
        return cardTimeDay;
    }

    public void setCardTimeDay(String cardTimeDay) {
        this.cardTimeDay = cardTimeDay;
    }
}
