/*
 * Holds one allowance line (amount, item, detail name and remark) filed under a category and a
 * main category, each given by both a code and a name.
 */
package com.valnovo.zzgfamily.bean;

/***
 * 劳务零星津贴。
 */
public class WagesPlus extends BaseProperties {
    /**
     * Every code and name pair is set independently, so changing categoryNo or mainCategoryNo does
     * not update the matching name.
     */
    private String categoryNo;
    private String categoryName;
    private String mainCategoryName;
    private String mainCategoryNo;
    private String remark;
    /**
     * Boxed Float that is null until set, with no sign or range check.
     */
    private Float plusAmount;
    private String plusItem;
    /**
     * plusItem, detailName and remark are separate free-text fields, returned exactly as stored.
     */
    private String detailName;

    public Float getPlusAmount() {
        return plusAmount;
    }

    public void setPlusAmount(Float plusAmount) {
        this.plusAmount = plusAmount;
    }

    public String getPlusItem() {
        return plusItem;
    }

    public void setPlusItem(String plusItem) {
        this.plusItem = plusItem;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    public String getMainCategoryNo() {
        return mainCategoryNo;
    }

    public void setMainCategoryNo(String mainCategoryNo) {
        this.mainCategoryNo = mainCategoryNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }
}
