/*
 * Extends Logger with fifteen Object-returning methods, three of them taking no arguments. Five
 * overloads also take a ReplyStatus. All five except values(setCredential, ReplyStatus) can throw
 * VersionNotSupportedException.
 */
package com.fensatia.sdk.internal;

/**
 * Request-building contract: each overload turns one request type into an Object payload.
 * Overloads declaring VersionNotSupportedException may throw it instead of returning a payload.
 */
public interface ServiceCall extends Logger {
    Object getAuthId();

    Object getChallenge();

    Object getChallenge(TData data);

    Object getChallenge(initiateCallToAction action, ReplyStatus listener) throws VersionNotSupportedException;

    Object getChallenge(removeListener removal) throws VersionNotSupportedException;

    Object valueOf();

    Object valueOf(getMaxSize size, ReplyStatus listener) throws VersionNotSupportedException;

    Object valueOf(setLogger logger) throws VersionNotSupportedException;

    Object valueOf(setOnCapturedPointerListener pointerListener);

    Object values(Transakt transakt, ReplyStatus listener) throws VersionNotSupportedException;

    /**
     * Takes the same CertificateSigningRequest and ReplyStatus types as
     * CertificateRequests.buildGenerateCertificateRequest, without the SdkVersion.
     */
    Object values(CertificateSigningRequest csr, ReplyStatus listener) throws VersionNotSupportedException;

    Object values(getMinSize minSize) throws VersionNotSupportedException;

    Object values(getPushConfigService service) throws VersionNotSupportedException;

    Object values(setCredential credential, ReplyStatus listener);

    Object values(String value) throws VersionNotSupportedException;
}
