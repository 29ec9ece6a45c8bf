package ch.app;

import org.jetbrains.annotations.NotNull;

/**
 * observe() never returns null and yields EmptyResultMessage results.
 */
public interface ResultSource {

    @NotNull
    PromiseChain<EmptyResultMessage> observe();

}
