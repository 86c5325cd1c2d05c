/*
 * Carries one menu as mutable fields on top of BaseProperties, with a list of child Menu objects
 * so a whole menu tree travels as one object; the class has only plain getters and setters, and
 * nothing in it keeps the fields consistent with each other.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

/**
 * A menu of the home grid, the transactions tab or a notice category: what it opens (appPathKey or a page with parameterIn), its picture and sub-menus.
 */
public class Menu extends BaseProperties {
    private String menuNo;
    private String menuName;
    private String imgUrl;
    private String appPathKey;
    private String parameterIn;
    private String isAccess;
    private String userNo;
    /**
     * Boxed Integer, so it stays null until set, unlike the int itemNo of UserMenu, which reads 0
     * when unset.
     */
    private Integer itemNo;
    /**
     * Same type as the parent, so nesting has no fixed depth; null until set, and the getter
     * returns this very list, so changes made through it change this menu.
     */
    private List<Menu> subMenus;
    /**
     * Plain flag that starts false; nothing here ties it to level or to the sub-menus.
     */
    private boolean select;
    /**
     * Reads 0 when never set.
     */
    private int level;

    public String getMenuNo() {
        return menuNo;
    }

    public void setMenuNo(String menuNo) {
        this.menuNo = menuNo;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAppPathKey() {
        return appPathKey;
    }

    public void setAppPathKey(String appPathKey) {
        this.appPathKey = appPathKey;
    }

    public String getParameterIn() {
        return parameterIn;
    }

    public void setParameterIn(String parameterIn) {
        this.parameterIn = parameterIn;
    }

    public String getIsAccess() {
        return isAccess;
    }

    public void setIsAccess(String isAccess) {
        this.isAccess = isAccess;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public Integer getItemNo() {
        return itemNo;
    }

    public void setItemNo(Integer itemNo) {
        this.itemNo = itemNo;
    }

    public List<Menu> getSubMenus() {
        return subMenus;
    }

    public void setSubMenus(List<Menu> subMenus) {
        this.subMenus = subMenus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** 2 for a group heading, which spans the grid's row. */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
