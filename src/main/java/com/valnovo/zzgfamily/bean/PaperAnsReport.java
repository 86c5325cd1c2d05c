/*
 * Extends the question row of PaperBody with one Integer count per answer letter A through N.
 * These fourteen counts line up with the fourteen answerXDesc and answerXUrl slots of PaperBody,
 * so one object carries a question's fields together with a count for each slot. PaperHead keeps
 * these rows in its paperAnsReports list.
 */
package com.valnovo.zzgfamily.bean;

/**
 * Because this class inherits every PaperBody field, any code that reads a PaperBody can also read
 * a PaperAnsReport, and the counts come along without a separate lookup.
 */
public class PaperAnsReport extends PaperBody {
	/**
	 * The counts are Integer wrappers, so a letter that was never set reads as null rather than
	 * zero. Code that adds or compares them must check for null first, or unboxing throws a
	 * NullPointerException.
	 */
	private Integer ansACount;
	private Integer ansBCount;
	private Integer ansCCount;
	private Integer ansDCount;
	private Integer ansECount;
	private Integer ansFCount;
	private Integer ansGCount;
	private Integer ansHCount;
	private Integer ansICount;
	private Integer ansJCount;
	private Integer ansKCount;
	private Integer ansLCount;
	private Integer ansMCount;
	private Integer ansNCount;
	public Integer getAnsACount() {
		return ansACount;
	}
	public void setAnsACount(Integer ansACount) {
		this.ansACount = ansACount;
	}
	public Integer getAnsBCount() {
		return ansBCount;
	}
	public void setAnsBCount(Integer ansBCount) {
		this.ansBCount = ansBCount;
	}
	public Integer getAnsCCount() {
		return ansCCount;
	}
	public void setAnsCCount(Integer ansCCount) {
		this.ansCCount = ansCCount;
	}
	public Integer getAnsDCount() {
		return ansDCount;
	}
	public void setAnsDCount(Integer ansDCount) {
		this.ansDCount = ansDCount;
	}
	public Integer getAnsECount() {
		return ansECount;
	}
	public void setAnsECount(Integer ansECount) {
		this.ansECount = ansECount;
	}
	public Integer getAnsFCount() {
		return ansFCount;
	}
	public void setAnsFCount(Integer ansFCount) {
		this.ansFCount = ansFCount;
	}
	public Integer getAnsGCount() {
		return ansGCount;
	}
	public void setAnsGCount(Integer ansGCount) {
		this.ansGCount = ansGCount;
	}
	public Integer getAnsHCount() {
		return ansHCount;
	}
	public void setAnsHCount(Integer ansHCount) {
		this.ansHCount = ansHCount;
	}
	public Integer getAnsICount() {
		return ansICount;
	}
	public void setAnsICount(Integer ansICount) {
		this.ansICount = ansICount;
	}
	public Integer getAnsJCount() {
		return ansJCount;
	}
	public void setAnsJCount(Integer ansJCount) {
		this.ansJCount = ansJCount;
	}
	public Integer getAnsKCount() {
		return ansKCount;
	}
	public void setAnsKCount(Integer ansKCount) {
		this.ansKCount = ansKCount;
	}
	public Integer getAnsLCount() {
		return ansLCount;
	}
	public void setAnsLCount(Integer ansLCount) {
		this.ansLCount = ansLCount;
	}
	public Integer getAnsMCount() {
		return ansMCount;
	}
	public void setAnsMCount(Integer ansMCount) {
		this.ansMCount = ansMCount;
	}
	public Integer getAnsNCount() {
		return ansNCount;
	}
	public void setAnsNCount(Integer ansNCount) {
		this.ansNCount = ansNCount;
	}

}
