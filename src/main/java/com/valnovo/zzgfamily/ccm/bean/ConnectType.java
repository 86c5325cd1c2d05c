/*
 * Lists a second set of connection kinds, each with a fixed display label returned by getName.
 */
package com.valnovo.zzgfamily.ccm.bean;

public enum ConnectType {
		 WLAN("廣域網"), FOXLAN("示範公司局域網"), OTHERTYPE("其他連接");
		 private String name ;
		 ConnectType( String name ){
			 this.name = name;
		 }
		public final String getName(){
			return this.name;
		}
	}
