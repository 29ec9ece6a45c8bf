/*
 * Contract for an activation-code flow. fetchCode and verifyCode each take a JWT and an optional
 * status, and each completes later with a String. The contract also has isActive and reset.
 */
package ch.app;

import ch.clx.map.activation_code_authenticator.ActivationCodeStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivationCodeController {

  boolean isActive();

  @NotNull
  PromiseChain<String> fetchCode(@NotNull String jwt, @Nullable ActivationCodeStatus status);

  @NotNull
  PromiseChain<String>  verifyCode(@NotNull String jwt, @Nullable ActivationCodeStatus status);

  void reset();

}
