/*
 * Serializable key-value option with a selection flag, used alone in the sort and filter lists and
 * nested inside FilterTwoEntity groups.
 */
package com.valnovo.zzgfamily.model;

import java.io.Serializable;

public class FilterEntity implements Serializable {
    private String key;
    private String value;
    /**
     * Starts false under both constructors; only setSelected changes it.
     */
    private boolean selected;

    public FilterEntity() {}

    /**
     * Leaves selected false.
     */
    public FilterEntity(String key, String value){
        this.key = key;
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
