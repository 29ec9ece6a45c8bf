/*
 * Dagger factory for DispatcherProvider2, which needs no dependencies; the factory itself is
 * shared, while each get() returns a new DispatcherProvider2.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmptyServiceFactory implements Factory<DispatcherProvider2> {

    @Override
    public DispatcherProvider2 get() {
        return newInstance();
    }

    public static EmptyServiceFactory create() {
        // Always returns the same factory, created when SingletonHolder is first loaded by this
        // call.
        return SingletonHolder.getInstance();
    }

    public static DispatcherProvider2 newInstance() {
        return new DispatcherProvider2();
    }

    public static final class SingletonHolder {
        public static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();

        public static EmptyServiceFactory getInstance() {
            return INSTANCE;
        }
    }
}
