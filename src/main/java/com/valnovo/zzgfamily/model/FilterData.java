/*
 * Serializable container for three filter lists: grouped categories, each a typed FilterTwoEntity
 * holding its own options, plus flat lists of sort and filter options held as FilterEntity
 * key-value pairs.
 */
package com.valnovo.zzgfamily.model;

import java.io.Serializable;
import java.util.List;

public class FilterData implements Serializable {
    /**
     * Unset lists stay null.
     */
    private List<FilterTwoEntity> category;
    private List<FilterEntity> sorts;
    private List<FilterEntity> filters;

    public List<FilterTwoEntity> getCategory() {
        return category;
    }

    public void setCategory(List<FilterTwoEntity> category) {
        this.category = category;
    }

    public List<FilterEntity> getSorts() {
        return sorts;
    }

    public void setSorts(List<FilterEntity> sorts) {
        this.sorts = sorts;
    }

    public List<FilterEntity> getFilters() {
        return filters;
    }

    public void setFilters(List<FilterEntity> filters) {
        this.filters = filters;
    }
}
