package ch.app;

/**
 * Adds no members of its own beyond DialogCallback.
 */
public interface CoreServiceContract extends DialogCallback {
}
