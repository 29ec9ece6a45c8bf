/*
 * Gives dates from a calendar fixed to UTC: the current time, and the point six months after a
 * services timestamp.
 */
package com.fensatia.sdk.internal

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class UtcDateProvider : DateProvider {
    private fun utcCalendar(): Calendar {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    }

    override fun now(): Date {
        return utcCalendar().time
    }

    override fun sixMonthsAfter(services: RegisteredServices): Date {
        val calendar = utcCalendar()
        calendar.timeInMillis = services.timestamp
        // Calendar clamps the day, so a timestamp on day 31 lands on the last day of a shorter
        // target month.
        calendar.add(Calendar.MONTH, 6)
        return calendar.time
    }
}
