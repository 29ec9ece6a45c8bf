package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.Cursor
import android.util.Base64

/**
 * Text columns hold their value base64-encoded, so a lookup encodes its argument the same way.
 */
internal fun encodeValue(value: String): String = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), 0)

internal fun ContentValues.putText(key: String, value: String) = put(key, encodeValue(value))

internal fun Cursor.readDecodedString(column: String): String =
    String(Base64.decode(getString(getColumnIndexOrThrow(column)), 0), Charsets.UTF_8)
