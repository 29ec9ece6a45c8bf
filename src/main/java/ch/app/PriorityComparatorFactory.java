/*
 * Dagger factory for PriorityComparator, which needs no dependencies. get() and newInstance return
 * a new comparator on every call, while create() hands back one shared stateless factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriorityComparatorFactory implements Factory<PriorityComparator> {
    @Override
    public PriorityComparator get() {
        return newInstance();
    }

    public static PriorityComparatorFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PriorityComparator newInstance() {
        return new PriorityComparator();
    }

    /**
     * Holder idiom: the JVM initializes this class once, on the first getInstance call, so
     * INSTANCE is created lazily and exactly once without locking.
     */
    public static final class InstanceHolder {
        public static final PriorityComparatorFactory INSTANCE = new PriorityComparatorFactory();

        public static PriorityComparatorFactory getInstance() {
            return INSTANCE;
        }
    }
}
