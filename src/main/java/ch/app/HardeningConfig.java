package ch.app;

import ch.clx.map.hardening.PinningBehavior;
import ch.clx.map.security.shield.HardeningBehavior;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for configuring hardening behavior of the application.
 */
public interface HardeningConfig {

    /**
     * @return {@code true} if hardening is enabled; otherwise, {@code false}
     */
    boolean isHardeningEnabled();

    /**
     * @return The secure {@link HardeningBehavior}.
     */
    @NotNull
    HardeningBehavior getSecureHardening();

    /**
     * @return The legacy {@link HardeningBehavior}.
     */
    @NotNull
    HardeningBehavior getLegacyHardening();

    /**
     * @return The default {@link HardeningBehavior}.
     */
    @NotNull
    HardeningBehavior getDefaultHardening();

    /**
     * @return The permissive {@link HardeningBehavior}.
     */
    @NotNull
    HardeningBehavior getPermissiveHardening();

    /**
     * @return {@code true} if pinning is enabled; otherwise, {@code false}
     */
    boolean isPinningEnabled();

    /**
     * @return The {@link PinningBehavior}.
     */
    @NotNull
    PinningBehavior getPinningBehavior();

    /**
     * @return {@code true} if tampering checks are enabled; otherwise, {@code false}
     */
    boolean isTamperCheckEnabled();

    /**
     * @return {@code true} if emulators are allowed; otherwise, {@code false}
     */
    boolean isEmulatorAllowed();

    /**
     * @return {@code true} if rooted devices are allowed; otherwise, {@code false}
     */
    boolean isRootAllowed();

}
