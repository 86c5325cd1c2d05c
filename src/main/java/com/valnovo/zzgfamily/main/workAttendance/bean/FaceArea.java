/*
 * Plain data bean holding an identifier, longitude and latitude, a description and several number
 * codes. It adds these fields to the BaseProperties it extends. Each field has a getter and a
 * setter that read and store the value unchanged, with no validation.
 */
package com.valnovo.zzgfamily.main.workAttendance.bean;

import com.valnovo.zzgfamily.bean.BaseProperties;

public class FaceArea extends BaseProperties{

    /**
     * Boxed Long, so the value stays null until it is set.
     */
    private Long empFaceAreaId;

    /**
     * Boxed Double, so an unset longitude is null rather than 0.0.
     */
    private Double longitude;

    /**
     * Boxed Double, so an unset latitude is null rather than 0.0.
     */
    private Double latitude;

    private String areaDesc;

    private String areaNo;

    private String factoryAreaNo;

    private String siteNo;

    public Long getEmpFaceAreaId() {
        return empFaceAreaId;
    }

    public void setEmpFaceAreaId(Long empFaceAreaId) {
        this.empFaceAreaId = empFaceAreaId;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Stores the value as given, including null, with no range check.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Stores the value as given, including null, with no range check.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getAreaDesc() {
        return areaDesc;
    }

    public void setAreaDesc(String areaDesc) {
        this.areaDesc = areaDesc;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public String getFactoryAreaNo() {
        return factoryAreaNo;
    }

    public void setFactoryAreaNo(String factoryAreaNo) {
        this.factoryAreaNo = factoryAreaNo;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

}
