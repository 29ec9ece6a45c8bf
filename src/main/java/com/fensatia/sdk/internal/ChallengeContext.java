package com.fensatia.sdk.internal;

/**
 * The context a ChallengeProvider makes a challenge from; no file states its members.
 */
public interface ChallengeContext {
}
