/*
 * Holds one HTML document record as plain fields with getters and setters, plus a list of ImgInfo
 * images, and inherits further properties from BaseProperties. Two getters do not simply return a
 * stored field: getSmallImgUrl and getMiddleImgUrl each derive a path from imgUrl by inserting a
 * size folder before the file name.
 */
package com.valnovo.zzgfamily.bean.datingbean;

import com.valnovo.zzgfamily.bean.BaseProperties;
import com.valnovo.zzgfamily.bean.ImgInfo;

import java.io.File;
import java.util.List;

public class HtmlDoc extends BaseProperties {
	private Long htmlDocId;
	private Long imgGroupNo;
	private String htmlType;
	private String htmlNo;
	private String htmlTitle;
	private String htmlContent;
	private String htmlContentUrl;
	private String state;
	private String roundup;
	private String imgUrl;
	private String sysNo; 
	private String source;
	private String tempFileName;
	private String menuNo;
	private String smallImgUrl;
	private String middleImgUrl;
	/**
	 * Image list set by callers; null until setImgs is called, and getImgs hands back that same
	 * list object.
	 */
	private List<ImgInfo> imgs;
	/**
	 * Stored as a String, not a boolean; no value is checked here.
	 */
	private String isTop;
	/**
	 * Derives the path from imgUrl on each call. The part before the last "/" is kept, then
	 * File.separator, "s", File.separator and the file name are appended: "pics/2/a.jpg" gives
	 * "pics/2/s/a.jpg" where the separator is "/". A null, empty or whitespace-only imgUrl gives
	 * null; other leading or trailing spaces pass through unchanged.
	 */
	public String getSmallImgUrl() {
		if(imgUrl != null && imgUrl.trim().length() != 0){
			// If imgUrl holds no "/", lastIndexOf returns -1 and the result is the folder and
			// the file name alone.
			int endIndex = imgUrl.lastIndexOf("/");
			// The folder part keeps its original "/" characters; only the two joins added here use
			// File.separator.
			String first = endIndex < 0 ? "" : imgUrl.substring(0, endIndex) + File.separator;
			String second = imgUrl.substring(endIndex + 1);
			StringBuffer b = new StringBuffer(first);
			b.append("s").append(File.separator).append(second);
			return b.toString();
		}else{
			return null;
		}
	}

	public void setSmallImgUrl(String smallImgUrl) {
		this.smallImgUrl = smallImgUrl;
	}

	/**
	 * Same derivation as getSmallImgUrl with folder "m": "pics/2/a.jpg" gives "pics/2/m/a.jpg",
	 * "a.jpg" with no slash gives "m/a.jpg", and a blank or null imgUrl gives null.
	 */
	public String getMiddleImgUrl() {
		if(imgUrl != null && imgUrl.trim().length() != 0){
			int endIndex = imgUrl.lastIndexOf("/");
			String first = endIndex < 0 ? "" : imgUrl.substring(0, endIndex) + File.separator;
			String second = imgUrl.substring(endIndex + 1);
			StringBuffer b = new StringBuffer(first);
			b.append("m").append(File.separator).append(second);
			return b.toString();
		}else{
			return null;
		}
	}

	public void setMiddleImgUrl(String middleImgUrl) {
		this.middleImgUrl = middleImgUrl;
	}

	public List<ImgInfo> getImgs() {
		return imgs;
	}

	public void setImgs(List<ImgInfo> imgs) {
		this.imgs = imgs;
	}

	public Long getHtmlDocId() {
		return htmlDocId;
	}
	
	public void setHtmlDocId(Long htmlDocId) {
		this.htmlDocId = htmlDocId;
	}
	
	public String getMenuNo() {
		return menuNo;
	}

	public void setMenuNo(String menuNo) {
		this.menuNo = menuNo;
	}

	public String getTempFileName() {
		return tempFileName;
	}
	
	public void setTempFileName(String tempFileName) {
		this.tempFileName = tempFileName;
	}
	
	public String getHtmlType() {
		return htmlType;
	}
	public void setHtmlType(String htmlType) {
		this.htmlType = htmlType;
	}
	
	public String getHtmlNo() {
		return htmlNo;
	}
	public void setHtmlNo(String htmlNo) {
		this.htmlNo = htmlNo;
	}
	
	public String getHtmlTitle() {
		return htmlTitle;
	}
	public void setHtmlTitle(String htmlTitle) {
		this.htmlTitle = htmlTitle;
	}
	
	public String getHtmlContentUrl() {
		return htmlContentUrl;
	}
	public void setHtmlContentUrl(String htmlContentUrl) {
		this.htmlContentUrl = htmlContentUrl;
	}
	
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	
	public String getRoundup() {
		return roundup;
	}
	public void setRoundup(String roundup) {
		this.roundup = roundup;
	}
	
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
	public String getSysNo() {
		return sysNo;
	}
	public void setSysNo(String sysNo) {
		this.sysNo = sysNo;
	}

	public String getHtmlContent() {
		return htmlContent;
	}

	public void setHtmlContent(String htmlContent) {
		this.htmlContent = htmlContent;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Long getImgGroupNo() {
		return imgGroupNo;
	}

	public void setImgGroupNo(Long imgGroupNo) {
		this.imgGroupNo = imgGroupNo;
	}

	public String getIsTop() {
		return isTop;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}
}
