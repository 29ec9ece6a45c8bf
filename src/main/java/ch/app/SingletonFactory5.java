/*
 * Dagger factory for DefaultService3, which has no dependencies. A nested holder class shares the
 * factory, so create() always returns the same factory, while get() still builds a new
 * DefaultService3 on each call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonFactory5 implements Factory<DefaultService3> {
    @Override
    public DefaultService3 get() {
        return newInstance();
    }

    public static SingletonFactory5 create() {
        return SingletonFactory_Holder.getInstance();
    }

    public static DefaultService3 newInstance() {
        return new DefaultService3();
    }

    /**
     * The JVM initializes this nested class on first use, so INSTANCE is created lazily and
     * exactly once without locking.
     */
    public static final class SingletonFactory_Holder {
        public static final SingletonFactory5 INSTANCE = new SingletonFactory5();

        public static SingletonFactory5 getInstance() {
            return INSTANCE;
        }
    }
}
