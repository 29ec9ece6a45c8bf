/*
 * Stateless Plugin built by Dagger through its injectable no-argument constructor.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultService3 implements Plugin {

    @Inject
    public DefaultService3() {
        super();
    }
}
