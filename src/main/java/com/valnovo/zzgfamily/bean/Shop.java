/*
 * Holds one shop's id, name, logo path and two phone numbers, plus its wares as Tuan objects, on
 * top of BaseProperties. It has only getters and setters, and the wares list is stored and
 * returned as the same reference.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

/**
 * A group-buy shop as nau/groupon_queryShopById answers it ("shop"), with the wares it sells.
 */
public class Shop extends BaseProperties {
    /**
     * Fixed version id for Java serialization; keeping it at 1L while fields change lets older
     * streams still load, with new fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;
    private Long shopInfoId;
    private String shopName;
    private String logoPath;
    /**
     * The underscored names shape the getter names, and through them the property names a bean or
     * JSON mapper uses, so renaming one renames that property.
     */
    private String telephone_1;
    private String telephone_2;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<Tuan> shopWaresLists;

    public Long getShopInfoId() {
        return shopInfoId;
    }

    public void setShopInfoId(Long shopInfoId) {
        this.shopInfoId = shopInfoId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getTelephone_1() {
        return telephone_1;
    }

    public void setTelephone_1(String telephone_1) {
        this.telephone_1 = telephone_1;
    }

    public String getTelephone_2() {
        return telephone_2;
    }

    public void setTelephone_2(String telephone_2) {
        this.telephone_2 = telephone_2;
    }

    public List<Tuan> getShopWaresLists() {
        return shopWaresLists;
    }

    public void setShopWaresLists(List<Tuan> shopWaresLists) {
        this.shopWaresLists = shopWaresLists;
    }
}
