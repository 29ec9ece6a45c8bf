package com.fensatia.sdk.internal

import java.util.Date

/**
 * The current date, and the date six months after a registered service's timestamp.
 */
interface DateProvider {
    fun now(): Date

    fun sixMonthsAfter(services: RegisteredServices): Date
}
