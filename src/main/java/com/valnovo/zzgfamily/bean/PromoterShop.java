/*
 * Describes a shop run by a promoter: its id, owning employee, name, logo, display images, service
 * phone, phone visibility, payment account and employee name. Every member is a plain getter and
 * setter with no checks.
 */
package com.valnovo.zzgfamily.bean;

public class PromoterShop extends BaseProperties {
    /**
     * A nullable Long, so a shop object can exist without an id.
     */
    private Long promoterShopId;
    private String empNo; // 员工号，为空的即自营
    private String shopName; // 店铺名称
    private String logoPath;
    /**
     * A String here, while PubNotice keeps its imgGroupNo as a Long.
     */
    private String imgGroupNo; // 展示图
    private String servicePhoneNo; // 客服电话
    /**
     * A string flag rather than a boolean, so its allowed values are set by whatever fills it, not
     * by this class.
     */
    private String isPhoneNoVisible; // 电话号码客户是否可见
    private String alipayAccount; // 支付宝账号
    private String empName;

    public Long getPromoterShopId() {
        return promoterShopId;
    }

    public void setPromoterShopId(Long promoterShopId) {
        this.promoterShopId = promoterShopId;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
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

    public String getImgGroupNo() {
        return imgGroupNo;
    }

    public void setImgGroupNo(String imgGroupNo) {
        this.imgGroupNo = imgGroupNo;
    }

    public String getServicePhoneNo() {
        return servicePhoneNo;
    }

    public void setServicePhoneNo(String servicePhoneNo) {
        this.servicePhoneNo = servicePhoneNo;
    }

    public String getIsPhoneNoVisible() {
        return isPhoneNoVisible;
    }

    public void setIsPhoneNoVisible(String isPhoneNoVisible) {
        this.isPhoneNoVisible = isPhoneNoVisible;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }
}
