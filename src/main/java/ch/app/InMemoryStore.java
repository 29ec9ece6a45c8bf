/*
 * Singleton Plugin that Dagger can construct without arguments, and that holds no state.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class InMemoryStore implements Plugin {

    @Inject
    public InMemoryStore() {
    }

}
