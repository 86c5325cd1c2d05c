/*
 * Pairs a screen key with its hint text in two string fields on top of BaseProperties, with
 * nothing beyond getters and setters.
 */
package com.valnovo.zzgfamily.bean;

/**
 * The hint text the server keeps for a screen, looked up by the screen's menu key (appKeyPath).
 */
public class PageHint extends BaseProperties {

    /**
     * Spelled appKeyPath here, while Menu spells its field appPathKey.
     */
    private String appKeyPath;
    private String hint;

    public String getAppKeyPath() {
        return appKeyPath;
    }

    public void setAppKeyPath(String appKeyPath) {
        this.appKeyPath = appKeyPath;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
