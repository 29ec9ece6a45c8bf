/*
 * Singleton Plugin with no state, built by Dagger through its injectable no-argument constructor.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultStore implements Plugin {
    @Inject
    public DefaultStore() {
    }
}
