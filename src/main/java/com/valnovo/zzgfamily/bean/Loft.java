/*
 * The middle of the area, building, floor chain: an Area's loftList holds these, and each one
 * holds its floors.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

/**
 * A building of an area in the work-location picker, with its floors.
 */
public class Loft {
    private String loftNo;
    private String loftName;
    /**
     * Null until set; nothing here creates an empty list, so iterate it only after a null check.
     */
    private List<Floor> floorList;

    public String getLoftNo() {
        return loftNo;
    }

    public void setLoftNo(String loftNo) {
        this.loftNo = loftNo;
    }

    public String getLoftName() {
        return loftName;
    }

    public void setLoftName(String loftName) {
        this.loftName = loftName;
    }

    public List<Floor> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<Floor> floorList) {
        this.floorList = floorList;
    }

    /** The name, as the location lists show it. */
    @Override
    public String toString() {
        // Returns null when no name has been set.
        return loftName;
    }
}
