/*
 * Holds a handPwd value together with the user number and scope code it belongs to, as plain
 * fields.
 */
package com.valnovo.zzgfamily.bean;

public class UserHandSecret extends BaseProperties {
    private Long userHandSecretId;
    private String userNo;
    /**
     * Stored and returned exactly as given, with no hashing or encoding performed in this class.
     */
    private String handPwd;
    private String scopeCode;

    public Long getUserHandSecretId() {
        return userHandSecretId;
    }

    public void setUserHandSecretId(Long userHandSecretId) {
        this.userHandSecretId = userHandSecretId;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getHandPwd() {
        return handPwd;
    }

    public void setHandPwd(String handPwd) {
        this.handPwd = handPwd;
    }

    public String getScopeCode() {
        return scopeCode;
    }

    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }
}
