/*
 * Stateless Plugin implementation with an empty constructor that Dagger can inject as a singleton.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultHashPlugin implements Plugin {
    @Inject
    public DefaultHashPlugin() {
    }
}
