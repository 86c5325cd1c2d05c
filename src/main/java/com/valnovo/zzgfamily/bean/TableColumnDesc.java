/*
 * Adds to BaseProperties a column's name, one stored value, its description and a pick flag. It
 * also keeps a list of attachment group numbers that is built on first use and grown only through
 * addAffixGroupNo, since the list has no setter.
 */
package com.valnovo.zzgfamily.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One value of a table column's dictionary: the stored value and the text shown for it, whether
 * it is picked, and the attachment groups it asks for.
 */
public class TableColumnDesc extends BaseProperties {
    private String columnName;
    private String columnValue;
    private String valueDesc;
    private boolean select;
    /**
     * Stays null until the first addAffixGroupNo, so the getter returns null, not an empty list,
     * for a value that asks for no groups.
     */
    private List<String> affixGroupNoList;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns the live list, so adding to it changes this object.
     */
    public List<String> getAffixGroupNoList() {
        return affixGroupNoList;
    }

    /**
     * Creates the list on first use, then appends; duplicates and nulls are kept, so adding "G1"
     * twice gives a list of two entries.
     */
    public void addAffixGroupNo(String affixGroupNo) {
        if (affixGroupNoList == null) {
            affixGroupNoList = new ArrayList<>();
        }
        affixGroupNoList.add(affixGroupNo);
    }

    public String getColumnValue() {
        return columnValue;
    }

    public void setColumnValue(String columnValue) {
        this.columnValue = columnValue;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }
}
