/*
 * A Plugin with no members that takes no constructor arguments and is scoped as a singleton.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final
class DefaultPlugin2 implements Plugin {


    @Inject
    public DefaultPlugin2() {
    }
}
