package com.fensatia.sdk.internal;

/**
 * List types of the SDK's message lists beyond {@link ListSupport}.
 */
final class ListTypes {
    private ListTypes() {
    }

    /**
     * A freezable list that hands out mutable copies of itself.
     */
    interface CopyableList<E> extends ListSupport.FreezableList<E> {
        /** A mutable copy holding the same elements, with room for at least minimumCapacity. */
        CopyableList<E> copyWithCapacity(int minimumCapacity);
    }
}
