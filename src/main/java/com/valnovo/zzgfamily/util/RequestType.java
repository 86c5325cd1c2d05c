/*
 * Lists the two HTTP methods used by requests, each with its lowercase name.
 */
package com.valnovo.zzgfamily.util;

public enum RequestType {
	GET("get"), POST("post");
	private String name;
	RequestType(String name){
		this.name = name;
	}
	public final String getName(){
		return this.name;
	}
}
