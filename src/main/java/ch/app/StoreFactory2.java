/*
 * Creates an AuthenticationVerifier from a given key string.
 */
package ch.app;

public interface StoreFactory2 {
    AuthenticationVerifier createStore(String key);
}
