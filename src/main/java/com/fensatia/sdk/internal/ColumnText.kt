package com.fensatia.sdk.internal

import android.content.ContentValues
import android.database.Cursor

/**
 * Text columns hold their value base64-encoded, so a lookup encodes its argument the same way
 * (SqlHelper's encodeString, putText and readDecodedString, in the form SqlitePushStore calls them).
 */
internal fun encodeValue(value: String): String = SqlHelper.encodeString(value)

internal fun ContentValues.putText(key: String, value: String) = SqlHelper.putText(this, key, value)

internal fun Cursor.readDecodedString(column: String): String = SqlHelper.readDecodedString(this, column)
