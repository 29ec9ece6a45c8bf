package ch.app;

/**
 * Maps one failure to another value of the same interface type.
 */
public interface ErrorMapper {

    /**
     * Map a failure object to something more friendly.
     * @param error failure.
     * @return friendly version.
     */
    MessengerFailure map(final MessengerFailure error);
}
