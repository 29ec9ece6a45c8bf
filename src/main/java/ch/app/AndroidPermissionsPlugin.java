package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Has no members; it is bound as a Plugin through PermissionsPluginFactory.
 */
@Singleton
public final class AndroidPermissionsPlugin implements Plugin {
    @Inject
    public AndroidPermissionsPlugin() {
    }
}
