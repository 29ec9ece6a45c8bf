package com.fensatia.sdk.internal;

/**
 * The top entry a TransitionHandler reports; no file states its members.
 */
public interface TopEntry {
}
