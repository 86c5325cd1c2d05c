/*
 * Plain data holder for one error report: seven string fields, each with a getter and a setter
 * that stores the value unchanged.
 */
package com.valnovo.zzgfamily.pubModel.bean;

/**
 * An app error as reported to the server: who, which app and version, the device and the error text.
 */
public class ExceptionLog {

    /**
     * Every field starts null and stays null until its setter runs; nothing here fills in device
     * or version data.
     */
    private String userNo;
    private String appNo;
    private String appVersion;
    private String terminalOs;
    private String terminalModel;
    /**
     * Holds the error text as a single string; any limit on its length or format is up to whoever
     * fills it.
     */
    private String exceptionDesc;
    private String deviceName;

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getTerminalOs() {
        return terminalOs;
    }

    public void setTerminalOs(String terminalOs) {
        this.terminalOs = terminalOs;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    public void setExceptionDesc(String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
