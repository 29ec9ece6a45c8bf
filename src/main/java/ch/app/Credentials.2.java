package ch.app;

/**
 * The getters carry no nullness annotations, and the data is untyped.
 */
public interface Credentials {

    String getTitle();

    String getMessage();

    Object getData();
}
