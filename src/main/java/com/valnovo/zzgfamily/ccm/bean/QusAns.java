/*
 * Mutable holder whose boxed fields let id, value and score each be null; unlike the test-paper
 * beans it does not implement Serializable.
 */
package com.valnovo.zzgfamily.ccm.bean;

/**
 * One answer of a test page: the question head id, the chosen option value(s) and the question's
 * score.
 */
public class QusAns {

	private Long id;
	private String value;
	private Float score;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Float getScore() {
		return score;
	}

	public void setScore(Float score) {
		this.score = score;
	}
}
