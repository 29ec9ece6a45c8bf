/*
 * Maps wire strings to auth categories and falls back to STANDARD.
 */
package com.fensatia.sdk

/**
 Auth Category
  */
enum class AuthCategory(private val value: String) {
    STANDARD("standard"),
    DEFERRABLE("deferrable"),
    ;

    companion object {
        @JvmStatic
        fun fromString(name: String? = STANDARD.value): AuthCategory {
            values().forEach {
                // The match is exact and case-sensitive, so null or unknown names return STANDARD.
                if (name == it.value) return it
            }
            return STANDARD
        }
    }
}
