/*
 * Holds only the text of one choice; the choice carries no id of its own.
 */
package com.valnovo.zzgfamily.bean;

/**
 * One choice offered by a selection-type ActivityRequest.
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
