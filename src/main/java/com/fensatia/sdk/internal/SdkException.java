package com.fensatia.sdk.internal;

/**
 * Checked exception that carries only a message.
 */
public final class SdkException extends Exception {
	/**
	 * Initializes a new instance of the {@link SdkException} class.
	 *
	 * @param cause Message of the exception.
	 */
	public SdkException(String cause) {
		super(cause);
	}
}
