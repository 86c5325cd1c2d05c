/*
 * Built once through the constructor with all five values. After that only selected can change,
 * through setSelected, so the icon, title, key and enable flag stay fixed for the life of the
 * object. Picking and unpicking a service therefore flips this one flag on the existing object.
 */
package com.valnovo.zzgfamily.bean;

/**
 * A common service that the user can add to the home screen: icon, title, flag (its key),
 * whether it is picked, and "Y" when it is enabled.
 */
public class ServiceLink {

    /**
     * Boxed Integer; a null passed in stays null.
     */
    private Integer resourceId;
    private String title;
    private String flag;
    /**
     * The only field with a setter.
     */
    private boolean selected;
    /**
     * A string, not a boolean; "Y".equals(getIsEnable()) gives false for null without throwing.
     */
    private String isEnable;

    public ServiceLink(Integer resourceId, String title, String flag, boolean selected, String isEnable) {
        this.resourceId = resourceId;
        this.title = title;
        this.flag = flag;
        this.selected = selected;
        this.isEnable = isEnable;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getFlag() {
        return flag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getIsEnable() {
        return isEnable;
    }
}
