package com.valnovo.zzgfamily.view;

import android.net.Uri;

import java.io.File;

/**
 * Data for one banner entry. ImageFlow loads from the first non-null of modal, resourceId, file,
 * uri and path; the other fields are carried along unused here.
 */
public class ImageFlow$ImageFlowItem {
    private String imgUrl;

    private String linkPath;

    private String sourceType;

    private String sourceId;
    // 静止时间
    private String staySeconds;
    // 图片二进制数据
    private byte[] modal;
    // 图片File数据
    private File file;
    // 图片Uri
    private Uri uri;
    // 图片资源Id
    private Integer resourceId;

    private String title;

    private String tag;

    /**
     * Relative path; ImageFlow appends it to Urls.baseLoad when no other source is set.
     */
    private String path;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getStaySeconds() {
        return staySeconds;
    }

    public void setStaySeconds(String staySeconds) {
        this.staySeconds = staySeconds;
    }

    public byte[] getModal() {
        return modal;
    }

    public void setModal(byte[] modal) {
        this.modal = modal;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
