/*
 * Serializable holder for an operation entry's title, subtitle and image URL; values are stored as
 * given and read back unchanged through the getters.
 */
package com.valnovo.zzgfamily.model;

import java.io.Serializable;

public class OperationEntity implements Serializable {

    private String title;
    private String subtitle;
    private String imageUrl;
    
	/**
	 * Leaves every field null.
	 */
	public OperationEntity() {
	}
	
	
	public String getSubtitle() {
		return subtitle;
	}


	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}


	/**
	 * Arguments run title, subtitle, then image URL.
	 */
	public OperationEntity(String title, String subtitle, String imageUrl) {
		this.title = title;
		this.subtitle = subtitle;
		this.imageUrl = imageUrl;
	}

	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage_url() {
		return imageUrl;
	}
	public void setImage_url(String imageUrl) {
		this.imageUrl = imageUrl;
	}
    
}
