/*
 * A tree of regions in which each node holds its number, its name and child regions of the same
 * type.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An administrative region (a province) with its child regions (its cities).
 */
public class AdminRegion implements Serializable {

    private String areaNo;
    private String areaName;
    /**
     * Because the class is Serializable and recursive, serializing a province also writes its
     * whole subtree of cities.
     */
    private List<AdminRegion> children;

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

    public List<AdminRegion> getChildren() {
        return children;
    }

    public void setChildren(List<AdminRegion> children) {
        this.children = children;
    }
}
