package ch.app;

import androidx.core.util.Pair;

import com.google.protobuf.ByteString;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Signing and key-record operations for device activation and authentication. Only the contract is
 * fixed here.
 */
public interface CryptoSignatureProvider {
    @NotNull
    Device.DeviceActivationRequest createKeyRecord(
            @NotNull String recipientId,
            @NotNull PublicKey publicKey
    );

    @NotNull
    String encodeWithKeys(
            @NotNull Device.DeviceActivationRequest keyRecord,
            @NotNull PrivateKey privateKey,
            @NotNull PublicKey publicKey,
            @NotNull PublicKey otherPublicKey
    );

    /**
     * publicKey may be null here, unlike in createKeyRecord.
     */
    @NotNull
    Device.DeviceAuthenticationRequest createSignatureRecord(
            @NotNull String recipientId,
            @Nullable PublicKey publicKey
    );

    /**
     * Both keys are nullable, but the credentials list must be given; it may hold any DialogContent
     * subtype.
     */
    @NotNull
    String encodeMessage(
            @NotNull ByteString message,
            @Nullable PrivateKey privateKey,
            @Nullable PublicKey publicKey,
            @NotNull List<DialogContent> credentials
    );

    @NotNull
    ByteString toByteString(
            @NotNull Device.DeviceActivationRequest keyRecord
    );

    @NotNull
    Pair<ByteString, PublicKey> generateKeyPair(
            @NotNull String seed,
            @NotNull PrivateKey privateKey,
            @NotNull PublicKey publicKey
    );

    @NotNull
    String signData(
            @NotNull ByteString data,
            @NotNull PrivateKey privateKey,
            @NotNull PublicKey publicKey
    );

    @NotNull
    ServerKey.ServerKeyRenewalRequest decryptRecord(
            @NotNull String signature,
            @NotNull PrivateKey privateKey,
            @NotNull PublicKey publicKey
    );

}
