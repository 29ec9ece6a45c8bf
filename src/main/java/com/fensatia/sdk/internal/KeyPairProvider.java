package com.fensatia.sdk.internal;

import java.security.KeyPair;

/** Supplies a key pair (the device's). */
public interface KeyPairProvider {
    KeyPair getKeyPair();
}
