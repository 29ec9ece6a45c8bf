/*
 * Singleton Plugin with no state or behaviour, created through its no-argument constructor.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultNotifier implements Plugin {
    @Inject
    public DefaultNotifier(){
    }
}
