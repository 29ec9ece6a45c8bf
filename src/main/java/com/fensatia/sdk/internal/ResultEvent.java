package com.fensatia.sdk.internal;

/**
 * The two result events a ResultListener receives; no file names a member of them.
 */
public final class ResultEvent {
    private ResultEvent() {
    }

    public interface Title {
    }

    public interface Value {
    }
}
