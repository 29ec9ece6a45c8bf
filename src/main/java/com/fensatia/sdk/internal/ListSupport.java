package com.fensatia.sdk.internal;

import java.util.List;

/**
 * List contracts shared by the SDK's message lists.
 */
final class ListSupport {
    private ListSupport() {
    }

    /**
     * A list that can be frozen: after {@link #freeze()} every mutator throws
     * UnsupportedOperationException and {@link #isMutable()} answers false.
     */
    interface FreezableList<E> extends List<E> {
        void freeze();

        boolean isMutable();
    }
}
