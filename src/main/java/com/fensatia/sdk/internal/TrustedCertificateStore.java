/*
 * Keeps a per-authId set of pinned certificates in a CertificateRepository, stored as Base64
 * strings. getTrustedCertificates() reads the stored strings for authId and decodes each into a
 * Certificate, dropping any that fail certificate parsing. isTrustedCertificate checks membership
 * in that freshly built set. The callback variant runs dispatch: with no new certificates it
 * answers at once on the calling thread. Otherwise it adds each new string to the repository and
 * posts completion through the Dispatcher. This class caches no parsed certificates, so every
 * query parses them again from the repository.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import android.util.Base64;

import com.fensatia.sdk.CertificatePinner;
import com.fensatia.sdk.TrustedCertificateCallback;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.guard.StringLookup;

public final class TrustedCertificateStore implements CertificatePinner {
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    @NonNull
    private final String authId;
    @NonNull
    private final CertificateRepository repository;
    @NonNull
    private final Dispatcher executor;

    public TrustedCertificateStore(@NonNull String authId, @NonNull CertificateRepository repository, @NonNull Dispatcher executor) {
        this.authId = authId;
        this.repository = repository;
        this.executor = executor;
    }

    /**
     * objArr[0] is the store and objArr[1] is the callback; the three int arguments are not read.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        TrustedCertificateStore trustedCertificateStore = (TrustedCertificateStore) objArr[0];
        TrustedCertificateCallback trustedCertificateCallback = (TrustedCertificateCallback) objArr[1];
        Set<String> ext = trustedCertificateStore.repository.getNewCertificates(trustedCertificateStore.authId);
        if (ext.isEmpty()) {
            int i4 = flowCounter + 95;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
            // With nothing new, the callback runs on the caller's thread, before
            // getTrustedCertificates(callback) returns.
            trustedCertificateCallback.onComplete(trustedCertificateStore.getTrustedCertificates());
        } else {
            // In this branch the callback is invoked later, through the Dispatcher.
            trustedCertificateStore.registerCertificates(ext, trustedCertificateCallback);
            int i6 = flowIndex + 27;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        return null;
    }

    @Override // CertificatePinner
    @NonNull
    public final Set<Certificate> getTrustedCertificates() {
        Set<String> authId = this.repository.getCertificates(this.authId);
        // The HashSet relies on Certificate.equals, which compares encoded forms, so the same
        // certificate stored twice appears once.
        HashSet hashSet = new HashSet();
        for (String str : authId) {
            int i = flowCounter + 25;
            flowIndex = i % 128;
            if (i % 2 == 0) {
                try {
                    hashSet.add(parseCertificate(str));
                } catch (CertificateException unused) {
                    continue;
                }
                throw null;
            } else {
                try {
                    // A string that decodes but does not parse as a certificate is skipped, so it
                    // is simply absent from the result. Bad Base64 instead raises
                    // IllegalArgumentException from Base64.decode, which nothing here catches.
                    hashSet.add(parseCertificate(str));
                } catch (CertificateException unused2) {
                }
            }
        }
        int i2 = flowIndex + 19;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return hashSet;
        }
        throw null;
    }

    @Override // CertificatePinner
    public final boolean isTrustedCertificate(@NonNull Certificate certificate) {
        int i = flowCounter + 3;
        flowIndex = i % 128;
        int i2 = i % 2;
        // Each call reloads and parses every stored string, so repository changes show up on the
        // next check.
        boolean contains = getTrustedCertificates().contains(certificate);
        if (i2 == 0) {
            int i3 = 53 / 0;
        }
        int i4 = flowCounter + 23;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return contains;
    }

    @Override // CertificatePinner
    public final void getTrustedCertificates(@NonNull TrustedCertificateCallback trustedCertificateCallback) {
        Object[] objArr = {this, trustedCertificateCallback};
        // The identity hash and constants are passed along, but dispatch reads only the array.
        dispatch(objArr, -523102313, 523102313, System.identityHashCode(this));
    }

    private void registerCertificates(@NonNull Set<String> set, @NonNull TrustedCertificateCallback trustedCertificateCallback) {
        int i = flowCounter + 13;
        flowIndex = i % 128;
        Iterator it;
        if (i % 2 == 0) {
            it = set.iterator();
            int i4 = 52 / 0;
        } else {
            it = set.iterator();
        }
        while (it.hasNext()) {
            int i2 = flowIndex + 69;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            // Every new string is added before completion is posted, so the set handed to the
            // callback is read after all the additions.
            this.repository.addCertificate(this.authId, (String) it.next());
        }
        // Completion goes to the Dispatcher and is not called directly, so the callback's thread
        // and timing are up to that Dispatcher.
        this.executor.dispatch(new Runnable() {
            @Override
            public final void run() {
                TrustedCertificateStore.this.notifyComplete(trustedCertificateCallback);
            }
        });
    }

    private void notifyComplete(@NonNull TrustedCertificateCallback trustedCertificateCallback) {
        int i = flowCounter + 53;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            trustedCertificateCallback.onComplete(getTrustedCertificates());
            throw null;
        }
        trustedCertificateCallback.onComplete(getTrustedCertificates());
        int i2 = flowIndex + 87;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 35 / 0;
        }
    }

    private static Certificate parseCertificate(@NonNull String str) throws CertificateException {
        // Base64.DEFAULT accepts standard Base64, with or without line breaks.
        byte[] authId = Base64.decode(str, Base64.DEFAULT);
        // The certificate type name comes from StringLookup entry 159.
        CertificateFactory instance = CertificateFactory.getInstance(StringLookup.get(159));
        // Reads one certificate from the decoded bytes and throws CertificateException if they do
        // not form one.
        Certificate generateCertificate = instance.generateCertificate(new ByteArrayInputStream(authId));
        int i = flowIndex + 75;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return generateCertificate;
    }
}
