/*
 * Injectable singleton plugin with no fields or behaviour of its own.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultAppService implements Plugin {

    @Inject
    public DefaultAppService() {
    }
}
