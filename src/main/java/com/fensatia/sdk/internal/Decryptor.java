package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;

/** Undoes an encryption of data sent to this device. */
public interface Decryptor {
    byte[] decrypt(byte[] data) throws GeneralSecurityException;
}
