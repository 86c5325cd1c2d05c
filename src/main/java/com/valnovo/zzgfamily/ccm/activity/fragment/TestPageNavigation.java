/*
 * Implemented by the hosting activity, which the test page buttons call with "up" or "down".
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

public interface TestPageNavigation {
    public void navigate(String direction);
}
