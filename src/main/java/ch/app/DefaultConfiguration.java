/*
 * Injectable singleton Plugin that has no state or behaviour of its own.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultConfiguration implements Plugin {
    @Inject
    public DefaultConfiguration() {
    }
}
