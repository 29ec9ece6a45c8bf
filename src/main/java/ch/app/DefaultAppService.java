package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultAppService implements Repository {

    @Inject
    public DefaultAppService() {
    }
}
