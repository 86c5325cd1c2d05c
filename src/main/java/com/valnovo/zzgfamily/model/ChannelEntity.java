/*
 * Serializable holder for a channel's title, tip text and image URL; values are stored as given,
 * without checks, so any field may be null.
 */
package com.valnovo.zzgfamily.model;

import java.io.Serializable;

public class ChannelEntity implements Serializable {

    private String title;
    private String imageUrl;
    private String tips;
    
	public ChannelEntity() {
	}
	
	/**
	 * Arguments run title, tips, then image URL.
	 */
	public ChannelEntity(String title, String tips, String imageUrl) {
		this.title = title;
		this.tips = tips;
		this.imageUrl = imageUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTips() {
		return tips;
	}
	public void setTips(String tips) {
		this.tips = tips;
	}
	public String getImage_url() {
		return imageUrl;
	}
	public void setImage_url(String imageUrl) {
		this.imageUrl = imageUrl;
	}
    
}
