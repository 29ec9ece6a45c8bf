package com.fensatia.sdk.internal;

/**
 * The key of the session a smart message is opened or closed under (SmartMessageGateway); the
 * files that name it use no member of it.
 */
public interface SessionKey {
}
