/*
 * Holds one question's answer as fourteen parallel option slots, A to N, plus two string flags for
 * the "other" choice. A question with fewer options leaves the unused slots null, and an option
 * past N has no field to go in. The slots are independent of each other and of isOther, so a
 * single-choice rule has to be kept by whoever fills the object.
 */
package com.valnovo.zzgfamily.bean;

/**
 * One answer to a paper question: the question's id, the answer per option letter ("Y" when chosen,
 * or the text typed for an "other" option), and whether "other" was chosen and filled in.
 */
public class PaperAnsBody {
	/**
	 * Long, so null until set.
	 */
	private Long paperBodyId;
	/**
	 * Slots are independent: choosing A and C sets ansA and ansC to "Y" and leaves ansB null.
	 */
	private String ansA;
	private String ansB;
	private String ansC;
	private String ansD;
	private String ansE;
	private String ansF;
	private String ansG;
	private String ansH;
	private String ansI;
	private String ansJ;
	private String ansK;
	private String ansL;
	private String ansM;
	/**
	 * Last slot; fourteen is the most options a single answer can carry.
	 */
	private String ansN;
	/**
	 * Kept as a string flag like the option slots, so it can also be null when unset.
	 */
	private String isOther;
	private String isOtherEdit;

	public Long getPaperBodyId() {
		return paperBodyId;
	}

	public void setPaperBodyId(Long paperBodyId) {
		this.paperBodyId = paperBodyId;
	}

	public String getAnsA() {
		return ansA;
	}

	public void setAnsA(String ansA) {
		this.ansA = ansA;
	}

	public String getAnsB() {
		return ansB;
	}

	public void setAnsB(String ansB) {
		this.ansB = ansB;
	}

	public String getAnsC() {
		return ansC;
	}

	public void setAnsC(String ansC) {
		this.ansC = ansC;
	}

	public String getAnsD() {
		return ansD;
	}

	public void setAnsD(String ansD) {
		this.ansD = ansD;
	}

	public String getAnsE() {
		return ansE;
	}

	public void setAnsE(String ansE) {
		this.ansE = ansE;
	}

	public String getAnsF() {
		return ansF;
	}

	public void setAnsF(String ansF) {
		this.ansF = ansF;
	}

	public String getAnsG() {
		return ansG;
	}

	public void setAnsG(String ansG) {
		this.ansG = ansG;
	}

	public String getAnsH() {
		return ansH;
	}

	public void setAnsH(String ansH) {
		this.ansH = ansH;
	}

	public String getAnsI() {
		return ansI;
	}

	public void setAnsI(String ansI) {
		this.ansI = ansI;
	}

	public String getAnsJ() {
		return ansJ;
	}

	public void setAnsJ(String ansJ) {
		this.ansJ = ansJ;
	}

	public String getAnsK() {
		return ansK;
	}

	public void setAnsK(String ansK) {
		this.ansK = ansK;
	}

	public String getAnsL() {
		return ansL;
	}

	public void setAnsL(String ansL) {
		this.ansL = ansL;
	}

	public String getAnsM() {
		return ansM;
	}

	public void setAnsM(String ansM) {
		this.ansM = ansM;
	}

	public String getAnsN() {
		return ansN;
	}

	public void setAnsN(String ansN) {
		this.ansN = ansN;
	}

	public String getIsOther() {
		return isOther;
	}

	public void setIsOther(String isOther) {
		this.isOther = isOther;
	}

	public String getIsOtherEdit() {
		return isOtherEdit;
	}

	public void setIsOtherEdit(String isOtherEdit) {
		this.isOtherEdit = isOtherEdit;
	}
}
