/*
 * Describes one question of a paper. paperNo and itemNo place the question, questionDesc and
 * imgDescPath give its text or image, and fourteen fixed answer slots A to N each carry a
 * description and a URL. It extends BaseProperties, and PaperAnsReport extends it in turn to add a
 * count per slot. paperAnsBodies holds a list of PaperAnsBody rows alongside the fixed slots, and
 * every method is a plain accessor with no logic.
 */
package com.valnovo.zzgfamily.bean;

import java.util.List;

public class PaperBody extends BaseProperties {
	private Long paperBodyId;
	private String paperNo;
	/**
	 * itemNo is an Integer, so it is null until set; sorting questions by it needs a null check.
	 */
	private Integer itemNo;
	/**
	 * The names qustionTyp, isQusImg, isAnswerImg and isAnswerLink are kept as spelled. The
	 * is-prefixed flags are Strings rather than booleans, so callers compare them as text.
	 */
	private String qustionTyp;
	private String isQusImg;
	private String questionDesc;
	private String imgDescPath;
	private String isAnswerImg;
	/**
	 * The answer slots are separate fields rather than a list. Supporting a fifteenth option
	 * therefore means adding a Desc field, a Url field and their accessors here, plus a matching
	 * count in PaperAnsReport.
	 */
	private String answerADesc;
	private String answerBDesc;
	private String answerCDesc;
	private String answerDDesc;
	private String answerEDesc;
	private String answerFDesc;
	private String answerGDesc;
	private String answerHDesc;
	private String answerIDesc;
	private String answerJDesc;
	private String answerKDesc;
	private String answerLDesc;
	private String answerMDesc;
	private String answerNDesc;
	
	/**
	 * Each answerXUrl pairs with the answerXDesc of the same letter; for example, answerCUrl goes
	 * with answerCDesc.
	 */
	private String answerAUrl;
	private String answerBUrl;
	private String answerCUrl;
	private String answerDUrl;
	private String answerEUrl;
	private String answerFUrl;
	private String answerGUrl;
	private String answerHUrl;
	private String answerIUrl;
	private String answerJUrl;
	private String answerKUrl;
	private String answerLUrl;
	private String answerMUrl;
	private String answerNUrl;
	
	/**
	 * paperAnsBodies is null until set, and its getter returns the same list reference, so changes
	 * made through the getter show up in this object.
	 */
	private List<PaperAnsBody> paperAnsBodies;
	/**
	 * isFirst is a primitive boolean that defaults to false. Because its accessors are isFirst()
	 * and setFirst(), JavaBeans introspection exposes it as the property "first", not "isFirst",
	 * so a mapper that looks for "isFirst" will not find it.
	 */
	private boolean isFirst;
	private String itemTitle;
	private String isAnswerLink;
	
	
	public boolean isFirst() {
		return isFirst;
	}
	public void setFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}
	public String getItemTitle() {
		return itemTitle;
	}
	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}
	public Long getPaperBodyId() {
		return paperBodyId;
	}
	public void setPaperBodyId(Long paperBodyId) {
		this.paperBodyId = paperBodyId;
	}
	public String getPaperNo() {
		return paperNo;
	}
	public void setPaperNo(String paperNo) {
		this.paperNo = paperNo;
	}
	public Integer getItemNo() {
		return itemNo;
	}
	public void setItemNo(Integer itemNo) {
		this.itemNo = itemNo;
	}
	public String getQustionTyp() {
		return qustionTyp;
	}
	public void setQustionTyp(String qustionTyp) {
		this.qustionTyp = qustionTyp;
	}
	public String getIsQusImg() {
		return isQusImg;
	}
	public void setIsQusImg(String isQusImg) {
		this.isQusImg = isQusImg;
	}
	public String getQuestionDesc() {
		return questionDesc;
	}
	public void setQuestionDesc(String questionDesc) {
		this.questionDesc = questionDesc;
	}
	public String getImgDescPath() {
		return imgDescPath;
	}
	public void setImgDescPath(String imgDescPath) {
		this.imgDescPath = imgDescPath;
	}
	public String getIsAnswerImg() {
		return isAnswerImg;
	}
	public void setIsAnswerImg(String isAnswerImg) {
		this.isAnswerImg = isAnswerImg;
	}
	public String getAnswerADesc() {
		return answerADesc;
	}
	public void setAnswerADesc(String answerADesc) {
		this.answerADesc = answerADesc;
	}
	public String getAnswerBDesc() {
		return answerBDesc;
	}
	public void setAnswerBDesc(String answerBDesc) {
		this.answerBDesc = answerBDesc;
	}
	public String getAnswerCDesc() {
		return answerCDesc;
	}
	public void setAnswerCDesc(String answerCDesc) {
		this.answerCDesc = answerCDesc;
	}
	public String getAnswerDDesc() {
		return answerDDesc;
	}
	public void setAnswerDDesc(String answerDDesc) {
		this.answerDDesc = answerDDesc;
	}
	public String getAnswerEDesc() {
		return answerEDesc;
	}
	public void setAnswerEDesc(String answerEDesc) {
		this.answerEDesc = answerEDesc;
	}
	public String getAnswerFDesc() {
		return answerFDesc;
	}
	public void setAnswerFDesc(String answerFDesc) {
		this.answerFDesc = answerFDesc;
	}
	public String getAnswerGDesc() {
		return answerGDesc;
	}
	public void setAnswerGDesc(String answerGDesc) {
		this.answerGDesc = answerGDesc;
	}
	public String getAnswerIDesc() {
		return answerIDesc;
	}
	public void setAnswerIDesc(String answerIDesc) {
		this.answerIDesc = answerIDesc;
	}
	public String getAnswerJDesc() {
		return answerJDesc;
	}
	public void setAnswerJDesc(String answerJDesc) {
		this.answerJDesc = answerJDesc;
	}
	public String getAnswerKDesc() {
		return answerKDesc;
	}
	public void setAnswerKDesc(String answerKDesc) {
		this.answerKDesc = answerKDesc;
	}
	public String getAnswerLDesc() {
		return answerLDesc;
	}
	public void setAnswerLDesc(String answerLDesc) {
		this.answerLDesc = answerLDesc;
	}
	public String getAnswerMDesc() {
		return answerMDesc;
	}
	public void setAnswerMDesc(String answerMDesc) {
		this.answerMDesc = answerMDesc;
	}
	public String getAnswerNDesc() {
		return answerNDesc;
	}
	public void setAnswerNDesc(String answerNDesc) {
		this.answerNDesc = answerNDesc;
	}
	/**
	 * The H description accessors appear after N, out of letter order; this has no effect on the
	 * fields, because each accessor is tied to its field by name.
	 */
	public String getAnswerHDesc() {
		return answerHDesc;
	}
	public void setAnswerHDesc(String answerHDesc) {
		this.answerHDesc = answerHDesc;
	}
	public List<PaperAnsBody> getPaperAnsBodies() {
		return paperAnsBodies;
	}
	public void setPaperAnsBodies(List<PaperAnsBody> paperAnsBodies) {
		this.paperAnsBodies = paperAnsBodies;
	}
	public String getIsAnswerLink() {
		return isAnswerLink;
	}
	public void setIsAnswerLink(String isAnswerLink) {
		this.isAnswerLink = isAnswerLink;
	}
	public String getAnswerAUrl() {
		return answerAUrl;
	}
	public void setAnswerAUrl(String answerAUrl) {
		this.answerAUrl = answerAUrl;
	}
	public String getAnswerBUrl() {
		return answerBUrl;
	}
	public void setAnswerBUrl(String answerBUrl) {
		this.answerBUrl = answerBUrl;
	}
	public String getAnswerCUrl() {
		return answerCUrl;
	}
	public void setAnswerCUrl(String answerCUrl) {
		this.answerCUrl = answerCUrl;
	}
	public String getAnswerDUrl() {
		return answerDUrl;
	}
	public void setAnswerDUrl(String answerDUrl) {
		this.answerDUrl = answerDUrl;
	}
	public String getAnswerEUrl() {
		return answerEUrl;
	}
	public void setAnswerEUrl(String answerEUrl) {
		this.answerEUrl = answerEUrl;
	}
	public String getAnswerFUrl() {
		return answerFUrl;
	}
	public void setAnswerFUrl(String answerFUrl) {
		this.answerFUrl = answerFUrl;
	}
	public String getAnswerGUrl() {
		return answerGUrl;
	}
	public void setAnswerGUrl(String answerGUrl) {
		this.answerGUrl = answerGUrl;
	}
	public String getAnswerHUrl() {
		return answerHUrl;
	}
	public void setAnswerHUrl(String answerHUrl) {
		this.answerHUrl = answerHUrl;
	}
	public String getAnswerIUrl() {
		return answerIUrl;
	}
	public void setAnswerIUrl(String answerIUrl) {
		this.answerIUrl = answerIUrl;
	}
	public String getAnswerJUrl() {
		return answerJUrl;
	}
	public void setAnswerJUrl(String answerJUrl) {
		this.answerJUrl = answerJUrl;
	}
	public String getAnswerKUrl() {
		return answerKUrl;
	}
	public void setAnswerKUrl(String answerKUrl) {
		this.answerKUrl = answerKUrl;
	}
	public String getAnswerLUrl() {
		return answerLUrl;
	}
	public void setAnswerLUrl(String answerLUrl) {
		this.answerLUrl = answerLUrl;
	}
	public String getAnswerMUrl() {
		return answerMUrl;
	}
	public void setAnswerMUrl(String answerMUrl) {
		this.answerMUrl = answerMUrl;
	}
	public String getAnswerNUrl() {
		return answerNUrl;
	}
	public void setAnswerNUrl(String answerNUrl) {
		this.answerNUrl = answerNUrl;
	}
	
}
