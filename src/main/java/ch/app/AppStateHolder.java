/*
 * Declares an empty singleton plugin that the injector can construct directly.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AppStateHolder implements Plugin {

    @Inject
    public AppStateHolder() {
    }
}
