package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stateless singleton with an empty injectable constructor, also implementing Plugin.
 */
@Singleton
public final class FallbackHashPlugin implements Plugin {
    @Inject
    public FallbackHashPlugin() {
    }
}
