/*
 * Holds the metadata for one uploaded attachment: a java.io.File handle, two file names, a storage
 * path, group and item numbers, upload details (date, user, IP, subsystem), a remark, a size, a
 * level and text flags. Each field is set and read through its own accessor with no checks. getId
 * and setId are aliases that read and write affixId, so the record can be handled through a
 * generic id.
 */
package com.valnovo.zzgfamily.bean;

import java.io.File;
import java.util.Date;

public class FileInfo extends BaseProperties {
    
    /**
     * Primary key of the attachment. getId/setId and getAffixId/setAffixId all touch this one
     * field, so a write through either pair replaces the value seen by both.
     */
    private String affixId;
    /**
     * Stored as the reference passed in. This bean does not open, copy or delete the file.
     */
    private File uploadFile;
    /**
     * fileOldName and fileName are independent fields. Nothing here derives one from the other, so
     * each must be set explicitly.
     */
    private String fileOldName;
    /**
     * Primitive int, so an item number that was never set reads as 0, not null.
     */
    private int itemNo;
    private String fileName;
    private String filePath;
    /**
     * The field is spelled afffixGroupNo, and so are its getter and setter. Keep all three names
     * in step if it is ever renamed.
     */
    private String afffixGroupNo;
    private Date uploadDate;
    private String uploadUser;
    private String uploadUserName;
    private String uploadIp;
    private String subSystem;
    private String fileRemark;
    /**
     * Primitive long with no unit fixed by this code. An unset size reads as 0.
     */
    private long fileSize;
    private String userPurview;
    /**
     * Primitive int, so it defaults to 0 when never assigned.
     */
    private int affixLevel; 
    /**
     * isDownloadable and isTemp are Strings rather than booleans, so callers compare their text
     * and the getters are getIsDownloadable and getIsTemp.
     */
    private String isDownloadable;
    private String isTemp;

    /**
     * Alias for getAffixId. It lets code that expects a generic id read this attachment's key.
     */
    public String getId() {
        return this.getAffixId();
    }

    public void setId(String newId) {
        this.setAffixId(newId);
    }

    public String getAffixId() {
        return affixId;
    }

    public void setAffixId(String affixId) {
        this.affixId = affixId;
    }

    public File getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getFileOldName() {
        return fileOldName;
    }

    public void setFileOldName(String fileOldName) {
        this.fileOldName = fileOldName;
    }

    public int getItemNo() {
        return itemNo;
    }

    public void setItemNo(int itemNo) {
        this.itemNo = itemNo;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAfffixGroupNo() {
        return afffixGroupNo;
    }

    public void setAfffixGroupNo(String afffixGroupNo) {
        this.afffixGroupNo = afffixGroupNo;
    }

    public Date getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(Date uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getUploadUser() {
        return uploadUser;
    }

    public void setUploadUser(String uploadUser) {
        this.uploadUser = uploadUser;
    }

    public String getUploadUserName() {
        return uploadUserName;
    }

    public void setUploadUserName(String uploadUserName) {
        this.uploadUserName = uploadUserName;
    }

    public String getUploadIp() {
        return uploadIp;
    }

    public void setUploadIp(String uploadIp) {
        this.uploadIp = uploadIp;
    }

    public String getSubSystem() {
        return subSystem;
    }

    public void setSubSystem(String subSystem) {
        this.subSystem = subSystem;
    }

    public String getFileRemark() {
        return fileRemark;
    }

    public void setFileRemark(String fileRemark) {
        this.fileRemark = fileRemark;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getUserPurview() {
        return userPurview;
    }

    public void setUserPurview(String userPurview) {
        this.userPurview = userPurview;
    }

    public int getAffixLevel() {
        return affixLevel;
    }

    public void setAffixLevel(int affixLevel) {
        this.affixLevel = affixLevel;
    }

    public String getIsDownloadable() {
        return isDownloadable;
    }

    public void setIsDownloadable(String isDownloadable) {
        this.isDownloadable = isDownloadable;
    }

    public String getIsTemp() {
        return isTemp;
    }

    public void setIsTemp(String isTemp) {
        this.isTemp = isTemp;
    }
}
