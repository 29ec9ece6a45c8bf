package com.fensatia.sdk.internal;

/**
 * What EnrolmentListener.getChallenge is handed with its value; no file states its members.
 */
public interface setHovered {
}
