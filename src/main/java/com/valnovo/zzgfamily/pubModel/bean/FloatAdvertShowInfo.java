/*
 * Holds, for one advert position, its list of adverts and the counters that pick the next one to
 * show. It has no logic of its own, so the code that reads and writes it must keep the fields
 * consistent. The getters return the live list and array, so changes made through them change this
 * object.
 */
package com.valnovo.zzgfamily.pubModel.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The float adverts of one position and how they were shown today: which one is next (idx), how often and on which day, and which of the first ten were shown.
 */
public class FloatAdvertShowInfo {
    private String position;
    /**
     * Starts as an empty list, so a fresh object never returns null here, though setAdvertList can
     * still store null.
     */
    private List<Advert> advertList = new ArrayList<>();
    private int idx;
    private int showCount;
    private int showDay;
    private int nowDay;
    private boolean showed;
    /**
     * Fixed at ten slots, but setShowState can swap in an array of any length.
     */
    private boolean[] showState = new boolean[10];

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<Advert> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<Advert> advertList) {
        this.advertList = advertList;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public int getShowDay() {
        return showDay;
    }

    public void setShowDay(int showDay) {
        this.showDay = showDay;
    }

    public int getNowDay() {
        return nowDay;
    }

    public void setNowDay(int nowDay) {
        this.nowDay = nowDay;
    }

    public boolean isShowed() {
        return showed;
    }

    public void setShowed(boolean showed) {
        this.showed = showed;
    }

    public boolean[] getShowState() {
        return showState;
    }

    public void setShowState(boolean[] showState) {
        this.showState = showState;
    }
}
