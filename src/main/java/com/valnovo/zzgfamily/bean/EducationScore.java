/*
 * Stores one employee's study-hour figures as plain mutable fields: due hours and reduction, then
 * per-category claimed hours (Zrl), completed hours (Sj) and due hours (Srl), overall totals,
 * per-category status strings, and a list of SpecializedScore entries. The categories share the
 * prefixes zz, zcg, tgi, xl, js and iexy across the Zrl, Sj, Srl and Status groups. The class has
 * only getters and setters, so no total, ratio or status is computed here; each value is whatever
 * was last set, and null before that.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

public class EducationScore extends BaseProperties {
	
	/**
	 * eduScoreId is a Long and stays null until set.
	 */
	private Long eduScoreId;
	private String empNo;
	private String empName;
	
	/**
	 * These figures are boxed Float, so reading one into a float before it is set throws
	 * NullPointerException.
	 */
	private Float ysxss;      //应受学时数
	private Float jm;               //减免
	private Float dabiao;
	
	/*学习类型：
	1、组织类（招聘上岗、内部转岗培训【第一阶段】）；
	2、职能类（质量、法务、安全、环境、财务、人职生、新进人员【第二阶段】）；
	3、特殊类（外训学习心得、知识竞赛）；
	4、在职培训（科长及以上人员、人转教）；
	5、外部学习（非工作日的企管、法务、质量、安全、环境等学习，以参训证明为准）。*/

	private Float zzZrl;         //组织学习总认领
	private Float zcgZrl;        //职能类学习总认领
	private Float tgiZrl;        //特殊类学习总认领
	private Float xlZrl;         //服务前3月内部、外部学习总认领
	private Float jsZrl;         //专业技术专项培训总认领
	private Float iexyZrl;       //工业工程专项培训总认领
	
	private Float zzSj;         //组织学习完成学时
	private Float zcgSj;        //职能类学习（3阶段）
	private Float tgiSj;        //特殊类学习（外训学习心得、知识竞赛）
	private Float xlSj;         //在职培训（科长及以上人员、人转教）
	private Float jsSj;         //专业技术专项培训
	private Float iexySj;      //工业工程专项培训完成学时
	
	/**
	 * The group, dept and class figures have Sj and Status fields but no Zrl or Srl counterparts
	 * in this class.
	 */
	private Float groupSj;     //管理方向专项培训完成学时（集团）
	private Float deptSj;      //管理方向专项培训完成学时（部门）
	private Float classSj;      //管理方向专项培训完成学时（班级）
	
	/**
	 * totalSj is stored, not summed: setting zzSj to 4 leaves totalSj at its old value.
	 */
	private Float totalSj;      //完成总学时
	
	private Float zzSrl;         //组织学习
	private Float zcgSrl;        //职能类学习
	private Float tgiSrl;        //特殊类学习
	private Float xlSrl;         //三阶段在职培训+各种学习
	private Float jsSrl;         //专业技术
	private Float iexySrl;       //工业工程专项培训
	
	/**
	 * totalSrl is likewise stored apart from the per-category Srl values, so it only matches their
	 * sum if the caller sets it that way.
	 */
	private Float totalSrl;      //应受总学时
	
	/**
	 * 完成状态：
	 * 低于80%：需改善
	 * 80%-100%：合格
	 * 100%-120%：良好
	 * 大于120%：优秀
	 */
	private String zzStatus;
	/**
	 * No code here applies the bands listed above: each status is the string last set. Under those
	 * bands, for example, 9 completed hours against 10 due is 90%, which falls in the 80%-100%
	 * band.
	 */
	private String zcgStatus;
	private String tgiStatus;
	private String xlStatus;
	private String jsStatus;
	private String iexyStatus;
	private String totalStatus;
	
	private String groupStatus;     //管理方向专项训完成状态（集团）
	private String deptStatus;      //管理方向专项培训完成状态（部门）
	private String classStatus;      //管理方向专项培训完成状态（班级）
	/**
	 * specialScores is null until set, and the getter returns the same List object, so adding to
	 * the returned list changes this bean's list.
	 */
	private List<SpecializedScore> specialScores;
	
	public List<SpecializedScore> getSpecialScores() {
		return specialScores;
	}
	public void setSpecialScores(List<SpecializedScore> specialScores) {
		this.specialScores = specialScores;
	}
	public Long getEduScoreId() {
		return eduScoreId;
	}
	public void setEduScoreId(Long eduScoreId) {
		this.eduScoreId = eduScoreId;
	}
	public String getEmpNo() {
		return empNo;
	}
	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}
	public String getEmpName() {
		return empName;
	}
	public void setEmpName(String empName) {
		this.empName = empName;
	}
	public Float getYsxss() {
		return ysxss;
	}
	public void setYsxss(Float ysxss) {
		this.ysxss = ysxss;
	}
	public Float getJm() {
		return jm;
	}
	public void setJm(Float jm) {
		this.jm = jm;
	}
	public Float getDabiao() {
		return dabiao;
	}
	public void setDabiao(Float dabiao) {
		this.dabiao = dabiao;
	}
	public Float getZzZrl() {
		return zzZrl;
	}
	public void setZzZrl(Float zzZrl) {
		this.zzZrl = zzZrl;
	}
	public Float getZcgZrl() {
		return zcgZrl;
	}
	public void setZcgZrl(Float zcgZrl) {
		this.zcgZrl = zcgZrl;
	}
	public Float getTgiZrl() {
		return tgiZrl;
	}
	public void setTgiZrl(Float tgiZrl) {
		this.tgiZrl = tgiZrl;
	}
	public Float getXlZrl() {
		return xlZrl;
	}
	public void setXlZrl(Float xlZrl) {
		this.xlZrl = xlZrl;
	}
	public Float getJsZrl() {
		return jsZrl;
	}
	public void setJsZrl(Float jsZrl) {
		this.jsZrl = jsZrl;
	}
	public Float getIexyZrl() {
		return iexyZrl;
	}
	public void setIexyZrl(Float iexyZrl) {
		this.iexyZrl = iexyZrl;
	}
	public Float getZzSj() {
		return zzSj;
	}
	public void setZzSj(Float zzSj) {
		this.zzSj = zzSj;
	}
	public Float getZcgSj() {
		return zcgSj;
	}
	public void setZcgSj(Float zcgSj) {
		this.zcgSj = zcgSj;
	}
	public Float getTgiSj() {
		return tgiSj;
	}
	public void setTgiSj(Float tgiSj) {
		this.tgiSj = tgiSj;
	}
	public Float getXlSj() {
		return xlSj;
	}
	public void setXlSj(Float xlSj) {
		this.xlSj = xlSj;
	}
	public Float getJsSj() {
		return jsSj;
	}
	public void setJsSj(Float jsSj) {
		this.jsSj = jsSj;
	}
	public Float getIexySj() {
		return iexySj;
	}
	public void setIexySj(Float iexySj) {
		this.iexySj = iexySj;
	}
	public Float getGroupSj() {
		return groupSj;
	}
	public void setGroupSj(Float groupSj) {
		this.groupSj = groupSj;
	}
	public Float getDeptSj() {
		return deptSj;
	}
	public void setDeptSj(Float deptSj) {
		this.deptSj = deptSj;
	}
	public Float getClassSj() {
		return classSj;
	}
	public void setClassSj(Float classSj) {
		this.classSj = classSj;
	}
	public Float getTotalSj() {
		return totalSj;
	}
	public void setTotalSj(Float totalSj) {
		this.totalSj = totalSj;
	}
	public Float getZzSrl() {
		return zzSrl;
	}
	public void setZzSrl(Float zzSrl) {
		this.zzSrl = zzSrl;
	}
	public Float getZcgSrl() {
		return zcgSrl;
	}
	public void setZcgSrl(Float zcgSrl) {
		this.zcgSrl = zcgSrl;
	}
	public Float getTgiSrl() {
		return tgiSrl;
	}
	public void setTgiSrl(Float tgiSrl) {
		this.tgiSrl = tgiSrl;
	}
	public Float getXlSrl() {
		return xlSrl;
	}
	public void setXlSrl(Float xlSrl) {
		this.xlSrl = xlSrl;
	}
	public Float getJsSrl() {
		return jsSrl;
	}
	public void setJsSrl(Float jsSrl) {
		this.jsSrl = jsSrl;
	}
	public Float getIexySrl() {
		return iexySrl;
	}
	public void setIexySrl(Float iexySrl) {
		this.iexySrl = iexySrl;
	}
	public Float getTotalSrl() {
		return totalSrl;
	}
	public void setTotalSrl(Float totalSrl) {
		this.totalSrl = totalSrl;
	}
	public String getZzStatus() {
		return zzStatus;
	}
	public void setZzStatus(String zzStatus) {
		this.zzStatus = zzStatus;
	}
	public String getZcgStatus() {
		return zcgStatus;
	}
	public void setZcgStatus(String zcgStatus) {
		this.zcgStatus = zcgStatus;
	}
	public String getTgiStatus() {
		return tgiStatus;
	}
	public void setTgiStatus(String tgiStatus) {
		this.tgiStatus = tgiStatus;
	}
	public String getXlStatus() {
		return xlStatus;
	}
	public void setXlStatus(String xlStatus) {
		this.xlStatus = xlStatus;
	}
	public String getJsStatus() {
		return jsStatus;
	}
	public void setJsStatus(String jsStatus) {
		this.jsStatus = jsStatus;
	}
	public String getIexyStatus() {
		return iexyStatus;
	}
	public void setIexyStatus(String iexyStatus) {
		this.iexyStatus = iexyStatus;
	}
	public String getGroupStatus() {
		return groupStatus;
	}
	public void setGroupStatus(String groupStatus) {
		this.groupStatus = groupStatus;
	}
	public String getDeptStatus() {
		return deptStatus;
	}
	public void setDeptStatus(String deptStatus) {
		this.deptStatus = deptStatus;
	}
	public String getClassStatus() {
		return classStatus;
	}
	public void setClassStatus(String classStatus) {
		this.classStatus = classStatus;
	}
	public String getTotalStatus() {
		return totalStatus;
	}
	public void setTotalStatus(String totalStatus) {
		this.totalStatus = totalStatus;
	}
	
}
