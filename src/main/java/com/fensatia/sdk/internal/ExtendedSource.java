/*
 * Adds no members of its own; it only extends ChallengeProvider under another type name.
 */
package com.fensatia.sdk.internal;

public interface ExtendedSource extends ChallengeProvider {
}
