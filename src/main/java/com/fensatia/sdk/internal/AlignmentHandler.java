package com.fensatia.sdk.internal;

/**
 * Takes the auth action built after a successful connect.
 */
public interface AlignmentHandler {
    void handle(AuthAction action);
}
