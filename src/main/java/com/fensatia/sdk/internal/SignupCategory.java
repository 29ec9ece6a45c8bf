package com.fensatia.sdk.internal;

/**
 * The category a SignupCode is kept under; the one file naming it uses it only as a field type and
 * states no member of its own.
 */
public interface SignupCategory {
}
