/*
 * Decodes incoming binding activation and authentication JWTs into protobuf requests and builds
 * the matching response messages. Both parse methods read the device private key and the server
 * public key from deviceKeys. They stop with DEVICE_NOT_ACTIVATED when either key is missing, and
 * otherwise have jwtCodec decrypt and verify the token into a fresh builder. A response builder
 * from createBindingRequest or createAuthenticationRequest can be handed to createResponseJwt,
 * which signs and encrypts it with the same two keys. Codec failures are logged and turned into
 * error results or rejected promises instead of being thrown.
 */
package ch.clx.map.device_authenticator;

import androidx.annotation.NonNull;

import ch.app.DeferredPromise;
import ch.app.KeyManager2;
import ch.app.Logger2;
import ch.app.Messenger;
import ch.app.MessengerFailure;
import ch.app.PromiseChain;
import ch.app.Result2;
import ch.app.SessionStore;
import ch.app.TokenCodec;
import ch.clx.map.common_authenticator.JWTError;
import ch.clx.map.sml.Binding;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;

import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import app.guard.StringLookup;

public abstract class BindingAuthenticatorBase {
  public enum InternalError implements MessengerFailure {
    /**
     * Returned by both parse methods when either stored key is null.
     */
    DEVICE_NOT_ACTIVATED,
    UNKNOWN
  }

  @NonNull
  public TokenCodec jwtCodec;
  @NonNull
  public SessionStore deviceKeys;
  @NonNull
  public KeyManager2 keyStore;
  @NonNull
  public Messenger messenger;
  @NonNull
  public Logger2 logger;

  public BindingAuthenticatorBase(@NonNull TokenCodec jwtCodec, @NonNull SessionStore deviceKeys,
                                  @NonNull KeyManager2 keyStore, @NonNull Messenger messenger, @NonNull Logger2 logger) {
    this.jwtCodec = jwtCodec;
    this.keyStore = keyStore;
    this.messenger = messenger;
    this.logger = logger;
    this.deviceKeys = deviceKeys;
  }

  /**
   * The casts sit outside the try, so a stored key that is not RSA throws ClassCastException to
   * the caller instead of becoming an error result.
   */
  public Result2<Binding.BindingActivationRequest> parseBindingActivation(String jwt) {
    var privateKey = (RSAPrivateKey) deviceKeys.getDevicePrivateKey();
    var publicKey = (RSAPublicKey) deviceKeys.getServerPublicKey();

    if (privateKey == null || publicKey == null) {
      logger.info("Failed to provide keys for activation request");
      return new Result2.Error<>(InternalError.DEVICE_NOT_ACTIVATED);
    }

    Binding.BindingActivationRequest request = null;
    // A codec exception is only logged and leaves request null, so it is reported below as
    // INVALID_JWT like any other bad token.
    try {
      request = (Binding.BindingActivationRequest) jwtCodec.decryptAndVerify(jwt, null,
              Binding.BindingActivationRequest.newBuilder(), privateKey, publicKey);
    } catch (Exception e) {
      logger.error(StringLookup.get(4401), e);
    }

    // isInitialized is false when a required protobuf field is absent, so a message that decodes
    // but is incomplete is rejected as well.
    if (request == null || !request.isInitialized()) {
      logger.info("Invalid JWT for BindingActivationRequest");
      return new Result2.Error<>(JWTError.INVALID_JWT);
    }

    return new Result2.Success<>(request);
  }

  /**
   * The key bytes are copied into the encrypted authentication token field, and token is stored as
   * the binding public key.
   */
  @NonNull
  public Binding.BindingActivationResponse.BindingActivationResponseBuilder createBindingRequest(@NonNull String bindingId, byte[] key, ByteString token) {
    return Binding.BindingActivationResponse.newBuilder()
            .setBindingId(bindingId)
            .setAuthenticationTokenEncrypted(ByteString.copyFrom(key))
            .setBindingPublicKey(token);
  }

  /**
   * Same flow as parseBindingActivation, but for the authentication message type.
   */
  public Result2<Binding.BindingAuthenticationRequest> parseBindingAuthentication(String jwt) {
    var privateKey = (RSAPrivateKey) deviceKeys.getDevicePrivateKey();
    var publicKey = (RSAPublicKey) deviceKeys.getServerPublicKey();

    if (privateKey == null || publicKey == null) {
      logger.info("Failed to provide keys for authentication request");
      return new Result2.Error<>(InternalError.DEVICE_NOT_ACTIVATED);
    }

    Binding.BindingAuthenticationRequest request = null;
    try {
      request = (Binding.BindingAuthenticationRequest) jwtCodec.decryptAndVerify(jwt, null,
              Binding.BindingAuthenticationRequest.newBuilder(), privateKey, publicKey);
    } catch (Exception e) {
      logger.error("Failed to create BindingAuthenticationRequest", e);
    }

    if (request == null || !request.isInitialized()) {
      logger.info("Invalid JWT for BindingAuthenticationRequest");
      return new Result2.Error<>(JWTError.INVALID_JWT);
    }

    return new Result2.Success<>(request);
  }

  /**
   * The key bytes are copied into the plain authentication token, so later changes to the array do
   * not reach the builder.
   */
  @NonNull
  public Binding.BindingAuthenticationResponse.BindingAuthenticationResponseBuilder createAuthenticationRequest(@NonNull String bindingId, byte[] key) {
    return Binding.BindingAuthenticationResponse.newBuilder()
            .setBindingId(bindingId)
            .setAuthenticationToken(ByteString.copyFrom(key));
  }

  /**
   * Passes the server public key before the device private key, the reverse of the parse methods.
   * Any exception, including one from the casts, ends in a promise already rejected with
   * INVALID_JWT.
   */
  public PromiseChain<String> createResponseJwt(AbstractMessage.Builder<?> builder) {
    try {
      var privateKey = (RSAPrivateKey) deviceKeys.getDevicePrivateKey();
      var publicKey = (RSAPublicKey) deviceKeys.getServerPublicKey();

      return DeferredPromise.resolved(jwtCodec.signAndEncrypt(builder, publicKey, privateKey));
    } catch (Exception e) {
      logger.error("Failed to create jwt from response message", e);
    }
    return DeferredPromise.rejected(JWTError.INVALID_JWT);
  }

  /**
   * Returns null when decoding fails, so callers must check the result before using it.
   */
  public PrivateKey loadBindingPrivateKey(byte[] encodedPrivateKey) {
    PrivateKey key = null;
    try {
      key = keyStore.decodePrivateKey(encodedPrivateKey);
    } catch (Exception e) {
      logger.error("Failed to get binding private key", e);
    }
    return key;
  }
}
