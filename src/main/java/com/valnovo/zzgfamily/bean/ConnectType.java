/*
 * Defines a fixed set of three connection kinds, each with a Chinese label that getName returns.
 */
package com.valnovo.zzgfamily.bean;

public enum ConnectType {
	WLAN("廣域網"),
	FOXLAN("富士康局域網"),
	MOBILE("其他連接");

	ConnectType(String name) {
		this.name = name;
	}

	/**
	 * 获取描叙
	 */
	public final String getName() {
		return name;
	}

	/**
	 * 中文描叙
	 */
	private String name;

}
