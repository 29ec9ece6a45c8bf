/*
 * Empty Plugin implementation whose Singleton scope gives one shared instance per component.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class NoOpPlugin implements Plugin {
    @Inject
    public NoOpPlugin() {
    }
}
