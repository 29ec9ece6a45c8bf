package com.fensatia.sdk.internal;

/**
 * Statistics types as CounterSet names them; no file states their members.
 */
final class Statistics {
    private Statistics() {
    }

    interface StatKind {
    }
}
