/*
 * Records how many units of one shop coupon a user has obtained and used, keyed by userNo and
 * shopCouponId.
 */
package com.valnovo.zzgfamily.bean;

public class UserCoupon extends BaseProperties {
    /**
     * The ids and counts are primitive longs, so an unset value reads as 0 and cannot be told
     * apart from a real zero.
     */
    private long userCouponId;
    private String userNo;
    private long shopCouponId;
    /**
     * haveGetAmount and haveUsedAmount are set independently, and nothing here keeps the used
     * count at or below the obtained count.
     */
    private long haveGetAmount;
    private long haveUsedAmount;
    /**
     * isUsed is a separate String flag that is not derived from the two counts.
     */
    private String isUsed;

    public long getHaveGetAmount() {
        return haveGetAmount;
    }

    public void setHaveGetAmount(long haveGetAmount) {
        this.haveGetAmount = haveGetAmount;
    }

    public long getHaveUsedAmount() {
        return haveUsedAmount;
    }

    public void setHaveUsedAmount(long haveUsedAmount) {
        this.haveUsedAmount = haveUsedAmount;
    }

    public long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public long getShopCouponId() {
        return shopCouponId;
    }

    public void setShopCouponId(long shopCouponId) {
        this.shopCouponId = shopCouponId;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }
}
