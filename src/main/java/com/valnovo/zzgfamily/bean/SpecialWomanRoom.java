/*
 * Holds a room's id and name, with getters and setters only.
 */
package com.valnovo.zzgfamily.bean;

/**
 * A rest room for female staff in their special periods.
 */
public class SpecialWomanRoom {
    /**
     * Boxed Long, null until set.
     */
    private Long specialWomanRoomId;
    private String roomName;

    public Long getSpecialWomanRoomId() {
        return specialWomanRoomId;
    }

    public void setSpecialWomanRoomId(Long specialWomanRoomId) {
        this.specialWomanRoomId = specialWomanRoomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
