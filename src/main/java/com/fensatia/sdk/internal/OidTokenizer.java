package com.fensatia.sdk.internal;

final class OidTokenizer {
    private final String oid;
    int cursor;

    OidTokenizer(String oid) {
        this.oid = oid;
    }

    String nextToken() {
        if (cursor == -1) {
            return null;
        }
        int end = oid.indexOf('.', cursor);
        String token = end == -1 ? oid.substring(cursor) : oid.substring(cursor, end);
        cursor = end == -1 ? -1 : end + 1;
        return token;
    }
}
