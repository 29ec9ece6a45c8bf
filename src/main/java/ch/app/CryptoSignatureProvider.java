/*
 * Contract for reading token strings into request objects and for building response strings, in
 * three groups: device activation, device authentication and server-key renewal. The read methods
 * take the incoming jwt plus one or two keys. The build methods take the data to send and keys,
 * and return a String. Every return value is marked non-null.
 */
package ch.app;

import androidx.core.util.Pair;

import com.google.protobuf.ByteString;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CryptoSignatureProvider {
    @NotNull
    Device.DeviceActivationRequest readActivationRequest(
            @NotNull String jwt,
            @NotNull PublicKey publicKey
    );

    @NotNull
    String buildActivationResponse(
            @NotNull Device.DeviceActivationRequest keyRecord,
            @NotNull PrivateKey privateKey,
            @NotNull PublicKey publicKey,
            @NotNull PublicKey otherPublicKey
    );

    /**
     * publicKey may be null here, unlike in readActivationRequest.
     */
    @NotNull
    Device.DeviceAuthenticationRequest readAuthenticationRequest(
            @NotNull String jwt,
            @Nullable PublicKey publicKey
    );

    /**
     * Both keys are nullable, but the credentials list must be given; it may hold any DialogContent
     * subtype.
     */
    @NotNull
    String buildAuthenticationResponse(
            @NotNull ByteString message,
            @Nullable PrivateKey privateKey,
            @Nullable PublicKey publicKey,
            @NotNull List<DialogContent> credentials
    );

    /**
     * Takes the same DeviceActivationRequest type that readActivationRequest returns, and takes no
     * keys of its own.
     */
    @NotNull
    ByteString decryptActivationToken(
            @NotNull Device.DeviceActivationRequest keyRecord
    );

    /**
     * Returns two values at once, a ByteString and a PublicKey, packed in an androidx Pair.
     */
    @NotNull
    Pair<ByteString, PublicKey> readRenewedServerKey(
            @NotNull String jwt,
            @NotNull PrivateKey privateKey,
            @NotNull PublicKey publicKey
    );

    @NotNull
    String buildServerKeyRenewalResponse(
            @NotNull ByteString data,
            @NotNull PrivateKey privateKey,
            @NotNull PublicKey publicKey
    );

    /**
     * Unlike readActivationRequest and readAuthenticationRequest, this reader takes a private key
     * as well as a public one.
     */
    @NotNull
    ServerKey.ServerKeyRenewalRequest readServerKeyRenewalRequest(
            @NotNull String jwt,
            @NotNull PrivateKey privateKey,
            @NotNull PublicKey publicKey
    );

}
