package com.fensatia.sdk.internal;

/**
 * The options a ChallengeProvider makes a challenge with; no file states their members.
 */
public interface ChallengeOptions {
}
