/*
 * Holds one answer row of a question: its own id, the id of the QsBsHead it belongs to, a
 * description and an isAnswer flag stored as a String, on top of what BaseProperties adds.
 */
package com.valnovo.zzgfamily.ccm.bean;

public class QsBsBody extends BaseProperties {
	
	private Long qsBsBodyId;
	private Long qsBsHeadId;
	private String ansDesc;
	private String isAnswer;

	public Long getQsBsBodyId() {
		return qsBsBodyId;
	}

	public void setQsBsBodyId(Long qsBsBodyId) {
		this.qsBsBodyId = qsBsBodyId;
	}

	public Long getQsBsHeadId() {
		return qsBsHeadId;
	}

	public void setQsBsHeadId(Long qsBsHeadId) {
		this.qsBsHeadId = qsBsHeadId;
	}

	public String getAnsDesc() {
		return ansDesc;
	}

	public void setAnsDesc(String ansDesc) {
		this.ansDesc = ansDesc;
	}

	public String getIsAnswer() {
		return isAnswer;
	}

	public void setIsAnswer(String isAnswer) {
		this.isAnswer = isAnswer;
	}

}
