/*
 * Declares one check that turns an optional activation code status and an old-app flag into a
 * promised string.
 */
package ch.app;

import ch.clx.map.activation_code_authenticator.ActivationCodeStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivationCodeVerifier {
    @NotNull PromiseChain<String> verify(@Nullable ActivationCodeStatus activationCodeInput, boolean validFromOldApp);
}
