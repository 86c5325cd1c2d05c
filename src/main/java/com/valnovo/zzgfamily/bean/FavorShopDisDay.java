/*
 * Pairs a shop id with one disableDate under its own record id, as a mutable bean extending
 * BaseProperties with no checks.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

public class FavorShopDisDay extends BaseProperties {
    private Long favorShopDisDayId;
    private Long favorShopId;
    /**
     * java.util.Date is an instant, so two values on the same calendar day but at different times
     * are not equal.
     */
    private Date disableDate;

    public Long getFavorShopDisDayId() {
        return favorShopDisDayId;
    }

    public void setFavorShopDisDayId(Long favorShopDisDayId) {
        this.favorShopDisDayId = favorShopDisDayId;
    }

    public Long getFavorShopId() {
        return favorShopId;
    }

    public void setFavorShopId(Long favorShopId) {
        this.favorShopId = favorShopId;
    }

    public Date getDisableDate() {
        return disableDate;
    }

    public void setDisableDate(Date disableDate) {
        this.disableDate = disableDate;
    }
}
