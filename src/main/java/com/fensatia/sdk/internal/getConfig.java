package com.fensatia.sdk.internal;

/**
 * The value ErrorState.valueOf(getConfig) is given. ErrorState uses no member of it (OptionsHandler, out of the
 * build, reads a getChallenge field of it).
 */
public final class getConfig {
}
