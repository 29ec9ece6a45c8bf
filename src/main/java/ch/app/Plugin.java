package ch.app;

/**
 * Type with no members; MapBase collects implementations as an injected set and logs each when
 * loading plugins.
 */
public interface Plugin {
}
