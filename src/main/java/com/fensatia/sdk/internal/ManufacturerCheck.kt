/*
 * Picks which ContextService wraps a Context by running checks in a fixed order. A passing primary
 * check wins. A failing secondary check gives the compat service. Otherwise a device whose
 * manufacturer is listed gets the compat service and any other device gets the standard one.
 * Because isPrimary returns true as written, create returns PrimaryContextService.
 */
package com.fensatia.sdk.internal

import android.content.Context
import android.os.Build
import app.guard.StringLookup
import java.util.Locale

class ManufacturerCheck {

    companion object {
        private var seqA = 0
        private var seqB = 1

        /**
         * The list holds one entry, fetched from StringLookup when the class loads, and device
         * names must match it exactly.
         */
        private val knownManufacturers = listOf(StringLookup.get(87))

        init {
            val i = seqA + 17
            seqB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun create(context: Context): ContextService {
            if (isPrimary()) {
                return PrimaryContextService(context)
            }
            if (!isSecondary()) {
                return CompatContextService(context)
            }
            val i = seqA + 23
            seqB = i % 128
            i % 2
            if (isListedManufacturer()) {
                return CompatContextService(context)
            }
            val service = StandardContextService(context)
            val i2 = seqA + 89
            seqB = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return service
        }

        private fun isPrimary(): Boolean {
            val i = seqA + 71
            seqB = i % 128
            i % 2
            val i2 = seqB + 117
            seqA = i2 % 128
            i2 % 2
            return true
        }

        private fun isSecondary(): Boolean {
            val i = seqA + 9
            seqB = i % 128
            i % 2
            val i2 = seqA + 57
            seqB = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }

        // The manufacturer must be listed and the secondary check must hold; both are always evaluated.
        private fun isListedManufacturer(): Boolean {
            val i = seqB + 115
            seqA = i % 128
            i % 2
            // The device name is lowercased with the default locale and trimmed before the exact
            // match, so the listed entry must be lowercase with no surrounding spaces to ever
            // match.
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault()).trim()
            val secondary = isSecondary()
            val listed = (manufacturer in knownManufacturers) and secondary
            val i2 = seqB + 59
            seqA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return listed
        }
    }
}
