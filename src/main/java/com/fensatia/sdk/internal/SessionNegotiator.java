/*
 * Builds signed binary commands, sends them to a backend, and either verifies a returned
 * certificate chain or finishes a key exchange. Each of the three requests is encoded by
 * RequestEncoder with the fixed name header and parameters taken from the trusted certificates.
 * The frame is a command byte and a 16-bit length plus payload, sometimes followed by a
 * length-prefixed signature from the session credential. It is sent through backend.exchange, and
 * responses are read as a reply code then a length-prefixed body. The key-exchange methods store
 * their generated key material in the session's key context before sending, then call
 * completeExchange.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.guard.StringLookup;

public final class SessionNegotiator {

    private final CallToActionSyncState channel;

    private final SessionKeyStore session;

    private final TrustedCertificates certificates;

    /**
     * Carries each framed command to channel.target() and returns the raw reply bytes.
     */
    private SecureData backend;

    // DER-encoded X.500 name with the common name "x"
    private static byte[] header = {0x30, 0x0C, 0x31, 0x0A, 0x30, 0x08, 0x06, 0x03, 0x55, 0x04, 0x03, 0x0C,
            0x01, 0x78};

    public SessionNegotiator(CallToActionSyncState channel, SessionKeyStore session, TrustedCertificates certificates, SecureData backend) {
        this.channel = channel;
        this.session = session;
        this.certificates = certificates;
        this.backend = backend;

        // Needs a non-empty list whose first entry is an X509Certificate; a bad first certificate
        // fails here, wrapped in RuntimeException, not on a later request.
        Certificate companyCert = (X509Certificate) certificates.list().get(0);

        try {
            // Fails when the first trusted certificate cannot be parsed
            new Credential(new ByteArrayInputStream(companyCert.getEncoded()), true);
        } catch (Exception e) {
            e.getMessage();
            throw new RuntimeException(e);
        }
    }

    /**
     * Arguments are the session id and the signed request, each with a 16-bit length, then a
     * single 1; e.g. a 16-byte id and 200-byte request give 2+16+2+200+1 = 221 bytes.
     */
    public final Certificate[] requestCertificates(Signature signature, byte[] certificateID) throws Exception {
        BigInteger[] companyChallenge = CertificateChecks.extractParameters(certificates.list());

        byte[] userChallenge = RequestEncoder.encodeSignedRequest(header, certificateID, companyChallenge, new SignatureSigner(signature), null);

        ByteArrayOutputStream commandArguments = new ByteArrayOutputStream();
        DataOutputStream args = new DataOutputStream(commandArguments);
        byte[] command = session.sessionId();

        args.writeShort(command.length);
        args.write(command);
        args.writeShort(userChallenge.length);
        args.write(userChallenge);
        args.writeByte(1);
        args.flush();

        byte[] commandBytes = commandArguments.toByteArray();
        byte[] commandBytesOut;

        ByteArrayOutputStream writer = new ByteArrayOutputStream();
        DataOutputStream buffer = new DataOutputStream(writer);
        buffer.writeByte(0xd0);
        buffer.writeShort(commandBytes.length);
        buffer.write(commandBytes);

        // The signature covers only the argument bytes, not the 0xd0 header or the length before
        // them.
        byte[] hmac = session.credential().sign(new DigestAlgorithm(), commandBytes);
        buffer.writeShort(hmac.length);
        buffer.write(hmac);
        buffer.flush();
        commandBytesOut = writer.toByteArray();

        // Send the command
        byte[] response = backend.exchange(channel.target(), commandBytesOut);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(response));

        byte responseCode = in.readByte();

        // Any other code is shown as a signed byte, e.g. 0xD0 appears as -48.
        if (responseCode != (byte) 0xD1) {
            throw new IOException("Invalid certificate response: " + responseCode);
        }

        // The length is read unsigned, 0 to 65535; readFully throws EOFException if the body is
        // shorter.
        byte[] certificateChain = new byte[(in.readUnsignedShort())];
        in.readFully(certificateChain);

        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certs = cf.generateCertificates(new ByteArrayInputStream(certificateChain));
        List<Certificate> certChain = new ArrayList<Certificate>(certs);

        // Check the returned chain against the trusted certificates
        cf = CertificateFactory.getInstance("X.509");
        // The chain must build a path to the trusted certificates before the leaf is used.
        CertPath cp = cf.generateCertPath(certChain);
        CertificateChecks.verifyPath(cp, certificates.list());

        // Check the certificate ID against the public key of the first certificate
        byte[] publicKeyBytes = certChain.get(0).getPublicKey().getEncoded();
        // The requested certificate ID must match the public key of the first certificate in the
        // returned chain.
        CertificateChecks.verifyKeyId(certificateID, publicKeyBytes);

        CertificateChecks.verifyCertificate(certChain.get(0));

        // Returns the verified chain in the order the backend sent it.
        return (Certificate[]) certChain.toArray(new Certificate[certChain.size()]);
    }

    /**
     * Adapts a java.security.Signature to the Signer used by RequestEncoder; init does nothing, so
     * the caller must have set the Signature up for signing, and verify always returns false.
     */
    public static final class SignatureSigner implements Signer {

        private final Signature signature;
        private Exception failure;

        public SignatureSigner(@NonNull Signature signature) {
            this.signature = signature;
        }

        @Override
        public final void init(boolean z, SignerParameters errorContext) {
        }

        @Override
        public final boolean verify(byte[] data) {
            return false;
        }

        @Override
        public final byte[] sign() throws CryptoFailure, SignerStateFailure {
            // An error saved by update is raised here, so a failed update cannot yield a
            // signature.
            if (this.failure != null) {
                throw new CryptoFailure(this.failure.getMessage(), this.failure);
            }
            try {
                return this.signature.sign();
            } catch (SignatureException e) {
                throw new CryptoFailure(e.getMessage(), e);
            }
        }

        @Override
        public final void update(byte[] input, int size) {
            // The whole array goes to the Signature without using size; after the first failure,
            // later data is dropped.
            if (this.failure == null) {
                try {
                    this.signature.update(input);
                } catch (SignatureException e) {
                    // Remembered and reported by sign()
                    this.failure = e;
                }
            }
        }
    }

    public final Credential openSession() throws Exception {
        // Fresh key material of size 2048 is made for each call, and the same object is later
        // passed to completeExchange.
        KeyMaterial secretKey = KeyMaterialGenerator.generate(2048);
        BigInteger[] builder = CertificateChecks.extractParameters(certificates.list());
        byte[] serverEcdhChallenge = RequestEncoder.encodeKeyRequest(header, secretKey, builder);
        byte[] serverEcdhResponse;
        // The key context is created on first use and reused after that.
        if (session.keyContext == null) {
            session.keyContext = session.createKeyContext();
        }
        session.keyHandler.store(session.keyContext, header, serverEcdhChallenge, secretKey);

        byte commandArguments[];
        ByteArrayOutputStream writer = new ByteArrayOutputStream();
        DataOutputStream buffer = new DataOutputStream(writer);
        // Unlike the other two commands, 0xcd carries the encoded request alone, with no
        // signature.
        buffer.writeByte(0xcd); //command header
        buffer.writeShort(serverEcdhChallenge.length); //arguments
        buffer.write(serverEcdhChallenge);
        buffer.flush();
        buffer.close();
        commandArguments = writer.toByteArray();

        // Send the command
        byte[] message = backend.exchange(channel.target(), commandArguments);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));

        // The response is a one-byte reply code followed by a length-prefixed argument.
        if (in.readByte() != (byte) 0xCF) {
            throw new IOException(StringLookup.lookup(488));
        } else {
            serverEcdhResponse = new byte[(in.readUnsignedShort())];
            in.readFully(serverEcdhResponse);
        }

        // Combines the reply with the secretKey stored above to finish the exchange.
        session.completeExchange(serverEcdhResponse, secretKey);

        return session.credential();
    }

    /**
     * Runs the same exchange as openSession but sends command 0xce. Its arguments are the two user
     * responses and the key request, each with a 16-bit length, then a single 1, followed by a
     * signature from the session credential.
     */
    public final Credential openSessionWithResponses(byte[] userByteResponse, byte[] userIntResponse) throws Exception {
        KeyMaterial secretKey = KeyMaterialGenerator.generate(2048);
        BigInteger[] builder = CertificateChecks.extractParameters(certificates.list());
        byte[] serverEcdhChallenge = RequestEncoder.encodeKeyRequest(header, secretKey, builder);
        byte[] serverEcdhResponse;
        if (session.keyContext == null) {
            session.keyContext = session.createKeyContext();
        }
        session.keyHandler.store(session.keyContext, header, serverEcdhChallenge, secretKey);

        byte commandArguments[];
        ByteArrayOutputStream writer = new ByteArrayOutputStream();
        DataOutputStream buffer = new DataOutputStream(writer);
        buffer.writeShort(userByteResponse.length);
        buffer.write(userByteResponse);
        buffer.writeShort(userIntResponse.length);
        buffer.write(userIntResponse);
        buffer.writeShort(serverEcdhChallenge.length);
        buffer.write(serverEcdhChallenge);
        buffer.writeByte(0x01);
        buffer.flush();
        byte commandArgumentsBytes[] = writer.toByteArray();

        byte hmac[] = session.credential().sign(new DigestAlgorithm(), commandArgumentsBytes);

        // A fresh buffer is used so the signature computed above covers only the argument bytes.
        writer = new ByteArrayOutputStream();
        buffer = new DataOutputStream(writer);
        buffer.writeByte(0xce); //command header
        buffer.writeShort(commandArgumentsBytes.length); //arguments
        buffer.write(commandArgumentsBytes);
        buffer.writeShort(hmac.length);
        buffer.write(hmac);
        buffer.flush();
        buffer.close();
        commandArguments = writer.toByteArray();

        // Send the command
        byte[] message = backend.exchange(channel.target(), commandArguments);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));

        // The response is a one-byte reply code followed by a length-prefixed argument.
        if (in.readByte() != (byte) 0xCF) {
            // Only reply code 0xCF is accepted, as in openSession.
            throw new IOException("Incorrect response code");
        } else {
            serverEcdhResponse = new byte[(in.readUnsignedShort())];
            in.readFully(serverEcdhResponse);
        }

        // The exchange is completed with the same key material stored in the key context.
        session.completeExchange(serverEcdhResponse, secretKey);

        return session.credential();
    }
}
