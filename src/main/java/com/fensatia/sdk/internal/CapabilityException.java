/*
 * Checked IOException subtype that carries only a message, nothing more.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class CapabilityException extends IOException {
    public CapabilityException(String message) {
        super(message);
    }
}
