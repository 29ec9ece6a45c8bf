/*
 * Static helpers for X.509 certificates built on the platform CertificateFactory and
 * CertPathValidator. They parse one or many certificates from encoded bytes, validate a
 * certificate path against caller-supplied trust anchors with PKIX, check validity dates, collect
 * serial numbers and compare byte arrays. Parse failures come back as null or an empty list rather
 * than exceptions. Validation problems surface as the checked exceptions of the java.security.cert
 * API.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.guard.StringLookup;

public final class CertificateUtils {
    private static int counter = 1;
    private static int lastCounter = 0;
    public static X509Certificate parseCertificate(byte[] bytes) {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        X509Certificate x509Certificate;
        try {
            // generateCertificate reads the first certificate in the stream. Bytes that do not
            // parse are caught and reported as null, so callers must null-check the result.
            x509Certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(byteArrayInputStream);
        } catch (CertificateException unused) {
            return null;
        }
        int j = lastCounter + 67;
        counter = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return x509Certificate;
    }

    public static List<Certificate> parseCertificateChain(byte[] bytes) {
        // The list comes from generateCertificateList, so null or unparseable bytes give an empty
        // list, never null.
        return (List) invoke(new Object[]{bytes}, -539305870, 539305870, (int) System.currentTimeMillis());
    }

    /**
     * A null collection throws CertificateException. Otherwise each certificate becomes a
     * TrustAnchor with no name constraints, and the path is checked by the platform's default
     * validator type.
     */
    public static void validateCertPath(CertPath certPath, Collection<X509Certificate> collection) throws NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException, InvalidAlgorithmParameterException, CertPathValidatorException {
        int j = counter + 97;
        lastCounter = j % 128;
        int parity = j % 2;
        CertPathValidator certPathValidator = CertPathValidator.getInstance(CertPathValidator.getDefaultType());
        if (collection != null) {
            HashSet hashSet = new HashSet();
            Iterator<X509Certificate> iterator = collection.iterator();
            int j2 = counter + 69;
            lastCounter = j2 % 128;
            int parity2 = j2 % 2;
            while (iterator.hasNext()) {
                X509Certificate x509Certificate = iterator.next();
                hashSet.add(new TrustAnchor(x509Certificate, null));
            }
            // PKIXParameters rejects an empty anchor set with InvalidAlgorithmParameterException,
            // so an empty but non-null collection fails here rather than in validate.
            PKIXParameters pKIXParameters = new PKIXParameters(hashSet);
            // With revocation off, CRL and OCSP status is never consulted; the validator still
            // checks signatures, chaining and validity periods.
            pKIXParameters.setRevocationEnabled(false);
            certPathValidator.validate(certPath, pKIXParameters);
            return;
        }
        throw new CertificateException("Could not load CA's");
    }

    public static void checkValidityAfterOneDay(Certificate certificate) throws CertificateNotYetValidException, CertificateExpiredException {
        // Validity is checked at the moment one day from now. A certificate that expires within
        // the next 24 hours is therefore rejected with CertificateExpiredException even though it
        // is valid today. A non-X.509 certificate fails the cast with ClassCastException.
        Date date = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
        ((X509Certificate) certificate).checkValidity(date);
        int j = lastCounter + 49;
        counter = j % 128;
        int parity = j % 2;
    }

    public static BigInteger[] serialNumbers(List<X509Certificate> list) {
        int j = lastCounter + 41;
        counter = j % 128;
        int parity = j % 2;
        // Serial numbers come back in the list's order, and an empty list gives an empty array.
        int size = list.size();
        BigInteger[] bigIntegerArr = new BigInteger[size];
        int j2 = counter + 51;
        lastCounter = j2 % 128;
        int parity2 = j2 % 2;
        for (int i = 0; i < size; i++) {
            bigIntegerArr[i] = list.get(i).getSerialNumber();
        }
        return bigIntegerArr;
    }

    /**
     * An expired certificate or one not yet valid at the given date raises the matching checked
     * exception from checkValidity.
     */
    public static void checkValidity(Certificate certificate, Date date) throws CertificateNotYetValidException, CertificateExpiredException {
        int j = counter + 75;
        lastCounter = j % 128;
        if (j % 2 != 0) {
            ((X509Certificate) certificate).checkValidity(date);
            throw null;
        }
        ((X509Certificate) certificate).checkValidity(date);
    }

    private static Object generateCertificateList(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        // A null byte array maps to an immutable empty list instead of failing on the stream.
        if (bytes == null) {
            int j2 = lastCounter + 91;
            counter = j2 % 128;
            List list;
            if (j2 % 2 == 0) {
                list = Collections.emptyList();
                int zero = 34 / 0;
            } else {
                list = Collections.emptyList();
            }
            return list;
        }
        ArrayList arrayList;
        try {
            // generateCertificates reads every certificate in the stream, and the result is copied
            // into a mutable ArrayList. A parse failure instead returns an immutable empty list,
            // so callers cannot tell bad bytes from empty input.
            arrayList = new ArrayList(CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(bytes)));
        } catch (CertificateException unused) {
            return Collections.emptyList();
        }
        int j = counter + 95;
        lastCounter = j % 128;
        int parity = j % 2;
        return arrayList;
    }

    // Takes the encoded certificates in args[0]; the int arguments are not used.
    public static Object invoke(Object[] args, int key, int check, int time) {
        return generateCertificateList(args);
    }

    public static void checkEquals(byte[] first, byte[] second) throws CertificateException {
        int j = counter + 31;
        lastCounter = j % 128;
        int parity = j % 2;
        // Arrays.equals compares content byte by byte, and two null arrays count as equal. A
        // mismatch throws CertificateException with a looked-up message.
        if (!Arrays.equals(first, second)) {
            throw new CertificateException(StringLookup.get(3404));
        }
        int j2 = lastCounter + 43;
        counter = j2 % 128;
        int parity2 = j2 % 2;
    }
}
