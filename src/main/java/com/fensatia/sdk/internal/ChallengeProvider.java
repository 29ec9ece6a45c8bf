/*
 * Single-method contract that builds a non-null Challenge from a context and options.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ChallengeProvider {
    @NotNull
    Challenge createChallenge(@NotNull ChallengeContext context, @NotNull ChallengeOptions options);
}
