package com.fensatia.sdk.internal

internal enum class ActivityEvent {
    ON_RESUMED,
    ON_PAUSED,
}
