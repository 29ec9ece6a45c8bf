package ch.app;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations never return null; the scanned code arrives through the chain.
 */
public interface StringObservableProvider {

    @NotNull
    PromiseChain<String> scan();
}
