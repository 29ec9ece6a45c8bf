/*
 * Static string helpers for emptiness, encoded byte length and dot-joined names.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;

import app.guard.StringLookup;

public final class StringUtils {

    public static boolean isEmpty(final CharSequence value) {
        return value == null || value.length() == 0;
    }

    // Encoded length of str; 0 when str is null or the charset is not supported.
    public static int byteLength(final String str) {
        try {
            return (str == null) ? 0 : str.getBytes(StringLookup.get(1783)).length;
        } catch (final UnsupportedEncodingException ue) {
            return 0;
        }
    }

    /**
     * A dot is added only when namespace is non-null: ("a","b") gives "a.b" and (null,"b") gives
     * "b", while an empty namespace still yields ".b".
     */
    @NonNull
    public static String qualify(final String namespace, final String type) {
        final StringBuilder builder = new StringBuilder();
        if (namespace != null) {
            return builder.append(namespace).append(".").append(type).toString();
        }
        return builder.append(type).toString();
    }
}
