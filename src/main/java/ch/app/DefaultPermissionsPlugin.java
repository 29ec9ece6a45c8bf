package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Has no members; it exists only to be bound as a Repository.
 */
@Singleton
public final class DefaultPermissionsPlugin implements Repository {
    @Inject
    public DefaultPermissionsPlugin() {
    }
}
