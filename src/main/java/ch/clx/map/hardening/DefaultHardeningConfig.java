/*
 * Supplies fixed hardening settings. Each boolean query returns one flag field, and each behavior
 * getter returns one of five behaviors built in the constructor. Root, tamper and debugger
 * behaviors are parsed from the string "Log". Only rooted is final, so the other four public flags
 * can still be reassigned by any code holding the instance.
 */
package ch.clx.map.hardening;

import ch.app.HardeningConfig;
import ch.clx.map.security.shield.HardeningBehavior;

import org.jetbrains.annotations.NotNull;

import app.guard.StringLookup;

public final class DefaultHardeningConfig implements HardeningConfig {
    @NotNull
    public final PinningBehavior pinningBehavior;
    @NotNull
    public final HardeningBehavior rootBehavior;
    @NotNull
    public final HardeningBehavior emulatorBehavior;
    @NotNull
    public final HardeningBehavior tamperBehavior;
    @NotNull
    public final HardeningBehavior debuggerBehavior;
    public final boolean rooted = true;
    public boolean debugged = false;
    public boolean tampered = false;
    public boolean emulated = false;
    public boolean pinningEnabled = false;

    public DefaultHardeningConfig() {
        // The same looked-up value configures pinning and the legacy hardening behavior
        String behaviorValue = StringLookup.get(2694);
        pinningBehavior = PinningBehavior.Companion.fromValue(behaviorValue);
        rootBehavior = HardeningBehavior.Companion.fromValue("Log");
        tamperBehavior = HardeningBehavior.Companion.fromValue("Log");
        emulatorBehavior = HardeningBehavior.Companion.fromValue(behaviorValue);
        debuggerBehavior = HardeningBehavior.Companion.fromValue("Log");
    }

    /**
     * Returns rooted, which is final and true, so hardening is always reported as enabled.
     */
    @Override
    public boolean isHardeningEnabled() {
        return rooted;
    }

    /**
     * Reads the mutable debugged field, which is false unless it is set after construction.
     */
    @Override
    public boolean isRootAllowed() {
        return debugged;
    }

    /**
     * Returns the behavior parsed from "Log" that is stored in rootBehavior.
     */
    @Override
    @NotNull
    public HardeningBehavior getDefaultHardening() {
        return rootBehavior;
    }

    @Override
    public boolean isEmulatorAllowed() {
        return tampered;
    }

    @Override
    @NotNull
    public HardeningBehavior getLegacyHardening() {
        return emulatorBehavior;
    }

    @Override
    public boolean isTamperCheckEnabled() {
        return pinningEnabled;
    }

    @Override
    @NotNull
    public HardeningBehavior getPermissiveHardening() {
        return tamperBehavior;
    }

    /**
     * Reads the emulated field, which is false unless it is set after construction.
     */
    @Override
    public boolean isPinningEnabled() {
        return emulated;
    }

    @Override
    @NotNull
    public HardeningBehavior getSecureHardening() {
        return debuggerBehavior;
    }

    @Override
    @NotNull
    public PinningBehavior getPinningBehavior() {
        return pinningBehavior;
    }
}
