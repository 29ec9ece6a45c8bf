/*
 * Plugin with no state, bound as a singleton and built through an empty injectable constructor.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class NativeDesignPlugin implements Plugin {

    @Inject
    public NativeDesignPlugin() {
    }
}
