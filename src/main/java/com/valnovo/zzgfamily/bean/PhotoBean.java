/*
 * Describes one image or file entry with its id, name, path and parent name, plus a flag for
 * choosing entries. Unlike most beans here, it does not extend BaseProperties.
 */
package com.valnovo.zzgfamily.bean;

public class PhotoBean {
    private String affixId;//文件ID
    private String fileName;//文件名
    private String filePath;//文件地址
    private String fileParentName;
    /**
     * Starts false; the explicit initializer gives the same result as the default.
     */
    private boolean isChecked = false;

    public PhotoBean() {
    }

    /**
     * The argument order is parent name, file name, path; affixId stays null and isChecked stays
     * false.
     */
    public PhotoBean(String fileParentName, String fileName, String filePath) {
        this.fileName=fileName;
        this.fileParentName = fileParentName;
        this.filePath = filePath;
    }

    public String getAffixId() {
        return affixId;
    }

    public void setAffixId(String affixId) {
        this.affixId = affixId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getFileParentName() {
        return fileParentName;
    }

    public void setFileParentName(String fileParentName) {
        this.fileParentName = fileParentName;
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
}
