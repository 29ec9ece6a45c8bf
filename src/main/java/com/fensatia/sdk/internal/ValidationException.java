/*
 * Checked exception with no message, signalling failure by its type alone.
 */
package com.fensatia.sdk.internal;

public final class ValidationException extends Exception {

	public ValidationException() {
    }
    
}
