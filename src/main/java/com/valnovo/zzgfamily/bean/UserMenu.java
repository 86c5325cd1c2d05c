/*
 * Holds one saved menu placement as a menu number, an int position and a user number.
 */
package com.valnovo.zzgfamily.bean;

/**
 * One of the user's home menus as saved to the server: the menu, its place (from 1) and the user.
 */
public class UserMenu {

    private String menuNo;
    /**
     * Primitive int, so an unset place reads 0; with places counted from 1, a 0 marks a place that
     * was never set.
     */
    private int itemNo;
    private String userNo;

    public String getMenuNo() {
        return menuNo;
    }

    public void setMenuNo(String menuNo) {
        this.menuNo = menuNo;
    }

    public int getItemNo() {
        return itemNo;
    }

    public void setItemNo(int itemNo) {
        this.itemNo = itemNo;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
