/*
 * An unchecked exception that can carry a message, a cause or both; because it is a
 * RuntimeException, no throws clause is needed where it is thrown.
 */
package com.valnovo.zzgfamily.bean;

public class SelfLogicRuntimeException extends RuntimeException {

	/**
	 * A fixed serialization id, so serialized instances stay readable for as long as it is
	 * unchanged.
	 */
	private static final long serialVersionUID = -8399391717408515718L;

	public SelfLogicRuntimeException() {
	}

	public SelfLogicRuntimeException(String detailMessage) {
		super(detailMessage);
	}

	public SelfLogicRuntimeException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public SelfLogicRuntimeException(Throwable throwable) {
		super(throwable);
	}

}
