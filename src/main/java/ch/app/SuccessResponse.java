package ch.app;

/**
 * Message that carries a boxed success flag, which can therefore be null.
 */
public class SuccessResponse extends UniqueMessage {

    public final Boolean success;

    public SuccessResponse(Boolean success) {
        this.success = success;
    }
}
