/*
 * Builds a SignatureProvider from the stored alias, KeyMaterial and CipherTransform, and uses it
 * for four operations: validating a certificate, processing a batch of names, signing a challenge
 * and verifying a signature. These operations report expected failures by writing a code and a
 * formatted ErrorMessages template into an OperationResult; validate returns a fresh one, and the
 * others fill one the caller supplies. getProvider goes through invoke and createProvider and
 * builds a new provider on every call, so no provider is kept between requests.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import app.guard.StringLookup;

final class SigningService {
    // State for the parity checks in the methods below.
    private static int seedA = 1;
    private static int seedB;
    private final String alias;
    private final KeyMaterial keyMaterial;
    private final CipherTransform cipher;

    public SigningService(String identifier, KeyMaterial keyMaterial, CipherTransform cipher) {
        this.alias = identifier;
        this.keyMaterial = keyMaterial;
        this.cipher = cipher;
    }

    // Indirect entry point; args[0] is the service the provider is built for.
    public static Object invoke(Object[] args, int code, int complement, int identity) {
        return createProvider(args);
    }

    public final SignatureProvider getProvider() throws CryptoException {
        return (SignatureProvider) invoke(new Object[]{this}, -1826103588, 1826103588,
                System.identityHashCode(this));
    }

    private static Object createProvider(Object[] args) {
        try {
            SigningService service = (SigningService) args[0];
            SignatureProviderConfig config = new SignatureProviderConfig();
            KeyMaterial keyMtr = service.keyMaterial;
            // keyMaterial is copied into the config only when it is non-null, while the cipher and
            // identifier are always set.
            if (keyMtr != null) {
                int i = seedB + 91;
                int i1 = i % 128;
                seedA = i1;
                config.keyMaterial = keyMtr;
                if (i % 2 == 0) {
                    int i2 = 56 / 0;
                }
                i1 += 101;
                seedB = i1 % 128;
                int i3 = i1 % 2;
            }
            config.cipher = service.cipher;
            // The identifier is a looked-up prefix followed by the alias with every hyphen
            // removed, so the alias a-b-c gives the prefix plus abc.
            config.identifier =
            new StringBuilder(StringLookup.lookup(0x51a)).append(service.
            alias.replace("-", "")).toString();
            SignatureProvider provider = new SignatureProvider(config);
            return provider;
        } catch (Throwable thrown) {
            // Any Throwable leaves unchanged, including checked ones such as CryptoException,
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as it is while the
     * compiler treats the call as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final OperationResult validate(String certificate) {
        SignatureProvider provider = null;
        OperationResult result = new OperationResult();
        // When TextChecks.isEmpty reports the certificate empty, the untouched result is returned
        // without building a provider.
        if (!TextChecks.isEmpty(certificate)) {
            int i = seedB + 97;
            seedA = i % 128;
            int i1 = i % 2;
            try {
                provider = this.getProvider();
                // A null signature for the certificate bytes counts as invalid input; a non-null
                // one leaves the result without a code.
                if (provider.getSignature(certificate.getBytes()) == null) {
                    int i2 = seedA + 119;
                    seedB = i2 % 128;
                    int i3 = i2 % 2;
                    result.code = ErrorMessages.INVALID_INPUT.code;
                    result.message = String.format(
                    ErrorMessages.INVALID_INPUT.
                    template,
                    "certificate");
                }

            } catch (CryptoException e) {
                result.code = ErrorMessages.GENERAL.code;
                result.message = String.
                format(ErrorMessages.GENERAL.template, e.getMessage());
            }
        }

        return result;
    }

    public final void processBatch(BatchRequest request, BatchRequest result,
                                   OperationResult error) {
        result.label = request.label;
        // Both lists get room for every name, but entries are added only for names that yield both
        // a signature and a public key.
        ArrayList<String> batchResults = new ArrayList<String>(
        request.names.length);
        ArrayList<String> batchNames = new ArrayList<String>(
        request.names.length);

        try {
            SignatureProvider provider = this.getProvider();
            for (int i = 0; i < request.names.length; i++) {
                byte[] challenge = request.names[i].getBytes();
                byte[] signature = provider.getSignature(challenge);
                RsaKey publicKey = provider.getPublicKey(challenge);
                // Names without a signature or public key are skipped without an error, so results
                // and names stay index-aligned but may be shorter than the request.
                if (signature != null && publicKey != null) {
                    ByteArrayInputStream input = new ByteArrayInputStream(signature);
                    // The signature bytes are parsed as CMS data and decrypted with the request
                    // password and the public key, and the plaintext is stored Base64-encoded.
                    byte[] decrypted =
                    new CmsDecryptor(input, false, publicKey).
                    decrypt(
                    new DecryptionParameters(),
                    request.password.getBytes());
                    batchResults.add(Base64Util.encode(decrypted, 2));
                    batchNames.add(request.names[i]);
                }
                int i1 = seedA + 75;
                seedB = i1 % 128;
                int i2 = i1 % 2;
            }

            // Arrays sized exactly to the lists let toArray fill them in place.
            result.results = new String[batchResults.size()];
            result.names = new String[batchNames.size()];

            result.results = batchResults.toArray(result.results);
            result.names = batchNames.toArray(result.names);
        } catch (Exception e) {
            // A failure at any point, even partway through the loop, leaves results and names
            // unassigned by this call; only the label was already copied.
            error.code = ErrorMessages.GENERAL.code;
            error.message = e.getMessage();
            return;
        }
        int i1 = seedA + 57;
        seedB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public final void sign(KeyRequest request, SignResult response, OperationResult error) {
        int i = seedB + 83;
        seedA = i % 128;
        KeyRequest.KeyInfo signerCertificateInfo = request.keyInfo;

        response.challengeType = request.challengeType;
        response.challenge = request.challenge;

        // The checks run in order: the algorithm must be RSA, the signature algorithm
        // SHA256withRSA and the key size 2048. The first check that fails sets the error, and no
        // signature is made.
        boolean isRsa = signerCertificateInfo.algorithm.equals("RSA");
        if (i % 2 == 0) {
            int i1 = 16 / 0;
        }
        if (!isRsa) {
            error.code = ErrorMessages.UNSUPPORTED_KEY_TYPE.code;
            error.message =
            String.format(ErrorMessages.UNSUPPORTED_KEY_TYPE.template,
                             signerCertificateInfo.algorithm);
            int i1 = seedB + 13;
            seedA = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
        } else if (!signerCertificateInfo.signatureAlgorithm.equals("SHA256withRSA")) {
            error.code = ErrorMessages.UNSUPPORTED_SIGNATURE.code;
            error.message =
            String.
            format(ErrorMessages.UNSUPPORTED_SIGNATURE.template,
                             signerCertificateInfo.
            signatureAlgorithm);
        } else if (signerCertificateInfo.keySize != 2048) {
            int i1 = seedA + 51;
            seedB = i1 % 128;
            error.code = ErrorMessages.INVALID_KEY_SIZE.code;
            if (i1 % 2 != 0) {
                Object[] arguments = new Object[1];
                arguments[1] = signerCertificateInfo.keySize;
                error.message = String.format(ErrorMessages.INVALID_KEY_SIZE.template, arguments);
            } else {
                error.message =
                String.
                format(ErrorMessages.INVALID_KEY_SIZE.
                template,
                                 signerCertificateInfo.
                keySize);
            }
        } else {
            byte[] encodedSubject = null;
            try
	    {
                // Any exception while turning the password into bytes is reported as a missing
                // subject and ends the call before a provider is built.
                encodedSubject = new PasswordBytes(request.password).getBytes();
            }
	    catch (Exception e)
	    {
                error.code = ErrorMessages.MISSING_SUBJECT.code;
                error.message =
                String.format(ErrorMessages.MISSING_SUBJECT.
                template,
                    "subject");
                return;
            }

            try
            {
                SignatureProvider provider = this.getProvider();
                // The challenge bytes, the password bytes and the key size (2048 once the checks
                // pass) go to the provider, and the signature comes back Base64-encoded.
                byte[] signature = provider.sign(request.challenge.getBytes(),
                         encodedSubject,
                                               request.keyInfo.keySize);
                response.signature = Base64Util.encode(signature, 2);
            }
            catch (Exception e) {
                Object[] arguments = new Object[1];
                // Unlike verify and processBatch, this uses e.toString(), so the message includes
                // the exception class name.
                arguments[0] = e.toString();
                error.code = ErrorMessages.GENERAL.code;
                error.message = String.format(ErrorMessages.GENERAL.template, arguments);
            }
        }
    }

    public final void verify(VerifyRequest request, VerifyRequest response,
                             OperationResult error) {
        // Alias and message are copied into the response first, so they are present even when an
        // error is reported.
        response.alias = request.alias;
        response.message = request.message;

        try {
            SignatureProvider provider = this.getProvider();
            boolean valid =
            provider.verify(request.message.getBytes(),
                        Base64Util.decode(request.signature, 2));
            // A false result is reported as invalid input naming csr, while exceptions carry the
            // raw exception message.
            if (!valid) {
                int i = seedA + 69;
                seedB = i % 128;
                int i1 = i % 2;
                error.code = ErrorMessages.INVALID_INPUT.code;
                error.message =
                String.format(ErrorMessages.INVALID_INPUT.template,
                         "csr");
            }

        } catch (Exception e) {
            error.code = ErrorMessages.GENERAL.code;
            error.message = e.getMessage();
            return;
        }
        int i = seedA + 7;
        seedB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
