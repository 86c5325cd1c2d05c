/*
 * Holds one entry of a web menu tree, where parentMenuId points at another entry's menuId. The
 * html fields name a content package and its URLs, and htmlDocList can carry the PubNotice
 * documents listed under the entry. It has only plain accessors and is Serializable.
 */
package com.valnovo.zzgfamily.bean;

import java.io.Serializable;
import java.util.List;

public class WebMenu extends BaseProperties implements Serializable {
	/**
	 * The number is fixed so that adding a field does not change the stream identity; altering it
	 * makes menus written earlier fail to read with InvalidClassException. If BaseProperties is
	 * not itself Serializable, its fields are not written and are rebuilt by its no-arg
	 * constructor on read.
	 */
	private static final long serialVersionUID = -8197306676995597098L;
	private Long menuId;// 菜单ID
	private String menuNo;// 菜单编号
	private String menuName;// 菜单名称
	private Long parentMenuId;// 全局菜单ID（父菜单ID）
	private String htmlNo; // 内容包编号
	private String htmlType; // 内容包类型
	private String menuWebUrl;// 菜单链接网址（二级菜单默认内容包URL）
	private String htmlUrl;// 包内容URL（菜单包默认URL）
	/**
	 * This is a boxed Integer, so it may be null, and unboxing it into an int without a check
	 * throws NullPointerException.
	 */
	private Integer itemNo; //菜单标示
	/**
	 * This is null until set. Serializing a menu also writes this list, so each PubNotice in it
	 * must be Serializable or writing throws NotSerializableException.
	 */
	private List<PubNotice> htmlDocList;
	/**
	 * This is primitive, so it is false until set. The isUserMenu accessor gives the JavaBeans
	 * property name userMenu.
	 */
	private boolean userMenu; // 是否家长菜单
	// 平台编号
	private String userNo;

	public List<PubNotice> getHtmlDocList() {
		return htmlDocList;
	}

	public void setHtmlDocList(List<PubNotice> htmlDocList) {
		this.htmlDocList = htmlDocList;
	}

	public Long getMenuId() {
		return menuId;
	}

	public void setMenuId(Long menuId) {
		this.menuId = menuId;
	}

	public String getMenuNo() {
		return menuNo;
	}

	public void setMenuNo(String menuNo) {
		this.menuNo = menuNo;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public Long getParentMenuId() {
		return parentMenuId;
	}

	public void setParentMenuId(Long parentMenuId) {
		this.parentMenuId = parentMenuId;
	}

	public String getHtmlNo() {
		return htmlNo;
	}

	public void setHtmlNo(String htmlNo) {
		this.htmlNo = htmlNo;
	}

	public String getHtmlType() {
		return htmlType;
	}

	public void setHtmlType(String htmlType) {
		this.htmlType = htmlType;
	}

	public String getMenuWebUrl() {
		return menuWebUrl;
	}

	public void setMenuWebUrl(String menuWebUrl) {
		this.menuWebUrl = menuWebUrl;
	}

	public String getHtmlUrl() {
		return htmlUrl;
	}

	public void setHtmlUrl(String htmlUrl) {
		this.htmlUrl = htmlUrl;
	}

	public boolean isUserMenu() {
		return userMenu;
	}

	public void setUserMenu(boolean userMenu) {
		this.userMenu = userMenu;
	}

	public Integer getItemNo() {
		return itemNo;
	}

	public void setItemNo(Integer itemNo) {
		this.itemNo = itemNo;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}
}
