/*
 * Empty Plugin implementation with an injectable no-argument constructor, scoped as a singleton.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class InMemoryStore2 implements Plugin {
    @Inject
    public InMemoryStore2() {
        super();
    }
}
