/*
 * Keeps one user certificate in a CertificateStorage and caches both its raw bytes and its parsed
 * form. The entry stored under certificateLabel holds the label of the current certificate entry.
 * When that entry is missing, defaultLabel is used instead. The getters load lazily through
 * loadStored, which drops a stored certificate that fails the trust or usage check. store
 * validates a new certificate, writes it under pendingLabel, records that label as current, and
 * then deletes the old entry.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import app.guard.StringLookup;

public final class CertificateHolder {
    /**
     * Returns null when nothing usable is stored. Because null is never cached as "absent", each
     * such call goes back to storage.
     */
    @Nullable public final UserCertificate getUserCertificate() {
        if (this.userCertificate == null) {
            this.loadStored();
        }

        return this.userCertificate;
    }

    /**
     * Loads on first use, like getUserCertificate. loadStored fills both caches, so calling either
     * getter prepares the other.
     */
    @Nullable public final byte[] getCertificateBytes() {
        if (this.certificateBytes == null) {
            this.loadStored();
        }

        return this.certificateBytes;
    }

    /**
     * The checks run in order: the trusted flag, then usage equal to 1, then a round trip that
     * signs 32 random bytes with the certificate and verifies the signature. A certificate with
     * trusted set to true and usage 2 fails at the second check, before anything is signed.
     */
    private static void validate(UserCertificate userCertificate) throws CertificateValidationException {
        if (!userCertificate.trusted) {
            throw new CertificateValidationException("Untrusted user certificate.");
        } else if (userCertificate.usage != 1) {
            throw new CertificateValidationException("User certificate not marked as user certificate.");
        } else {
            SignatureChecker checker = new SignatureChecker();
            byte[] bytes = RandomBytes.generate(32);
            boolean result = false;

            // Any exception from sign or verify leaves result false, so it is reported as a key
            // pair failure.
            try {
                result = userCertificate.verify(checker, bytes, userCertificate.sign(checker, bytes));
            } catch (Exception ignored) {}

            if (!result)
            {
                throw new CertificateValidationException("Certificate RSA key pair validation failed.");
            }
        }
    }

    /**
     * pendingLabel must hold the label to write under before this call. On success, that label
     * becomes the current one and pendingLabel is reset to null. input.info must be a
     * PrimeCandidateInfo, or the cast throws ClassCastException.
     */
    public final void store(byte[] bytes, CertificateInput input) throws CertificateValidationException {
        PrimeCandidateInfo info = (PrimeCandidateInfo) input.info;
        UserCertificate newCert;

        // Bytes that cannot be parsed are rejected with an error, with no change to what is
        // stored.
        try {
            newCert = new UserCertificate(new ByteArrayInputStream(bytes), false, info);
        } catch (Exception e) {
            throw new CertificateValidationException("Couldn't parse certificate", e);
        }

        validate(newCert);
        UserCertificate oldCert = this.getUserCertificate();
        // A renewal must keep the Common Name of the certificate already held. When nothing is
        // stored, any name is accepted.
        if (oldCert != null && !oldCert.commonName.equals(newCert.commonName))
        {
            throw new CertificateValidationException("Certificate renewal Common Name validation failed.");
        } else {
            try {
                this.storage.write(this.pendingLabel, bytes);
            } catch (Exception e) {
                throw new CertificateValidationException("Couldn't persist certificate", e);
            }

            // Read before the label switch so the previous entry can be deleted afterwards. When
            // no label was ever recorded, this is defaultLabel.
            byte[] oldLabel = getLabelBytes();

            try {
                // Records the pending label under certificateLabel. The in-memory label moves only
                // after this succeeds. On failure, the old certificate stays current and the
                // freshly written entry is deleted.
                this.storage.copy(certificateLabel, this.pendingLabel);
                this.backupLabel = this.pendingLabel;
                this.pendingLabel = null;
            } catch (StorageException | IOException e) {
                try {
                    this.storage.delete(this.pendingLabel);
                } catch (StorageException | IOException ignored) {}

                throw new CertificateValidationException("Couldn't persist certificate", e);
            }

            // A failed delete of the old entry is ignored, because the new certificate is already
            // current. At worst, a stale entry stays in storage.
            try {
                this.storage.delete(oldLabel);
            } catch (StorageException | IOException ignored) {}
            // The caches are updated last, so any earlier failure leaves them untouched.
            this.certificateBytes = bytes;
            this.userCertificate = newCert;
        }
    }

    /**
     * Resolves the label of the current certificate entry once and caches it in backupLabel. A
     * storage error, a missing value or an empty array all fall back to defaultLabel.
     */
    private byte[] getLabelBytes() {
        if (this.backupLabel == null) {
            try {
                this.backupLabel = this.storage.load(certificateLabel);
            } catch (StorageException | IOException ignored) {}

            if (this.backupLabel == null || this.backupLabel.length == 0) {
                this.backupLabel = defaultLabel;
            }
        }

        return this.backupLabel;
    }

    /**
     * Both the certificate bytes and the issuer data must be found. A parse failure clears only
     * the bytes. A parsed certificate that is untrusted, or whose usage is not 1, is also deleted
     * from storage. Unlike validate, no key pair round trip runs here.
     */
    private void loadStored() {
        HeaderParser divider = null;

        try {
            this.certificateBytes = this.storage.find(this.getLabelBytes());
            divider = this.storage.loadIssuer(this.getLabelBytes());
        } catch (StorageException e) {
            e.getMessage();
        }

        if (this.certificateBytes != null && divider != null) {
            UserCertificate cert;

            try {
                cert = new UserCertificate(new ByteArrayInputStream(this.certificateBytes), false, divider);
            } catch (Exception e) {
                e.getMessage();
                this.certificateBytes = null;
                return;
            }

            if (!cert.trusted || cert.usage != 1) {
                cert = null;
                this.certificateBytes = null;
                try {
                    this.storage.delete(this.getLabelBytes());
                } catch (StorageException | IOException ignored) {}
            }

            this.userCertificate = cert;
        } else {
            this.certificateBytes = null;
        }

    }

    // Draws labels until one is found that is not yet present in storage.
    public final byte[] newUniqueLabel() {
        byte[] b;
        byte[] existing;
        do {
            b = RandomBytes.nextLabel();

            try {
                existing = this.storage.find(b);
            } catch (StorageException e) {
                e.getMessage();
                return b;
            }
        } while (existing != null);

        return b;
    }

    public CertificateHolder(CertificateStorage storage) {
        super();
        this.storage = storage;
    }

    /**
     * Used as the entry label when certificateLabel holds no usable label.
     */
    private static byte[] defaultLabel = "eCertX509UserCert".getBytes();
    private static byte[] certificateLabel = StringLookup.lookup(2196).getBytes();
    /**
     * Cached label of the current certificate entry. It is null until getLabelBytes first resolves
     * it.
     */
    private byte[] backupLabel;
    private UserCertificate userCertificate;
    private byte[] certificateBytes;
    byte[] pendingLabel;


    final CertificateStorage storage;
}
