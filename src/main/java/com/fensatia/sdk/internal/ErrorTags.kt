package com.fensatia.sdk.internal

/**
 * Tags the SDK's error reports name (AuthCoordinator: a connect failed before a challenge could be handed on).
 */
internal object ErrorTags {
    const val challenge = "challenge"
}
