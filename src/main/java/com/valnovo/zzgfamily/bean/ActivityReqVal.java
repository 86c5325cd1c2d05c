package com.valnovo.zzgfamily.bean;

/**
 * One value offered for a pick-type activity request.
 */
public class ActivityReqVal {
    private String requestValue;

    public String getRequestValue() {
        return requestValue;
    }

    public void setRequestValue(String requestValue) {
        this.requestValue = requestValue;
    }
}
