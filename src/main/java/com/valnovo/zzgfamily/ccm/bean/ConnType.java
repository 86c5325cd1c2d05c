/*
 * Lists network connection kinds, each with a fixed display name returned by getName.
 */
package com.valnovo.zzgfamily.ccm.bean;

public enum  ConnType {
		MOBILE("手機移動網絡"), LAN("局域網"),LANFOX("示範公司局域網");
		private String name ;
		ConnType( String name ){
			this.name = name;
		}
		public final String getName(){
			return this.name;
		}
	}
