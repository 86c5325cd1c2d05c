/*
 * Carries one parcel's record from arrival to sign-off: how and where it came, who sent it, who is
 * to collect it and who signed for it. isEnable is the signed flag, and signDate and signer hold
 * the sign-off details.
 */
package com.valnovo.zzgfamily.bean;

import java.util.Date;

/**
 * 包裹信息: a parcel kept at the company's post room, with its sender, receiver and sign-off.
 */
public class ExpressInfo {

    /**
     * The waybill number is kept as text; nothing here checks its format.
     */
    private String expressOrderNo;//运单号
    /**
     * Here createDate is the arrival day, and the getter hands back the same mutable Date.
     */
    private Date createDate;//到件日期
    private String takenAddress;//取件地点
    private String expressTypeDesc;//快件类型
    private String expressCompanyName;//快递公司
    /**
     * Boxed, so it reads null rather than 0 when the server leaves it out, and unboxing a null
     * throws.
     */
    private Integer pieceNumber;//件数
    /**
     * A boxed Double for the same reason; check it against null before doing arithmetic.
     */
    private Double weight;//重量
    /**
     * The sender fields are free text, kept as received.
     */
    private String senderName;
    private String senderTel;
    private String sendPlace;
    /**
     * Receiver name, department and phone are independent Strings; none of them is checked against
     * a staff list here.
     */
    private String receiverName;
    private String receiverDept;
    private String receiverTel;
    /**
     * A String, not a boolean; test it with "Y".equals(isEnable) so that a null value reads as not
     * signed.
     */
    private String isEnable;//Y: 已签收
    /**
     * Sign date and signer are separate from isEnable; nothing here sets them when the flag
     * changes.
     */
    private Date signDate;
    private String signer;

    public String getExpressOrderNo() {
        return expressOrderNo;
    }

    public void setExpressOrderNo(String expressOrderNo) {
        this.expressOrderNo = expressOrderNo;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getTakenAddress() {
        return takenAddress;
    }

    public void setTakenAddress(String takenAddress) {
        this.takenAddress = takenAddress;
    }

    public String getExpressTypeDesc() {
        return expressTypeDesc;
    }

    public void setExpressTypeDesc(String expressTypeDesc) {
        this.expressTypeDesc = expressTypeDesc;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public Integer getPieceNumber() {
        return pieceNumber;
    }

    public void setPieceNumber(Integer pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderTel() {
        return senderTel;
    }

    public void setSenderTel(String senderTel) {
        this.senderTel = senderTel;
    }

    public String getSendPlace() {
        return sendPlace;
    }

    public void setSendPlace(String sendPlace) {
        this.sendPlace = sendPlace;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverDept() {
        return receiverDept;
    }

    public void setReceiverDept(String receiverDept) {
        this.receiverDept = receiverDept;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public Date getSignDate() {
        return signDate;
    }

    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }

    public String getSigner() {
        return signer;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }
}
