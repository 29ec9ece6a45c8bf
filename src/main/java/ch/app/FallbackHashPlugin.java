package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stateless singleton with an empty injectable constructor, also implementing Repository.
 */
@Singleton
public final class FallbackHashPlugin implements Repository {
    @Inject
    public FallbackHashPlugin() {
    }
}
