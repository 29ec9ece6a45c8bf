package com.fensatia.sdk.internal;

/**
 * Package-private, so only code in this package can implement or call it.
 */
interface AppPinListener {
    boolean isEnabled();
}
