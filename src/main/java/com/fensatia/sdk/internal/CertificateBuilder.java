/*
 * Builds a DER-encoded, signed request around an RSA public key. createCertificate encodes the key
 * as a public key info structure and passes it to signCertificate. signCertificate builds the
 * to-be-signed body, signs it, and wraps the body, the signature algorithm and the signature in
 * one outer SEQUENCE. The body's layout (INTEGER 0, subject name, key info, [0] attributes) is
 * that of a PKCS#10 certification request, with an optional extension request that carries a list
 * of integers. Pieces are written through DerOutputStream and enclosed with DerEncoder.encode,
 * where tag 48 is SEQUENCE.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

import app.guard.StringLookup;

public final class CertificateBuilder {

    /**
     * The signer is initialised in sign mode with the given parameters and fed the whole encoded
     * body. The signature therefore covers exactly the bytes that are later written first into the
     * result.
     */
    public static byte[] signCertificate(byte[] subject, byte[] publicKeyInfo, BigInteger[] idArray, Signer signer, SignerParameters factory) throws Exception {
        byte[] tbsCertificate = buildTbsCertificate(subject, publicKeyInfo, idArray);

        // produce the signature value
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        DerOutputStream certificateStream = new DerOutputStream(outStream);

        signer.init(true, factory);
        signer.update(tbsCertificate, tbsCertificate.length);
        byte[] signature = signer.sign();
        // The signature is written as a BIT STRING into its own buffer so that it can be appended
        // after the algorithm identifier.
        certificateStream.writeBitString(signature);
        certificateStream.flush();

        // encode the signed structure
        ByteArrayOutputStream completeCertOut = new ByteArrayOutputStream();
        DerOutputStream completeCertStream = new DerOutputStream(completeCertOut);

        // write the data that was signed
        completeCertStream.write(tbsCertificate);

        // write signature algorithm
        byte[] sigAlg = encodeOid("1.2.840.113549.1.1.11");
        // Tag 48 opens a SEQUENCE around the OID-plus-NULL bytes from encodeOid, forming an
        // algorithm identifier. The length must come from the same array that follows it.
        completeCertStream.write(48);
        completeCertStream.writeLength(sigAlg.length);
        completeCertStream.write(sigAlg);

        // write signature
        completeCertStream.write(outStream.toByteArray());

        completeCertStream.flush();

        // wrap in a SEQUENCE
        byte[] certificateDer = completeCertOut.toByteArray();
        return DerEncoder.encode(48, certificateDer);
    }

    /**
     * Only the public key's modulus and exponent go into the request; the private key of the same
     * pair signs it, using randomness from RandomProvider.resolve(null). Both keys are cast to
     * RsaKey, so a pair with another key type fails with ClassCastException.
     */
    public static byte[] createCertificate(byte[] addressingInfo, RsaKeyPair certificationConfiguration, BigInteger[] idArray) throws Exception {
        RsaKey keys = (RsaKey) certificationConfiguration.publicKey;

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        DerOutputStream certificateStream = new DerOutputStream(outStream);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DerOutputStream substream1 = new DerOutputStream(out);

        // The key algorithm identifier is this OID plus NULL parameters, wrapped in a SEQUENCE.
        byte[] keyAlgorithm = encodeOid("1.2.840.113549.1.1.1");
        substream1.write(48);
        substream1.writeLength(keyAlgorithm.length);
        substream1.write(keyAlgorithm);

        ByteArrayOutputStream keyOut = new ByteArrayOutputStream();
        DerOutputStream substream2 = new DerOutputStream(keyOut);

        // toByteArray gives two's-complement bytes. A 2048-bit modulus with its top bit set
        // therefore becomes 257 bytes with a leading zero, which keeps the INTEGER (tag 2)
        // positive.
        byte[] publicModules = keys.modulus.toByteArray();
        substream2.write(2);
        substream2.writeLength(publicModules.length);
        substream2.write(publicModules);

        // An exponent of 65537, for example, encodes as the three bytes 01 00 01.
        byte[] publicExponent = keys.exponent.toByteArray();
        substream2.write(2);
        substream2.writeLength(publicExponent.length);
        substream2.write(publicExponent);

        substream2.flush();
        byte[] publicKeyInfo = keyOut.toByteArray();

        // Modulus and exponent form a SEQUENCE, which is then placed in a BIT STRING after the
        // algorithm identifier.
        publicKeyInfo = DerEncoder.encode(48, publicKeyInfo);

        substream1.writeBitString(publicKeyInfo);
        substream1.flush();
        publicKeyInfo = out.toByteArray();

        // The outer SEQUENCE completes the public key info that buildTbsCertificate writes
        // unchanged.
        certificateStream.write(48);
        certificateStream.writeLength(publicKeyInfo.length);
        certificateStream.write(publicKeyInfo);
        certificateStream.flush();
        publicKeyInfo = outStream.toByteArray();

        return signCertificate(addressingInfo, publicKeyInfo, idArray, new DigestSigner(new DigestFunction()), new KeyParameters((RsaKey)certificationConfiguration.privateKey, RandomProvider.resolve(null)));
    }


    /**
     * The subject must start with tag 48 and have at least two bytes, a tag and a length, before
     * DerValidator runs. Both failures throw IllegalArgumentException, not the declared
     * IOException.
     */
    private static void checkSubject(byte[] subject) throws IOException {
        if (subject.length < 2 || subject[0] != 48) {
            throw new IllegalArgumentException("Invalid subject format");
        }
        if (!DerValidator.isValid(subject)) {
            throw new IllegalArgumentException(StringLookup.lookup(3874));
        }
    }

    private static byte[] buildTbsCertificate(byte[] subject, byte[] publicKeyInfo, BigInteger[] idArray) throws IOException {

        checkSubject(subject);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DerOutputStream tbsCertStream = new DerOutputStream(out);

        // write integer zero
        byte[] serialNumber = BigInteger.ZERO.toByteArray();
        // BigInteger.ZERO.toByteArray() is the single byte 00, so this writes 02 01 00.
        tbsCertStream.write(2);
        tbsCertStream.writeLength(serialNumber.length);
        tbsCertStream.write(serialNumber);

        // write subject
        tbsCertStream.write(subject);

        // write public key info
        tbsCertStream.write(publicKeyInfo);

        // write extension request, if any
        byte[] extensions = buildExtensionRequest(idArray);
        // extensions is null when idArray is null or empty; in every case it is passed on under
        // context tag [0].
        tbsCertStream.writeContextSpecific0(extensions);

        tbsCertStream.flush();

        // wrap in a SEQUENCE
        byte[] tbsDer = out.toByteArray();
        return DerEncoder.encode(48, tbsDer);
    }

    /**
     * Returns the OID followed by a DER NULL (tag 5, length 0), which are the contents of an
     * algorithm identifier without its SEQUENCE header. Callers add that header.
     */
    private static byte[] encodeOid(String oid) throws IOException {
        ByteArrayOutputStream userCertOut = new ByteArrayOutputStream();
        DerOutputStream userCertStream = new DerOutputStream(userCertOut);
        userCertStream.writeObjectIdentifier(oid);

        byte[] nullBytes = new byte[0];
        userCertStream.write(5);
        userCertStream.writeLength(0);
        userCertStream.write(nullBytes);

        userCertStream.flush();
        byte[] tbsDer = userCertOut.toByteArray();
        return tbsDer;
    }

    /**
     * Builds one attribute: this OID, then a SET holding a SEQUENCE of extensions, all wrapped in
     * a SEQUENCE. It returns null when there are no ids.
     */
    private static byte[] buildExtensionRequest(BigInteger[] idArray) throws IOException {
        byte[] altNames = buildAltNames(idArray);
        if (altNames == null) {
            return null;
        }
        byte[] ev = DerEncoder.encode(48, altNames);
        ByteArrayOutputStream extRequestOut = new ByteArrayOutputStream();
        DerOutputStream extRequestStream = new DerOutputStream(extRequestOut);
        extRequestStream.writeObjectIdentifier("1.2.840.113549.1.9.14");
        extRequestStream.writeSet(ev);
        extRequestStream.flush();
        return DerEncoder.encode(48, extRequestOut.toByteArray());
    }

    /**
     * Builds one extension: this OID and an OCTET STRING (tag 4) wrapping a SEQUENCE of the ids as
     * INTEGERs in array order. For ids {1, 300}, the integer bytes written are 01 and 01 2C.
     */
    private static byte[] buildAltNames(BigInteger[] idArray) throws IOException {
        if (idArray == null || idArray.length == 0) {
            return null;
        }
        ByteArrayOutputStream vOut = new ByteArrayOutputStream();
        DerOutputStream vStream = new DerOutputStream(vOut);
        vStream.writeObjectIdentifier("1.3.6.1.4.1.38235.1.9");

        ByteArrayOutputStream vtOut = new ByteArrayOutputStream();
        DerOutputStream vtStream = new DerOutputStream(vtOut);
        for (int i = 0; i < idArray.length; ++i) {
            vtStream.writeInteger(idArray[i].toByteArray());
        }
        vtStream.flush();
        vStream.write(DerEncoder.encode(4, DerEncoder.encode(48, vtOut.toByteArray())));
        vStream.flush();
        return DerEncoder.encode(48, vOut.toByteArray());
    }
}
