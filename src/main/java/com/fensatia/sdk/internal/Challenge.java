package com.fensatia.sdk.internal;

/**
 * A challenge as the files that hand it on use it (made by a ChallengeProvider, kept by listeners
 * and the challenge manager); none of them states a member of its own.
 */
public interface Challenge {
}
