/*
 * Holds one shop ware offer, with its name, category code, old and preferential prices, validity
 * window, tags, rules, images, owning Shop and a checked flag, all read and written directly
 * without checks.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;
import java.util.List;

public class Tuan extends BaseProperties {
    /**
     * A fixed serialization version id: under Java serialization a stream carrying a different id
     * is rejected on read, so changing this value breaks data written earlier.
     */
    private static final long serialVersionUID = -5260451604923966470L;
    private Long shopWaresId;
    private String categoryNo;
    private String waresName;
    /**
     * Both prices are nullable Floats, and nothing here requires the preferential price to be
     * lower than the old one.
     */
    private Float waresOldPrice;
    private Float waresPrefPrice;
    /**
     * Boxed Long with no range check, so any value set is kept.
     */
    private Long fiveStarGrade;
    private String tags;
    /**
     * Both validity dates are nullable, and nothing ensures the start comes before the end.
     */
    private Date validDateStart;
    private Date validDateEnd;
    private String usageRule;
    private String characterFlag;
    /**
     * imgGroupNo and imgInfos are set independently, so assigning a group number does not load or
     * change the image list.
     */
    private Long imgGroupNo;
    private Shop shop;
    private List<ImgInfo> imgInfos;
    /**
     * A primitive boolean, so it defaults to false; the accessors are isChecked and setChecked, so
     * bean-style tools see a property named checked.
     */
    private boolean isChecked;

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getWaresName() {
        return waresName;
    }

    public void setWaresName(String waresName) {
        this.waresName = waresName;
    }

    public Float getWaresOldPrice() {
        return waresOldPrice;
    }

    public void setWaresOldPrice(Float waresOldPrice) {
        this.waresOldPrice = waresOldPrice;
    }

    public Float getWaresPrefPrice() {
        return waresPrefPrice;
    }

    public void setWaresPrefPrice(Float waresPrefPrice) {
        this.waresPrefPrice = waresPrefPrice;
    }

    public Long getFiveStarGrade() {
        return fiveStarGrade;
    }

    public void setFiveStarGrade(Long fiveStarGrade) {
        this.fiveStarGrade = fiveStarGrade;
    }

    public Date getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(Date validDateStart) {
        this.validDateStart = validDateStart;
    }

    public Date getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(Date validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    public String getUsageRule() {
        return usageRule;
    }

    public void setUsageRule(String usageRule) {
        this.usageRule = usageRule;
    }

    public String getCharacterFlag() {
        return characterFlag;
    }

    public void setCharacterFlag(String characterFlag) {
        this.characterFlag = characterFlag;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Long getImgGroupNo() {
        return imgGroupNo;
    }

    public void setImgGroupNo(Long imgGroupNo) {
        this.imgGroupNo = imgGroupNo;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public List<ImgInfo> getImgInfos() {
        return imgInfos;
    }

    public void setImgInfos(List<ImgInfo> imgInfos) {
        this.imgInfos = imgInfos;
    }

    public Long getShopWaresId() {
        return shopWaresId;
    }

    public void setShopWaresId(Long shopWaresId) {
        this.shopWaresId = shopWaresId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
