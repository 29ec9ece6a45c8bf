package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Has no members; it exists only to be bound as a Plugin.
 */
@Singleton
public final class DefaultPermissionsPlugin implements Plugin {
    @Inject
    public DefaultPermissionsPlugin() {
    }
}
