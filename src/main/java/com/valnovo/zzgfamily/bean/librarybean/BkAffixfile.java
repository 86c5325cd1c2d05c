/*
 * Holds one stored file as three strings on top of BaseProperties.
 */
package com.valnovo.zzgfamily.bean.librarybean;

import com.valnovo.zzgfamily.bean.BaseProperties;

/**
 * A stored file of a library book or e-book (cover image or PDF): shown name, file name on the server (linkname) and its folder under resources/download (storeplace).
 */
public class BkAffixfile extends BaseProperties {
	private String name;
	/**
	 * Kept apart from name, so the shown name can differ from the stored one; locating the file
	 * uses linkname with storeplace, never name.
	 */
	private String linkname;
	private String storeplace;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLinkname() {
		return linkname;
	}

	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}

	public String getStoreplace() {
		return storeplace;
	}

	public void setStoreplace(String storeplace) {
		this.storeplace = storeplace;
	}
}
