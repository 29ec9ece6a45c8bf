/*
 * An unchecked exception that carries only a message and is visible within this package.
 */
package com.fensatia.sdk.internal;

final class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException(String str) {
        super(str);
    }
}
