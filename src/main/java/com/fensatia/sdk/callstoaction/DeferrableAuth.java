package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Auth;

/**
 * Represents a deferrable auth.
 */
public interface DeferrableAuth extends Auth {
}
