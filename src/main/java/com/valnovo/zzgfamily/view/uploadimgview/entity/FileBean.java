/*
 * A plain holder: the three values given at construction never change, while affixId, type and
 * mode are filled in later through setters and stay null until then.
 */
package com.valnovo.zzgfamily.view.uploadimgview.entity;

/**
 * One attachment in an upload list: the name it was uploaded under (fileParentName), the stored
 * name, and its path or address. The entry named "add"/"add" is the picker tile.
 */
public class FileBean {

    private String fileParentName;
    private String fileName;
    private String filePath;
    /**
     * Null for an entry built here until setAffixId is called.
     */
    private String affixId;
    private String type;
    /**
     * Any string is accepted; nothing here checks it against a set of modes.
     */
    private String mode;

    public FileBean(String fileParentName, String fileName, String filePath) {
        this.fileParentName = fileParentName;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileParentName() {
        return fileParentName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getAffixId() {
        return affixId;
    }

    public void setAffixId(String affixId) {
        this.affixId = affixId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
