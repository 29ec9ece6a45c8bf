package ch.app;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations never return null; the enabled flag arrives through the chain.
 */
public interface BooleanObservableProvider {

    @NotNull
    PromiseChain<Boolean> observeEnabled();
}
