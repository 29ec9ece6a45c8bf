/*
 * Singleton Plugin with an injectable no-argument constructor and no other members.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class FallbackStore implements Plugin {

    @Inject
    public FallbackStore() {
    }

}
