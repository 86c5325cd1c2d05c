/*
 * Serializable named group of FilterEntity options, carrying a type label, its own selection flag
 * and the option list, so a group and its entries can be marked selected independently.
 */
package com.valnovo.zzgfamily.model;

import java.io.Serializable;
import java.util.List;

public class FilterTwoEntity implements Serializable {
    private String type;
    /**
     * Separate from the selected flags of the entries in list; starts false.
     */
    private boolean selected;
    private List<FilterEntity> list;

    public FilterTwoEntity() {}

    public FilterTwoEntity(String type, List<FilterEntity> list){
        this.type = type;
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<FilterEntity> getList() {
        return list;
    }

    public void setList(List<FilterEntity> list) {
        this.list = list;
    }
}
