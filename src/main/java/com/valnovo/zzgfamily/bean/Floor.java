/*
 * The bottom of the area, building, floor chain; a building's floor list holds these.
 */
package com.valnovo.zzgfamily.bean;

/**
 * A floor of a building in the work-location picker.
 */
public class Floor {
    /**
     * A String, so compare it with equals rather than ==.
     */
    private String floorNo;
    private String floorName;

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /** The name, as the location lists show it. */
    @Override
    public String toString() {
        // Returns null when no name has been set.
        return floorName;
    }
}
