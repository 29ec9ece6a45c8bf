/*
 * Plugin with no fields and an empty injectable constructor, kept as one instance per singleton
 * component.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultImplementation implements Plugin {
    @Inject
    public DefaultImplementation() {
    }
}
