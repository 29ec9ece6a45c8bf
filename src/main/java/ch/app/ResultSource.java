package ch.app;

import org.jetbrains.annotations.NotNull;

/**
 * showOtpEntry() never returns null and yields EmptyResultMessage results.
 */
public interface ResultSource {

    @NotNull
    PromiseChain<EmptyResultMessage> showOtpEntry();

}
