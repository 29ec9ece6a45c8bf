package com.fensatia.sdk.internal;

/** What a {@link Signer} is initialised with. */
public interface SignerParameters {
}
