/*
 * The top of the area, building, floor chain: an area holds its buildings (Loft), and each
 * building holds its floors.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

/**
 * A factory area of the work-location picker, with its buildings.
 */
public class Area {
    private String areaNo;
    private String areaName;
    /**
     * Null until set by the caller or the parser; nothing here creates an empty list.
     */
    private List<Loft> loftList;

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<Loft> getLoftList() {
        return loftList;
    }

    public void setLoftList(List<Loft> loftList) {
        this.loftList = loftList;
    }

    /** The name, as the location lists show it. */
    @Override
    public String toString() {
        // Returns null when no name has been set.
        return areaName;
    }
}
