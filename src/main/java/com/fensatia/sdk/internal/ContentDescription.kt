package com.fensatia.sdk.internal

/**
 * Where a stored message comes from; its id is kept in the status row.
 */
interface ContentDescription {
    fun id(): Int
}
