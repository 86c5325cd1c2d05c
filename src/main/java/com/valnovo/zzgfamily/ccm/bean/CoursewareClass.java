/*
 * Serialisable pair of a category number and name with plain accessors and no checks; both fields
 * stay null until set.
 */
package com.valnovo.zzgfamily.ccm.bean;

import java.io.Serializable;

/**
 * A courseware category as listed by the category tab.
 */
public class CoursewareClass implements Serializable {

	private static final long serialVersionUID = 1L;

	private String classNo;
	private String className;

	public String getClassNo() {
		return classNo;
	}

	public void setClassNo(String classNo) {
		this.classNo = classNo;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
