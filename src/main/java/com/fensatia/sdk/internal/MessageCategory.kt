package com.fensatia.sdk.internal

/**
 * The kind of smart message a status is kept for.
 */
enum class MessageCategory {
    USER_NOTIFICATION,
}
