/*
 * Thrown by BackgroundHttpJsonTask when the jsonData text fails to parse as JSON; the parse error
 * is kept as the cause.
 */
package com.valnovo.zzgfamily.ccm.exceptions;

/**
 * Unchecked wrapper for a failure while an HTTP-JSON request body is being built.
 */
public class HttpJsonAsyncTaskException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public HttpJsonAsyncTaskException(Throwable cause) {
		super(cause);
	}
}
