/*
 * Extends Logger with six Object-returning methods, three of them taking an argument.
 */
package com.fensatia.sdk.internal;

public interface ErrorState extends Logger {
    Object getAuthId();

    Object getChallenge();

    Object getChallenge(AuthEvent otpListener);

    Object valueOf();

    Object valueOf(getConfig config);

    Object values(getTextAlignment alignment);
}
