/*
 * Mutable holder for one payload string, which is sent through Service.sendTData.
 */
package com.fensatia.sdk;

import app.guard.StringLookup;

public class TData {

    private String payload;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Appends the payload, a closing quote and a brace after a looked-up prefix; a null
        // payload prints as null.
        final StringBuilder stringBuilder = new StringBuilder(StringLookup.get(3179));
        stringBuilder.append(payload).append('\'');
        stringBuilder.append('}');

        return stringBuilder.toString();
    }
}
