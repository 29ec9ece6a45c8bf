package com.fensatia.sdk.internal

/**
 * The kind of smart message a status is kept for; as a ContentDescription its id is the origin the
 * status row is kept under.
 */
enum class MessageCategory : ContentDescription {
    USER_NOTIFICATION,
    CALL_TO_ACTION;

    override fun id(): Int = ordinal
}
