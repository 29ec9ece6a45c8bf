/*
 * Plugin with no behavior that Dagger builds through its no-argument injectable constructor and
 * marks as a singleton.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultDependency implements Plugin {
    @Inject
    public DefaultDependency() {}
}
