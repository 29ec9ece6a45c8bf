/*
 * Exposes the minimum and maximum lengths allowed for a PIN.
 */
package com.fensatia.sdk;

public interface PinConstraints {
    int getMaxLength();

    int getMinLength();
}
