package com.fensatia.sdk.internal;

import org.bouncycastle.crypto.digests.SHA256Digest;

/** SHA-256, the digest of the SDK's certificate requests (sha256WithRSAEncryption). */
public final class DigestFunction extends SHA256Digest implements Digest {
}
