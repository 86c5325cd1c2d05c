/*
 * Carries one dish of a canteen menu together with its like count and the current user's like, so
 * the menu list can show the count and whether the user has already liked the dish.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

/**
 * 菜品: a dish of a canteen's menu, with its likes; zan is the client's flag for the user's own like.
 */
public class DishInfo {

    /**
     * Boxed ids, null until the server or a caller sets them.
     */
    private Long dishInfoId;//菜品id
    private Long restaInfoId;//餐厅id
    private String restaName;//餐厅名称
    private String dishName;//菜名
    private String dishType;//菜品类型
    private String material;//用料
    /**
     * The price is text, not a number, so it cannot be summed without parsing.
     */
    private String price;//价格
    /**
     * Boxed, so it is null when the server leaves it out.
     */
    private Long weight;//份量
    private String imgUrl;//图片
    /**
     * A boxed count: adding one to it while it is null throws a NullPointerException, so check for
     * null first.
     */
    private Long priseCount;//点赞数
    private Long userPraiseId;//当前用户的点赞id，未点赞为null
    /**
     * The getter returns this same mutable Date to callers.
     */
    private Date createDate;
    /**
     * A client-side value only. Being primitive, it reads false until set. It stands apart from
     * userPraiseId, so the caller must keep the two in step.
     */
    private boolean zan;

    public Long getDishInfoId() {
        return dishInfoId;
    }

    public void setDishInfoId(Long dishInfoId) {
        this.dishInfoId = dishInfoId;
    }

    public Long getRestaInfoId() {
        return restaInfoId;
    }

    public void setRestaInfoId(Long restaInfoId) {
        this.restaInfoId = restaInfoId;
    }

    public String getRestaName() {
        return restaName;
    }

    public void setRestaName(String restaName) {
        this.restaName = restaName;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getDishType() {
        return dishType;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Long getWeight() {
        return weight;
    }

    public void setWeight(Long weight) {
        this.weight = weight;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Long getPriseCount() {
        return priseCount;
    }

    public void setPriseCount(Long priseCount) {
        this.priseCount = priseCount;
    }

    public Long getUserPraiseId() {
        return userPraiseId;
    }

    public void setUserPraiseId(Long userPraiseId) {
        this.userPraiseId = userPraiseId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }
}
