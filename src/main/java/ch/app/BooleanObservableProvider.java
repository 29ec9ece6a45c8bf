package ch.app;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations never return null; whether the user chose to open the settings arrives through
 * the chain.
 */
public interface BooleanObservableProvider {

    @NotNull
    PromiseChain<Boolean> promptToOpenSettings();
}
