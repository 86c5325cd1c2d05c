package com.valnovo.zzgfamily.ccm.bean;

/**
 * The e-learning beans share the app's common bean fields (creater, createDate, ...).
 */
public class BaseProperties extends com.valnovo.zzgfamily.bean.BaseProperties {

	private static final long serialVersionUID = 1L;
}
