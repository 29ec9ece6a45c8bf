/*
 * Callback contract: request takes an id and a Callback, whose onResult receives text, string
 * fields and a ResultListener.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

public interface AsyncRequester {
    void request(long id, Callback callback);

    public interface Callback {
        void onResult(String text, Map<String, String> fields, ResultListener listener);
    }
}
