/*
 * Declares storage for challenges: lookups by status and app id or by id, where findOne may return
 * null, plus bulk insert and delete of ChallengeJoin rows.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChallengeStore {
    @NotNull
    List<ChallengeSchema.Challenge> findChallenges(@NotNull ChallengeSchema.Status status, @NotNull String appId);
    @Nullable
    ChallengeSchema.Challenge findOne(@NotNull String challengeId);
    void insertAll(@NotNull List<ChallengeJoin> challengeJoins);
    void removeKey(@NotNull String challengeId);
    void deleteAll(@NotNull List<ChallengeJoin> challengeJoins);
}
