/*
 * Serves trusted-certificate queries through a store chosen by the version that versionProvider
 * reports for the identifier. Each public call first runs resolveDelegate, which keeps the current
 * delegate if it already has the matching class and otherwise builds an ExtendedCertificateStore
 * or BasicCertificateStore from the injected dependencies. A version that satisfies neither
 * threshold clears the delegate and makes the call throw UnsupportedOperationException.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.TrustedCertificateCallback;

import java.security.cert.Certificate;
import java.util.Set;

import app.guard.StringLookup;

public final class VersionedCertificateSource implements TrustedCertificateStore {
    // Counters woven into the control flow.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private EventTracker eventTracker;
    /**
     * Built lazily and replaced by resolveDelegate; null before the first call and after an
     * unsupported version.
     */
    private TrustedCertificateStore delegate;
    private final String identifier;
    private final CertificateStorage certificateStorage;
    private final CertificateService certificateService;
    private final VersionProvider versionProvider;
    private final CertificateCache certificateCache;

    public VersionedCertificateSource(String identifier, VersionProvider versionProvider, CertificateStorage certificateStorage, CertificateService certificateService, CertificateCache certificateCache, EventTracker eventTracker) {
        this.identifier = identifier;
        this.versionProvider = versionProvider;
        this.certificateStorage = certificateStorage;
        this.certificateCache = certificateCache;
        this.certificateService = certificateService;
        this.eventTracker = eventTracker;
    }

    // Picks the store implementation that matches the configured version.
    private TrustedCertificateStore resolveDelegate() {
        // The version is read again on every call, so a changed value switches the store type on
        // the next query.
        Version version = new Version(this.versionProvider.getVersion(this.identifier));
        int step;
        // The looked-up threshold is tested first; only versions that fail it fall through to the
        // "1.2" check.
        if (version.satisfies(new Version(StringLookup.get(1635)))) {
            TrustedCertificateStore current = this.delegate;
            // An existing delegate of the right type is kept, so repeated calls reuse one
            // instance; a delegate of the other type is replaced.
            if (current == null || !(current instanceof ExtendedCertificateStore)) {
                // The extended store uses certificateService and certificateCache, while the basic
                // store below uses certificateStorage.
                this.delegate = new ExtendedCertificateStore(this.identifier, this.certificateService, this.certificateCache);
                step = flowCounter + 125;
                flowState = step % 128;
                int parity = step % 2;
            }
        } else {
            if (!version.satisfies(new Version("1.2"))) {
                // The old delegate is dropped before throwing, so a later supported version always
                // builds a fresh store.
                this.delegate = null;
                throw new UnsupportedOperationException();
            }
            TrustedCertificateStore current = this.delegate;
            if (current == null || !(current instanceof BasicCertificateStore)) {
                this.delegate = new BasicCertificateStore(this.identifier, this.certificateStorage);
                step = flowState + 13;
                flowCounter = step % 128;
                int parity = step % 2;
            }
        }
        return this.delegate;
    }

    @Override
    public final Set<Certificate> getTrustedCertificates() {
        int step = flowState + 109;
        flowCounter = step % 128;
        int parity = step % 2;
        // For an unsupported version, resolution throws UnsupportedOperationException before any
        // certificates are read.
        TrustedCertificateStore store = resolveDelegate();
        if (parity != 0) {
            store.getTrustedCertificates();
            throw null;
        }
        Set<Certificate> certificates = store.getTrustedCertificates();
        int nextStep = flowCounter + 81;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return certificates;
    }

    @Override
    public final void requestTrustedCertificates(@NonNull final TrustedCertificateCallback trustedCertificateCallback) {
        int step = flowState + 31;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            resolveDelegate().requestTrustedCertificates(trustedCertificateCallback);
            throw null;
        }
        // The callback goes to the chosen store unchanged; when it runs is up to that store.
        resolveDelegate().requestTrustedCertificates(trustedCertificateCallback);
    }

    @Override
    public final boolean isTrusted(Certificate certificate) {
        int step = flowState + 85;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.eventTracker.track("trusted_certificate_status");
            resolveDelegate().isTrusted(certificate);
            throw null;
        }
        // The event is recorded before the version is resolved, so it is tracked even when
        // resolution throws.
        this.eventTracker.track("trusted_certificate_status");
        return resolveDelegate().isTrusted(certificate);
    }
}
