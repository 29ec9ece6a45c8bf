package ch.app;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must never return null from createFeedbackEmail.
 */
public interface ResultSupplier {

    /**
     * Gets a result.
     * @return a result
     */
    @NotNull
    EmailMessage createFeedbackEmail();
}
