package com.fensatia.sdk.internal;

/**
 * Request-building contract: each overload turns one request type into an Object payload.
 * Overloads declaring AttestationRequest may throw it instead of returning a payload.
 */
public interface ServiceCall extends Logger {
    Object getAuthId();

    Object getChallenge();

    Object getChallenge(TData data);

    Object getChallenge(initiateCallToAction action, ReplyStatus listener) throws AttestationRequest;

    Object getChallenge(removeListener removal) throws AttestationRequest;

    Object valueOf();

    Object valueOf(getMaxSize size, ReplyStatus listener) throws AttestationRequest;

    Object valueOf(setLogger logger) throws AttestationRequest;

    Object valueOf(setOnCapturedPointerListener pointerListener);

    Object values(Transakt transakt, ReplyStatus listener) throws AttestationRequest;

    Object values(CertificateSigningRequest csr, ReplyStatus listener) throws AttestationRequest;

    Object values(getMinSize minSize) throws AttestationRequest;

    Object values(getPushConfigService service) throws AttestationRequest;

    Object values(setCredential credential, ReplyStatus listener);

    Object values(String value) throws AttestationRequest;
}
